/*
 * Pins the scoring rules around finishing a test: the score and message for an all-wrong run, a
 * run where every question is skipped, whole-word matching in the letter puzzle, padding a word to
 * a fixed length, and the coin price for viewing an answer. Helpers named for each user step start
 * the app, open a numbered test, answer or skip questions and follow into the result. Results are
 * read from InfoActivity's intent extras, its result fragment text and the IQ1 preferences.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valrovex.eugene.testiq.UserSteps.answer;
import static valrovex.eugene.testiq.UserSteps.finishTest;
import static valrovex.eugene.testiq.UserSteps.follow;
import static valrovex.eugene.testiq.UserSteps.skip;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.startTest;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;
import static valrovex.eugene.testiq.UserSteps.typeWord;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that taking a test and its result rest on. */
@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {

    @Test
    public void lowScoresAndAllSkippedTestsAreShownAsSuch() {
        MainActivity main = startApp();
        // With every answer wrong, the TEST3 extra still holds 60, the base that ResultTest's 105
        // adds to. The text shows the below-70 message and no list of skipped questions.
        InfoActivity allWrong = finishTest(startTest(main, 3), 3, 0, q -> false);
        assertEquals(60, allWrong.getIntent().getIntExtra("TEST3", 0));
        String result = text(UserSteps.fragmentView(allWrong, OneFragment.class), R.id.tVFr2);
        assertTrue(result, result.contains("ВАШ IQ МЕНЕЕ 70"));
        assertFalse(result, result.contains("ПРОПУЩЕННЫЕ"));

        TestActivity skipped = startTest(main, 4);
        skip(skipped, true); // "don't ask again": the other 49 skip at once
        // q runs from 1 to 49 after the first skip, 50 skips in all, which the 50 X's expected in
        // TEST6 count.
        for (int q = 1; q < 50; q++) {
            skip(skipped, false);
        }
        InfoActivity info = follow(skipped, InfoActivity.class);
        // TEST6 holds one character per question, with X for a skip, like the "101X1" string in
        // TakeTestTest.
        assertEquals("X".repeat(50), info.getIntent().getStringExtra("TEST6"));
        result = text(UserSteps.fragmentView(info, OneFragment.class), R.id.tVFr2);
        assertTrue(result, result.contains("ВСЕ ВОПРОСЫ БЫЛИ ПРОПУЩЕНЫ !\n\nПРОПУЩЕННЫЕ ВОПРОСЫ: 1 2 3 "));
        assertFalse(result, result.contains("ВАШ IQ"));
    }

    @Test
    public void onlyTheWholeRightWordCounts() {
        TestActivity test = startTest(startApp(), 1);
        answer(test, 1, 0, true);
        answer(test, 1, 1, true);
        View puzzle = UserSteps.form(test);
        // BQ41, the check button, shows once the typed letters reach the word's length. An anagram
        // such as ОСКВАМ still shows it, so rightness is decided only when it is tapped.
        View check = puzzle.findViewById(R.id.BQ41);
        typeWord(puzzle, "ОСКВАМ");
        assertEquals(View.VISIBLE, check.getVisibility());
        tap(puzzle.findViewById(R.id.BQ02)); // clear the word
        assertEquals(View.GONE, check.getVisibility());
        typeWord(puzzle, "МОСКВА");
        tap(puzzle.findViewById(R.id.BQ01)); // clear a letter
        assertEquals(View.GONE, check.getVisibility());
        // Typing the last letter back completes МОСКВА, so the tap on the check scores this third
        // question as right, the third 1 below.
        typeWord(puzzle, "А");
        tap(check);
        for (int q = 3; q < 7; q++) answer(test, 1, q, true);
        answer(test, 1, 7, false); // ПАРИЖ typed as АРИЖП
        // Seven right answers, then an eighth word with every letter present but reordered, which
        // scores 0.
        assertEquals("11111110",
                test.getSharedPreferences("IQ1", Context.MODE_PRIVATE).getString(GlobalPref.SAVED_IQSTR_IQ1, null));
    }

    @Test
    public void aWordIsPaddedToItsLengthFromThePool() {
        // Each of 200 runs must return exactly 20 characters for a two-letter word, so every
        // random outcome of the padding is checked for length.
        for (int i = 0; i < 200; i++) {
            assertEquals(20, MixString.MixStr("АБ", 20).length());
        }
    }

    @Test
    public void anAnswerCostsOneCoinOnceAndNotBelowZero() {
        // A returning user holding exactly one coin, so the first paid view spends it all.
        RuntimeEnvironment.getApplication().getSharedPreferences("IQ1", Context.MODE_PRIVATE).edit()
                .putBoolean(GlobalPref.FIRST_START, true).putInt(GlobalPref.SAVED_COINS, 1).commit();
        // Questions 0 to 4 are right and the rest wrong, so cB10 and cB11, labelled by one-based
        // question number, are both wrong answers, which cost a coin to view.
        InfoActivity info = finishTest(startTest(startApp(), 1), 1, 0, q -> q < 5);
        View answers = UserSteps.fragmentView(info, GoodFragment.class);

        tap(answers.findViewById(R.id.cB10));
        assertEquals(0, GlobalPref.getCoins());
        // The only coin pays for cB10 and opens GoodAnswerActivity; the second tap opens it again
        // without a charge.
        assertEquals(GoodAnswerActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        tap(answers.findViewById(R.id.cB10));
        assertEquals(GoodAnswerActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // With no coins left, cB11 neither charges nor opens anything, and the stored count stays
        // 0 rather than going below it.
        tap(answers.findViewById(R.id.cB11));
        assertEquals(0, GlobalPref.getCoins());
        assertNull(shadowOf(info).getNextStartedActivity());
        assertEquals(0, info.getSharedPreferences("IQ1", Context.MODE_PRIVATE).getInt(GlobalPref.SAVED_COINS, -1));
    }
}
