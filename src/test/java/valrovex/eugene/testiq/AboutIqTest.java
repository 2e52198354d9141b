/*
 * Drives the info screen from the main menu under Robolectric. The nav_info entry leads to
 * ChoiceActivityInfo, whose InfoTemperamentFragment shows five string resources joined and
 * upper-cased. BGoTo finishes that screen. The second case follows the launch into a recreated
 * activity and checks that recreation leaves one fragment rather than adding another.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static valrovex.eugene.testiq.UserSteps.follow;
import static valrovex.eugene.testiq.UserSteps.fragmentView;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.tap;
import static valrovex.eugene.testiq.UserSteps.text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About IQ. */
@RunWith(RobolectricTestRunner.class)
public class AboutIqTest {

    @Test
    public void theMenuOpensTheInfoTextAndBGoToClosesIt() {
        MainActivity main = startApp();
        UserSteps.pickMenu(main, R.id.nav_info);
        ChoiceActivityInfo about = follow(main, ChoiceActivityInfo.class);
        String info = text(fragmentView(about, InfoTemperamentFragment.class), R.id.tVFr2_infotemperament);
        // The expected text is joined first and then upper-cased as a whole, matching what the
        // fragment displays.
        assertEquals((about.getString(R.string.textIT0) + about.getString(R.string.textIT1) + about.getString(R.string.textIT2)
                + about.getString(R.string.textIT3) + about.getString(R.string.textIT4)).toUpperCase(), info);
        tap(about, R.id.BGoTo);
        assertTrue(about.isFinishing());
    }

    @Test
    public void aRecreatedScreenShowsTheInfoTextOnce() {
        MainActivity main = startApp();
        UserSteps.pickMenu(main, R.id.nav_info);
        ChoiceActivityInfo about = UserSteps.followRecreated(main, ChoiceActivityInfo.class);
        // One fragment after recreation means the restored fragment was not joined by a second
        // copy.
        assertEquals(1, about.getSupportFragmentManager().getFragments().size());
        String info = text(fragmentView(about, InfoTemperamentFragment.class), R.id.tVFr2_infotemperament);
        // A prefix check is enough here, because the first test already compares the full text.
        assertTrue(info.startsWith(about.getString(R.string.textIT0).toUpperCase()));
    }
}
