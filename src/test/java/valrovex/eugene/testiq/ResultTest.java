/*
 * Follows a finished test into InfoActivity and checks its pager tabs: the result text, answer
 * buttons colored by right or wrong, and the temperament page. It covers the coin rules on the
 * answers tab, the rating offer, the answer screen a button opens, and how the score later labels
 * the test in the main screen's chooser. A second test reaches the result through a recreated
 * InfoActivity, to show that the tabs and the rating payout still work after recreation.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valrovex.eugene.testiq.UserSteps.finishTest;
import static valrovex.eugene.testiq.UserSteps.follow;
import static valrovex.eugene.testiq.UserSteps.fragmentView;
import static valrovex.eugene.testiq.UserSteps.giveBack;
import static valrovex.eugene.testiq.UserSteps.quit;
import static valrovex.eugene.testiq.UserSteps.shown;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.startTest;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;

import android.view.View;
import android.widget.RatingBar;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result, its three tabs, and the result kept on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void theResultShowsItsTabsAndReachesTheMainScreen() {
        MainActivity main = startApp();
        TestActivity test = startTest(main, 2);
        InfoActivity info = finishTest(test, 2, 0, q -> q % 2 == 0); // 25 right: 60 + 45 = 105
        // Once the result is shown, TestActivity holds no question fragments at all.
        assertTrue("the last question and its buttons are gone", test.getSupportFragmentManager().getFragments().isEmpty());

        String result = text(fragmentView(info, OneFragment.class), R.id.tVFr2);
        assertTrue(result, result.contains("ВАШ IQ РАВЕН: 105\n\nКОЛИЧЕСТВО ПРАВИЛЬНЫХ ОТВЕТОВ: 25\n\nНЕВЕРНЫЕ ОТВЕТЫ: 2 4 6 "));

        View answers = fragmentView(info, GoodFragment.class);
        // Buttons carry the two-digit one-based question number. Question 2 is index 1, odd and so
        // wrong, and gets the danger background; question 3 is right and gets the info one.
        assertEquals("02", text(answers, R.id.cB02));
        assertEquals(R.drawable.button_danger_selector, shadowOf(answers.findViewById(R.id.cB02).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button_info_selector, shadowOf(answers.findViewById(R.id.cB03).getBackground()).getCreatedFromResId());
        int coins = GlobalPref.getCoins();
        // Opening a wrong answer costs one coin, and at IQ 105 the rating dialog is shown as well.
        tap(answers.findViewById(R.id.cB02));
        assertEquals(coins - 1, GlobalPref.getCoins());
        assertNotNull("IQ 83 or more offers the rating", shown(info, "dlgOzen"));
        GoodAnswerActivity shownAnswer = follow(info, GoodAnswerActivity.class);
        View card = UserSteps.card(shownAnswer);
        // The answer screen shows entry 1 of each bank, the second question, upper-cased, matching
        // cB02.
        assertEquals(UserSteps.bank(info, "Questions", 2)[1].toUpperCase(), text(card, R.id.textQuestion));
        assertEquals(UserSteps.bank(info, "AnswerGood", 2)[1].toUpperCase(), text(card, R.id.tOK));
        tap(shownAnswer, R.id.bOK);
        assertTrue(shownAnswer.isFinishing());
        tap(answers.findViewById(R.id.cB02));
        assertEquals("an answer is paid once", coins - 1, GlobalPref.getCoins());
        // From coins - 1 the balance reaches coins + 3, so BCoins credits four.
        tap(answers.findViewById(R.id.BCoins));
        assertEquals(coins + 3, GlobalPref.getCoins());

        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The pager builds the third tab's fragment only after the looper idles, so the lookup
        // must wait for it.
        UserSteps.idle();
        String about = text(fragmentView(info, InfoTemperamentFragment.class), R.id.tVFr2_infotemperament);
        assertTrue(about.startsWith(info.getString(R.string.textIT0).toUpperCase()));

        // Quit the result, then hand each finishing activity back to the one below it, ending on
        // MainActivity so B1 can open the test chooser.
        quit(info);
        giveBack(info, test);
        giveBack(test, main);
        tap(main, R.id.B1);
        // The chooser's entry for test 2 now carries its 105 score.
        assertEquals("Тест IQ № 2 (IQ = 105)", text(shown(main, "dlgDialogSubjects"), R.id.subjectsB2));
    }

    @Test
    public void aRecreatedResultKeepsItsTabsAndPaysTheRating() {
        TestActivity test = startTest(startApp(), 2);
        // Answering all 50 by hand, rather than through finishTest, leaves the result activity for
        // followRecreated to take.
        for (int q = 0; q < 50; q++) UserSteps.answer(test, 2, q, q % 2 == 0);
        InfoActivity info = UserSteps.followRecreated(test, InfoActivity.class);
        assertTrue(text(fragmentView(info, OneFragment.class), R.id.tVFr2).contains("ВАШ IQ РАВЕН: 105"));
        View answers = fragmentView(info, GoodFragment.class);
        assertEquals(R.drawable.button_danger_selector, shadowOf(answers.findViewById(R.id.cB02).getBackground()).getCreatedFromResId());

        int coins = GlobalPref.getCoins();
        tap(answers.findViewById(R.id.cB03)); // a right answer: free, and IQ 105 offers the rating
        ((RatingBar) shown(info, "dlgOzen").findViewById(R.id.ratingBarGood)).setRating(5);
        UserSteps.idle();
        // Five stars credit five coins, and the answers tab's coin line updates in place. cB03 was
        // free, so the base is the unchanged balance.
        assertEquals("КОЛИЧЕСТВО МОНЕТ В НАЛИЧИИ: " + (coins + 5), text(answers, R.id.tVFrCoins));
    }
}
