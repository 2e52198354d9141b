/*
 * Follows one training session over the saved 300-question order. Solving a question pays two
 * coins and a star only once, and leaving saves the position. Reopening restores that position
 * with the question marked solved, so picking it again pays nothing. The expected answer comes
 * from the bank300 arrays, indexed by the id from the saved order minus one.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static valrovex.eugene.testiq.UserSteps.OPTIONS;
import static valrovex.eugene.testiq.UserSteps.bank300;
import static valrovex.eugene.testiq.UserSteps.card;
import static valrovex.eugene.testiq.UserSteps.form;
import static valrovex.eugene.testiq.UserSteps.giveBack;
import static valrovex.eugene.testiq.UserSteps.quit;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.startTraining;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The training mode over the 300 mixed questions. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Test
    public void aSolvedQuestionPaysOnceAndStaysSolvedAfterLeaving() {
        MainActivity main = startApp();
        int coins = GlobalPref.getCoins();
        TestActivityNew training = startTraining(main);
        View screen = training.getWindow().getDecorView();
        assertEquals(String.valueOf(coins), text(screen, R.id.tvCoin));
        assertEquals("0", text(screen, R.id.tvStar));

        String[] order = GlobalPref.getSavedStrQuest().split(";");
        int position = 1;
        // Order entries are one-based ids, so subtracting one indexes the bank arrays.
        int id = Integer.parseInt(order[0]) - 1;
        // Type 4 questions are passed with Next, so the test lands on one it can answer by tapping
        // an option. position ends as that question's one-based place: if the first question is
        // type 4, one tap gives position 2 and order[1].
        while (Integer.parseInt(bank300(training, "TypeContainer")[id]) == 4) {
            tap(form(training).findViewById(R.id.BNext));
            id = Integer.parseInt(order[position++]) - 1;
        }
        assertEquals(String.valueOf(position), text(screen, R.id.pBar1));
        int good = Integer.parseInt(bank300(training, "GoodAnswer")[id]);
        // GoodAnswer is one-based, so good - 1 selects the matching entry of OPTIONS.
        tap(form(training).findViewById(OPTIONS[good - 1]));
        assertEquals(String.valueOf(coins + 2), text(screen, R.id.tvCoin));
        assertEquals("1", text(screen, R.id.tvStar));
        assertEquals(bank300(training, "AnswerGood")[id].toUpperCase(), text(card(training), R.id.tOK));

        quit(training);
        giveBack(training, main);
        // Leaving stores the same one-based position that pBar1 showed, along with the new
        // balance.
        assertEquals(position, GlobalPref.getPositionQuestionsIQ6());
        assertEquals(coins + 2, GlobalPref.getCoins());

        TestActivityNew again = startTraining(main);
        assertEquals(String.valueOf(position), text(again.getWindow().getDecorView(), R.id.pBar1));
        // StrIQ holds one character per position, and 1 at position - 1 marks this question as
        // solved.
        assertEquals('1', again.getIntent().getStringExtra("StrIQ").charAt(position - 1));
        tap(form(again).findViewById(OPTIONS[good - 1]));
        assertEquals("a solved question pays once", coins + 2, GlobalPref.getCoins());
        // SAVED_QUANTITY stays at 1, so the repeated pick neither pays nor counts again.
        assertEquals(1, again.getSharedPreferences("IQ1", Context.MODE_PRIVATE).getInt(GlobalPref.SAVED_QUANTITY, -1));
    }
}
