/*
 * Builds MainActivity on fresh Robolectric state to pin what a first launch shows and stores. It
 * checks the toolbar title, a start button with the continue button hidden, which drawer items are
 * visible, a greeting toast, and the defaults written to the IQ1 preferences. A second test
 * launches the activity three times within one test, so the preferences carry over from launch to
 * launch, and checks that the rating dialog appears only on the third.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartShowsTheMainScreenAndWritesTheDefaults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The title is read as the toolbar's first child, so this depends on the toolbar's child
        // order.
        assertEquals("ТОЧНЫЙ ТЕСТ НА IQ", ((TextView) toolbar.getChildAt(0)).getText().toString());
        assertEquals(main.getString(R.string.textButtonStart), ((TextView) main.findViewById(R.id.B1)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.B1Continue).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bAnswer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bxAnswer).getVisibility());

        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // With no test started, the coins and continue items stay hidden and start is shown,
        // matching B1Continue being GONE above.
        assertFalse(menu.findItem(R.id.nav_coins).isVisible());
        assertFalse(menu.findItem(R.id.nav_continue).isVisible());
        assertTrue(menu.findItem(R.id.nav_start).isVisible());

        View toast = shadowOf(main.getApplication()).getShownToasts().get(0).getView();
        assertEquals("Добрый день или вечер!", ((TextView) toast.findViewById(R.id.textViewToast)).getText().toString());

        SharedPreferences p = main.getSharedPreferences("IQ1", Context.MODE_PRIVATE);
        // The -1 default tells a missing key from any real count. The starting grant is accepted
        // as either 2 or 3, so it is not pinned to one value.
        int coins = p.getInt(GlobalPref.SAVED_COINS, -1);
        assertTrue("coins " + coins, coins == 2 || coins == 3);
        assertTrue(p.getBoolean(GlobalPref.FIRST_START, false));
        assertEquals(60, p.getInt(GlobalPref.SAVED_IQREZ_IQ3, 0));
        // The order is saved as a semicolon-joined list; 300 entries that are also 300 distinct
        // values mean no question appears twice.
        String[] order = p.getString(GlobalPref.SAVED_STRQUEST, "").split(";");
        assertEquals(300, order.length);
        assertEquals(300, new HashSet<>(Arrays.asList(order)).size());
    }

    @Test
    public void onlyTheThirdStartOffersTheRating() {
        // Two launches are built and finished in the same test. The preferences are not reset
        // between them, so any launch count the app keeps carries over to the third build.
        for (int start = 1; start <= 2; start++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("dlgOzen"));
            main.finish();
        }
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(third.getSupportFragmentManager().findFragmentByTag("dlgOzen"));
    }
}
