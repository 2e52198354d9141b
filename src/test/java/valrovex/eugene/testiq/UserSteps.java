package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What a user does: taps, answers, and the hand-over between the app's screens. */
final class UserSteps {
    /**
     * The index into this array is good - 1, so GoodAnswer 1 taps rB1 and GoodAnswer 8 taps rB8.
     */
    static final int[] OPTIONS = {R.id.rB1, R.id.rB2, R.id.rB3, R.id.rB4, R.id.rB5, R.id.rB6, R.id.rB7, R.id.rB8};
    /**
     * typeWord scans the keys in this order and uses the first enabled key that shows the letter.
     */
    static final int[] KEYS = {R.id.BQ21, R.id.BQ22, R.id.BQ23, R.id.BQ24, R.id.BQ25, R.id.BQ26,
            R.id.BQ31, R.id.BQ32, R.id.BQ33, R.id.BQ34, R.id.BQ35, R.id.BQ36};

    private UserSteps() {
    }

    /**
     * Runs everything queued on the main looper, so clicks, fragment transactions and posted
     * callbacks have finished before a test looks at the screen.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() drives the activity to resumed; idle() then runs the work it posted while starting.
     */
    static MainActivity startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A drawer menu item, as the user picks it. */
    static void pickMenu(MainActivity main, int item) {
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(item, 0);
        idle();
    }

    /** The view of a shown dialog or fragment, found by tag. */
    static View shown(FragmentActivity activity, String tag) {
        // Null when nothing has the tag or the fragment is no longer added, so callers can test
        // whether a dialog is up.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || !f.isAdded() ? null : f.requireView();
    }

    /** The view of the shown fragment of that type (a tab, the answers grid). */
    static View fragmentView(FragmentActivity screen, Class<? extends Fragment> type) {
        // The first fragment of the type wins; none gives an AssertionError, not null.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.requireView();
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the activity that `from` has just started, with the intent it was started with. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return started(from, type).get();
    }

    /** The same, then rebuilt from its saved state, as after a configuration change. */
    static <T extends Activity> T followRecreated(Activity from, Class<T> type) {
        ActivityController<T> screen = started(from, type);
        screen.recreate();
        idle();
        return screen.get();
    }

    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // Takes the next started intent off Robolectric's queue, so each started activity can be
        // followed only once; if nothing was started, the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with that very intent, so the new screen sees the same extras.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        idle();
        return screen;
    }

    /** Hands a finished activity's result back to the one that started it. */
    static void giveBack(Activity finished, Activity starter) {
        // The starter's request is matched by the finished activity's own intent.
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    static String[] bank(Context context, String family, int test) {
        Resources r = context.getResources();
        // Builds the name family + "IQ0" + test, so test 3 of "GoodAnswer" reads the array
        // GoodAnswerIQ03; only tests 1 to 9 fit. An unknown name gives id 0, and getStringArray
        // throws.
        return r.getStringArray(r.getIdentifier(family + "IQ0" + test, "array", context.getPackageName()));
    }

    /** Answers question q (0-based) of the test on screen, rightly or not, as a user would. */
    static void answer(TestActivity t, int test, int q, boolean right) {
        View form = form(t);
        // Types below 4 are answered with an option button; the rest by typing a word on the keys.
        if (Integer.parseInt(bank(t, "TypeContainer", test)[q]) < 4) {
            int good = Integer.parseInt(bank(t, "GoodAnswer", test)[q]);
            // A wrong answer taps option 2 when 1 is right, else option 1: good 3 taps rB3 when
            // right, rB1 when wrong.
            tap(form.findViewById(OPTIONS[right ? good - 1 : good == 1 ? 1 : 0]));
            return;
        }
        String word = bank(t, "Answer_A", test)[q];
        // A wrong word moves its first letter to the end ("cat" becomes "atc"), so the same keys
        // are used; a word that is unchanged by this, such as one letter, is still typed rightly.
        typeWord(form, right ? word : word.substring(1) + word.charAt(0));
        View check = form.findViewById(R.id.BQ41);
        assertEquals("the check button shows once the word is full", View.VISIBLE, check.getVisibility());
        tap(check);
    }

    static void typeWord(View form, String word) {
        for (char c : word.toCharArray()) {
            for (int id : KEYS) {
                View key = form.findViewById(id);
                // Only enabled keys count, and break keeps it to one tap per letter; a letter with
                // no matching key is silently not typed.
                if (key.isEnabled() && text(form, id).equals(String.valueOf(c))) {
                    tap(key);
                    break;
                }
            }
        }
    }

    /** Next arrow, then "yes" in the skip dialog, ticking "don't ask again" if asked to. */
    static void skip(TestActivity t, boolean stopAsking) {
        tap(t, R.id.iViewNext);
        View dialog = shown(t, "dlg_SkipQuestion");
        // No dialog means the arrow moved on at once, so there is nothing to confirm.
        if (dialog == null) return;
        if (stopAsking) tap(dialog.findViewById(R.id.cBSkip));
        tap(dialog.findViewById(R.id.B_YES));
    }

    /** Opens test n from the main screen's start button, as a first choice (mode 1). */
    static TestActivity startTest(MainActivity main, int n) {
        tap(main, R.id.B1);
        // n is 1-based, from 1 to 8.
        tap(shown(main, "dlgDialogSubjects").findViewById(SUBJECTS[n - 1]));
        return follow(main, TestActivity.class);
    }

    /** Answers questions from..49 (right where asked) and opens the result screen that follows. */
    static InfoActivity finishTest(TestActivity t, int test, int from, java.util.function.IntPredicate right) {
        // Questions are 0-based up to 49; from must lie in 0..49, or nothing is answered.
        for (int q = from; q < 50; q++) answer(t, test, q, right.test(q));
        return follow(t, InfoActivity.class);
    }

    /** Back, then "yes" in the quit dialog. */
    static void quit(FragmentActivity activity) {
        // The idle lets the quit dialog be added before it is looked up by tag.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        tap(shown(activity, "dlg_Yes_No").findViewById(R.id.B_YES));
    }

    /** The 300 training questions: tests 1-5 and 7 joined, as TestActivityNew joins them. */
    static String[] bank300(Context context, String family) {
        java.util.List<String> all = new java.util.ArrayList<>();
        // Test 6 is left out; 6 tests of 50 give 300, and the order must match TestActivityNew's,
        // or indices point at other questions.
        for (int test : new int[]{1, 2, 3, 4, 5, 7}) all.addAll(java.util.Arrays.asList(bank(context, family, test)));
        return all.toArray(new String[0]);
    }

    /** Saved state of a returning user: coins, and the training questions in their plain order. */
    static void returningUser(int coins) {
        StringBuilder order = new StringBuilder();
        // Gives "1;2;...;300;", with a trailing separator.
        for (int i = 1; i <= 300; i++) order.append(i).append(';');
        // commit() writes at once, so the app reads these values as soon as it starts; the file
        // name must be the app's own.
        RuntimeEnvironment.getApplication().getSharedPreferences("IQ1", Context.MODE_PRIVATE).edit()
                .putBoolean(GlobalPref.FIRST_START, true).putInt(GlobalPref.SAVED_COINS, coins)
                .putString(GlobalPref.SAVED_STRQUEST, order.toString()).commit();
    }

    static TestActivityNew startTraining(MainActivity main) {
        tap(main, R.id.bxAnswer);
        return follow(main, TestActivityNew.class);
    }

    /** The question fragment on screen (its buttons, options and keys). */
    static View form(FragmentActivity activity) {
        // requireView throws when the fragment has no view yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    /** The question and answer card on top. */
    static View card(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.picFL).requireView();
    }

    static final int[] SUBJECTS = {R.id.subjectsB1, R.id.subjectsB2, R.id.subjectsB3, R.id.subjectsB4,
            R.id.subjectsB5, R.id.subjectsB6, R.id.subjectsB7, R.id.subjectsB8};
}
