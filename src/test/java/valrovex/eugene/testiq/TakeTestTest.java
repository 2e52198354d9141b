/*
 * Walks through test 1's first five questions. It checks that each answer or skip is appended to
 * SAVED_IQSTR_IQ1 as 1, 0 or X, that the saved position and the progress bar advance, and that
 * question 6 shows a picture. Leaving mid-test must then finish TestActivity and turn
 * MainActivity's start button into a continue button that keeps the saved position.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static valrovex.eugene.testiq.UserSteps.answer;
import static valrovex.eugene.testiq.UserSteps.giveBack;
import static valrovex.eugene.testiq.UserSteps.skip;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.startTest;
import static valrovex.eugene.testiq.UserSteps.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Take a test. Test 1 opens with types 3, 1, 4, 1, 2 and a picture at question 6. */
@RunWith(RobolectricTestRunner.class)
public class TakeTestTest {

    @Test
    public void answersAreSavedOneByOneAndBackReturnsToTheMainScreen() {
        MainActivity main = startApp();
        TestActivity test = startTest(main, 1);
        SharedPreferences p = test.getSharedPreferences("IQ1", Context.MODE_PRIVATE);
        View question = UserSteps.card(test);
        assertEquals("1.", text(question, R.id.tV9));
        assertEquals("2, 4, 8, 16, ?", text(question, R.id.tV30));

        answer(test, 1, 0, true);
        // The record is saved after each answer, not only at the end, so an interrupted test keeps
        // every answer given so far.
        assertEquals("1", p.getString(GlobalPref.SAVED_IQSTR_IQ1, null));
        answer(test, 1, 1, false);
        answer(test, 1, 2, true);
        assertEquals("101", p.getString(GlobalPref.SAVED_IQSTR_IQ1, null));
        skip(test, false);
        answer(test, 1, 4, true);
        assertEquals("101X1", p.getString(GlobalPref.SAVED_IQSTR_IQ1, null));
        // After five steps the saved position is 5 and the bar's secondary progress is 6, one
        // ahead, with the sixth question now on screen.
        assertEquals(5, p.getInt(GlobalPref.SAVED_POSITION_IQ1, -1));
        assertEquals(6, ((ProgressBar) test.findViewById(R.id.pBarTest)).getSecondaryProgress());
        question = UserSteps.card(test);
        ImageView picture = question.findViewById(R.id.piciV);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertNotNull(picture.getDrawable());

        UserSteps.quit(test);
        assertTrue(test.isFinishing());
        giveBack(test, main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.B1Continue).getVisibility());
        // B1 changes its label once a test is in progress, and GlobalPref reads back the same
        // position 5.
        assertEquals(main.getString(R.string.textButton), text(main.getWindow().getDecorView(), R.id.B1));
        assertEquals(5, GlobalPref.getPositionQuestionsIQ1());
    }
}
