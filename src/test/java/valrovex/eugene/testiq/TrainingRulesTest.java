/*
 * Checks the coin rules of the training mode, TestActivityNew, for a returning user whose balance
 * each test sets. The rules covered are pay or charge per option picked, a seven-coin price to see
 * an answer, wrap-around navigation, word puzzles with paid letter hints, the get-coins dialog
 * when coins run out, and a one-time rating reward. Balances are read from the tvCoin and tvStar
 * text views, and from the IQ1 preferences where the stored value matters.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valrovex.eugene.testiq.UserSteps.card;
import static valrovex.eugene.testiq.UserSteps.form;
import static valrovex.eugene.testiq.UserSteps.returningUser;
import static valrovex.eugene.testiq.UserSteps.shown;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.startTraining;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;
import static valrovex.eugene.testiq.UserSteps.typeWord;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The training mode's rules. A returning user's plain order puts test 1's questions first:
 * position 1 (option 3 right), 2 (option 3 right), 3 (the word МОСКВА), 8 (the word ПАРИЖ), 11 (option 1 right).
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingRulesTest {

    /**
     * Every balance check here compares the on-screen counter as text.
     */
    private static String coins(TestActivityNew t) {
        return text(t.getWindow().getDecorView(), R.id.tvCoin);
    }

    @Test
    public void aRightPickPaysTwoAWrongOneCostsTwoAndTwoWrongLeaveOne() {
        returningUser(20);
        TestActivityNew t = startTraining(startApp());
        // Position 1 wants option 3, so the first pick pays two, 20 to 22, and earns a star.
        tap(form(t).findViewById(R.id.rB3));
        assertEquals("22", coins(t));
        assertEquals("1", text(t.getWindow().getDecorView(), R.id.tvStar));

        tap(form(t).findViewById(R.id.BNext));
        // Position 2 also wants option 3, so picking 1 and then 2 costs two each: 22 to 20 to 18.
        tap(form(t).findViewById(R.id.rB1));
        assertEquals("20", coins(t));
        tap(form(t).findViewById(R.id.rB2));
        assertEquals("18", coins(t));
        // The training record begins with 1 for the solved first position, followed by 2 for the
        // second.
        assertTrue(t.getSharedPreferences("IQ1", Context.MODE_PRIVATE).getString(GlobalPref.SAVED_IQSTR_IQ6, "").startsWith("12"));
        // After two misses the right pick pays only one, 18 to 19, and earns no further star.
        tap(form(t).findViewById(R.id.rB3));
        assertEquals("19", coins(t));
        assertEquals("1", text(t.getWindow().getDecorView(), R.id.tvStar));
    }

    @Test
    public void seeingTheAnswerCostsSevenAndIsRefusedBelowSeven() {
        returningUser(8);
        TestActivityNew t = startTraining(startApp());
        // Starting from 8, seeing the answer costs seven and leaves 1, and it reveals tOK.
        tap(form(t).findViewById(R.id.BAnswer));
        assertEquals("1", coins(t));
        assertEquals(View.VISIBLE, card(t).findViewById(R.id.tOK).getVisibility());

        tap(form(t).findViewById(R.id.BNext));
        // On the next question one coin is below seven, so nothing is charged, tOK stays hidden
        // and dlgCoins is offered.
        tap(form(t).findViewById(R.id.BAnswer));
        assertEquals("1", coins(t));
        assertEquals(View.GONE, card(t).findViewById(R.id.tOK).getVisibility());
        assertNotNull(shown(t, "dlgCoins"));
    }

    @Test
    public void prevAndNextWrapAroundTheEnds() {
        returningUser(3);
        TestActivityNew t = startTraining(startApp());
        // Over 300 questions, Prev from position 1 wraps to 300 and Next from 300 wraps back to 1.
        tap(form(t).findViewById(R.id.BPrev));
        assertEquals("300", text(t.getWindow().getDecorView(), R.id.pBar1));
        tap(form(t).findViewById(R.id.BNext));
        assertEquals("1", text(t.getWindow().getDecorView(), R.id.pBar1));
    }

    @Test
    public void wordsAreSolvedByTypingAndHintsCostACoin() {
        returningUser(5);
        TestActivityNew t = startTraining(startApp());
        // Two Next taps reach position 3, the МОСКВА word; solving it pays two, 5 to 7, and earns
        // a star.
        tap(form(t).findViewById(R.id.BNext));
        tap(form(t).findViewById(R.id.BNext));
        typeWord(form(t), "МОСКВА");
        assertEquals("7", coins(t));
        assertEquals("1", text(t.getWindow().getDecorView(), R.id.tvStar));

        // Five more taps move from position 3 to 8, the ПАРИЖ word, where the BQ03 hint costs one
        // coin, 7 to 6.
        for (int p = 3; p < 8; p++) tap(form(t).findViewById(R.id.BNext));
        tap(form(t).findViewById(R.id.BQ03));
        assertEquals("6", coins(t));
    }

    @Test
    public void withNoCoinsGetCoinsOffersAnAdWorthFour() {
        returningUser(0);
        TestActivityNew t = startTraining(startApp());
        // With zero coins the pick is refused: a toast appears (index 1, after the start-up
        // greeting) and dlgCoins opens with its no-coins wording.
        tap(form(t).findViewById(R.id.rB1));
        View toast = shadowOf(t.getApplication()).getShownToasts().get(1).getView();
        assertEquals("У Вас недостаточно виртуальных\n\nмонеток!", text(toast, R.id.textViewToast));
        View getCoins = shown(t, "dlgCoins");
        assertEquals("У ВАС НЕТ В НАЛИЧИИ ВИРТУАЛЬНЫХ МОНЕТ", text(getCoins, R.id.tVFrCoins));
        // BCoins grants four coins, shown on screen and stored.
        tap(getCoins.findViewById(R.id.BCoins));
        assertEquals("4", coins(t));
        assertEquals(4, t.getSharedPreferences("IQ1", Context.MODE_PRIVATE).getInt(GlobalPref.SAVED_COINS, -1));
    }

    @Test
    public void theRatingsSevenCoinsAreOfferedOnceEvenAfterARestart() {
        returningUser(20);
        // Stores 11 as the training position, so the session opens on the question whose option 1
        // is right.
        RuntimeEnvironment.getApplication().getSharedPreferences("IQ1", Context.MODE_PRIVATE).edit()
                .putInt(GlobalPref.SAVED_POSITION_IQ6, 11).commit();
        TestActivityNew t = startTraining(startApp());
        // The right pick pays two and brings up the rating dialog; five stars add seven: 20 + 2 +
        // 7 = 29.
        tap(form(t).findViewById(R.id.rB1));
        ((RatingBar) shown(t, "dlgOzen").findViewById(R.id.ratingBarGood)).setRating(5);
        UserSteps.idle();
        assertEquals("29", coins(t));

        GlobalPref.setStopOzen_QUEST(false); // a new process starts with the static default
        TestActivityNew later = startTraining(startApp());
        // No dialog follows this pick, so the one-time offer is remembered in storage and not only
        // in the static flag.
        tap(form(later).findViewById(R.id.rB2));
        assertNull(shown(later, "dlgOzen"));
    }
}
