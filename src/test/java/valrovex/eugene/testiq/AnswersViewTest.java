/*
 * Walks through answer review. A test is finished or left, the user returns to the main screen and
 * picks a test in the subjects dialog. ChoiceActivity then receives a StrIQ string with one mark
 * per question, which its GoodFragment grid draws. Tapping a grid cell opens GoodAnswerActivity
 * with the answer card. Coin counts are checked around those taps, and the
 * leftTestTwoAfterTwoAnswers helper supplies an unfinished test 2 for the cases without a finished
 * result.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valrovex.eugene.testiq.UserSteps.answer;
import static valrovex.eugene.testiq.UserSteps.card;
import static valrovex.eugene.testiq.UserSteps.finishTest;
import static valrovex.eugene.testiq.UserSteps.follow;
import static valrovex.eugene.testiq.UserSteps.giveBack;
import static valrovex.eugene.testiq.UserSteps.quit;
import static valrovex.eugene.testiq.UserSteps.shown;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.startTest;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Look at the answers of a test. */
@RunWith(RobolectricTestRunner.class)
public class AnswersViewTest {

    @Test
    public void theLastFinishedAnswersOpenAndAWrongOneIsPaidOnce() {
        MainActivity main = startApp();
        TestActivity test = startTest(main, 1);
        // The predicate marks only question index 1 wrong. That is why StrIQ below is '1', then
        // '0', then 48 '1's, 50 marks in all.
        InfoActivity info = finishTest(test, 1, 0, q -> q != 1);
        quit(info);
        giveBack(info, test);
        giveBack(test, main);
        int coins = GlobalPref.getCoins();

        tap(main, R.id.bAnswer);
        View dialog = shown(main, "dlgDialogSubjects");
        // When the dialog is opened from bAnswer, the subjectsB6 entry is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.subjectsB6).getVisibility());
        tap(dialog.findViewById(R.id.subjectsB1));
        ChoiceActivity choice = follow(main, ChoiceActivity.class);
        assertEquals("1" + "0" + "1".repeat(48), choice.getIntent().getStringExtra("StrIQ"));
        View answers = UserSteps.fragmentView(choice, GoodFragment.class);
        tap(answers.findViewById(R.id.cB01));
        // cB01 is question 0, which was answered right, so its answer costs nothing. The follow
        // call after it takes the GoodAnswerActivity that this tap started.
        assertEquals("a right answer is free", coins, GlobalPref.getCoins());
        follow(choice, GoodAnswerActivity.class);
        tap(answers.findViewById(R.id.cB02));
        assertEquals(coins - 1, GlobalPref.getCoins());
        // The charge is also saved. The IQ1 preferences hold the same lowered count under
        // SAVED_COINS, and the -1 default makes a missing key fail the check.
        assertEquals(coins - 1, choice.getSharedPreferences("IQ1", Context.MODE_PRIVATE).getInt(GlobalPref.SAVED_COINS, -1));
        GoodAnswerActivity shownAnswer = follow(choice, GoodAnswerActivity.class);
        // cB02 is the second question, so its card shows entry 1 of the AnswerGood bank for test
        // 1.
        assertEquals(UserSteps.bank(choice, "AnswerGood", 1)[1].toUpperCase(), text(card(shownAnswer), R.id.tOK));
        tap(shownAnswer, R.id.bOK);
        assertTrue(shownAnswer.isFinishing());
        // A second tap on the same wrong answer leaves the count at coins - 1.
        tap(answers.findViewById(R.id.cB02));
        assertEquals("paid once", coins - 1, GlobalPref.getCoins());
        tap(choice, R.id.BGoTo);
        assertTrue(choice.isFinishing());
    }

    /** Test 2 answered right, then wrong, and left for the main screen. */
    private static MainActivity leftTestTwoAfterTwoAnswers() {
        MainActivity main = startApp();
        TestActivity test = startTest(main, 2);
        // Question 0 right and question 1 wrong give the marks '1' and '0' that the following
        // cases expect.
        answer(test, 2, 0, true);
        answer(test, 2, 1, false);
        quit(test);
        giveBack(test, main);
        return main;
    }

    @Test
    public void withNoFinishedTestTheCurrentAnswersAreShown() {
        MainActivity main = leftTestTwoAfterTwoAnswers();
        UserSteps.pickMenu(main, R.id.nav_answerview);
        tap(shown(main, "dlgDialogSubjects").findViewById(R.id.subjectsB2));
        ChoiceActivity choice = follow(main, ChoiceActivity.class);
        // With no finished result, StrIQ holds only the two answers given so far.
        assertEquals("10", choice.getIntent().getStringExtra("StrIQ"));
        View answers = UserSteps.fragmentView(choice, GoodFragment.class);
        // cB03 has no answer yet and draws the empty danger selector.
        assertEquals(R.drawable.button_dangerempty_selector,
                shadowOf(answers.findViewById(R.id.cB03).getBackground()).getCreatedFromResId());
    }

    @Test
    public void recreatedAnswerScreensShowOneGridAndOneCard() {
        MainActivity main = leftTestTwoAfterTwoAnswers();
        tap(main, R.id.bAnswer);
        tap(shown(main, "dlgDialogSubjects").findViewById(R.id.subjectsB2));
        ChoiceActivity choice = UserSteps.followRecreated(main, ChoiceActivity.class);
        assertEquals(1, choice.getSupportFragmentManager().getFragments().size());
        View answers = UserSteps.fragmentView(choice, GoodFragment.class);
        // cB02 holds the wrong answer and draws the plain danger selector.
        assertEquals(R.drawable.button_danger_selector,
                shadowOf(answers.findViewById(R.id.cB02).getBackground()).getCreatedFromResId());
        tap(answers.findViewById(R.id.cB01));
        GoodAnswerActivity shownAnswer = UserSteps.followRecreated(choice, GoodAnswerActivity.class);
        assertEquals(1, shownAnswer.getSupportFragmentManager().getFragments().size());
        // The card for cB01 shows entry 0 of the test 2 bank.
        assertEquals(UserSteps.bank(choice, "AnswerGood", 2)[0].toUpperCase(), text(card(shownAnswer), R.id.tOK));
    }
}
