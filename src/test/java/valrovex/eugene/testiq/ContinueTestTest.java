/*
 * Leaves test 1 partway through, then reopens it through B1Continue. It checks that the resumed
 * run starts at the saved question and that the final result intent counts answers from both runs.
 * The second case shows that a finished test, reopened to continue and left again, still shows its
 * earlier IQ in the subjects dialog.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static valrovex.eugene.testiq.UserSteps.answer;
import static valrovex.eugene.testiq.UserSteps.finishTest;
import static valrovex.eugene.testiq.UserSteps.follow;
import static valrovex.eugene.testiq.UserSteps.giveBack;
import static valrovex.eugene.testiq.UserSteps.quit;
import static valrovex.eugene.testiq.UserSteps.shown;
import static valrovex.eugene.testiq.UserSteps.skip;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.startTest;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Continue a test; the resumed test counts the answers given before. */
@RunWith(RobolectricTestRunner.class)
public class ContinueTestTest {

    @Test
    public void aLeftTestResumesAtTheSavedQuestionWithItsAnswersCounted() {
        MainActivity main = startApp();
        TestActivity first = startTest(main, 1);
        answer(first, 1, 0, true);
        answer(first, 1, 1, false);
        // Questions 0 and 1 are answered and question 2 is skipped. The saved place is therefore
        // the fourth question, shown as '4.' on the card and as '№ 4' in the dialog label.
        skip(first, false);
        quit(first);
        giveBack(first, main);

        tap(main, R.id.B1Continue);
        View dialog = shown(main, "dlgDialogSubjects");
        assertEquals("Тест IQ № 1 (С № 4)", text(dialog, R.id.subjectsB1));
        tap(dialog.findViewById(R.id.subjectsB1));
        TestActivity resumed = follow(main, TestActivity.class);
        View question = UserSteps.card(resumed);
        assertEquals("4.", text(question, R.id.tV9));

        // Starting at index 3 with every answer right adds 47 right answers to the one from the
        // first run, giving TEST1 = 48. TEST6 then reads '1' and '0' for the first two answers,
        // 'X' for the skip, and 47 '1's.
        Intent result = finishTest(resumed, 1, 3, q -> true).getIntent();
        assertEquals(48, result.getIntExtra("TEST1", 0));
        assertEquals("2 ", result.getStringExtra("TEST2"));
        assertEquals("3 ", result.getStringExtra("TEST5"));
        assertEquals(146, result.getIntExtra("TEST3", 0)); // 60 + 48 x 1.8 = 146.4
        assertEquals("10X" + "1".repeat(47), result.getStringExtra("TEST6"));
    }

    @Test
    public void aFinishedTestOpenedToContinueKeepsItsResult() {
        MainActivity main = startApp();
        TestActivity second = startTest(main, 2);
        InfoActivity info = finishTest(second, 2, 0, q -> q % 2 == 0); // IQ 105
        quit(info);
        giveBack(info, second);
        giveBack(second, main);
        // Test 1 is started and left here so that test 2's entry is reached through the continue
        // dialog as well.
        TestActivity first = startTest(main, 1);
        answer(first, 1, 0, true);
        quit(first);
        giveBack(first, main);

        tap(main, R.id.B1Continue);
        tap(shown(main, "dlgDialogSubjects").findViewById(R.id.subjectsB2));
        TestActivity again = follow(main, TestActivity.class);
        // Answering again in the reopened test must not overwrite the stored result, as the label
        // check below shows.
        answer(again, 2, 0, true);
        quit(again);
        giveBack(again, main);
        // B1 opens the plain dialog, and its test 2 label still carries the finished IQ.
        tap(main, R.id.B1);
        assertEquals("Тест IQ № 2 (IQ = 105)", text(shown(main, "dlgDialogSubjects"), R.id.subjectsB2));
    }
}
