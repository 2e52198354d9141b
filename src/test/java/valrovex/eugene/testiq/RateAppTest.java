/*
 * Exercises the rating dialog opened from the drawer's nav_kiss item. A high rating opens a store
 * page, credits coins and stops further offers, while a lower one only shows a thank-you toast.
 * Each test rates through rate() and then reads the started-activity queue, the shown toasts and
 * the IQ1 preferences, which prefs() opens as the app does. The last two tests vary the store
 * address: by a saved NAMESHOP value, and by a browser-only fallback when no app handles the
 * market address.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valrovex.eugene.testiq.UserSteps.shown;
import static valrovex.eugene.testiq.UserSteps.startApp;
import static valrovex.eugene.testiq.UserSteps.text;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rate the app. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    /**
     * Opens the dialog from the drawer, sets the stars directly on its RatingBar, then idles so
     * that work posted by the rating change has run before anything is asserted.
     */
    private static void rate(MainActivity main, int stars) {
        UserSteps.pickMenu(main, R.id.nav_kiss);
        ((RatingBar) shown(main, "dlgOzen").findViewById(R.id.ratingBarGood)).setRating(stars);
        UserSteps.idle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("IQ1", Context.MODE_PRIVATE);
    }

    @Test
    public void fourStarsOpenTheStoreAndPayFiveCoinsOnce() {
        MainActivity main = startApp();
        int coins = GlobalPref.getCoins();
        rate(main, 4);
        // Four stars already count as a top rating: the intent carries the market address for the
        // app's package.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=valrovex.eugene.testiq", store.getDataString());
        // The bonus is five coins over the balance read before rating. STOP_OZEN is stored so the
        // dialog is not offered again, which the second nav_kiss pick checks.
        assertEquals(coins + 5, prefs().getInt(GlobalPref.SAVED_COINS, -1));
        assertTrue(prefs().getBoolean(GlobalPref.STOP_OZEN, false));

        UserSteps.pickMenu(main, R.id.nav_kiss);
        assertNull("rated once", shown(main, "dlgOzen"));
    }

    @Test
    public void fewerStarsOnlyThank() {
        MainActivity main = startApp();
        int coins = GlobalPref.getCoins();
        rate(main, 3);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Index 1, because toast 0 is the greeting shown at start-up.
        View toast = shadowOf(main.getApplication()).getShownToasts().get(1).getView();
        assertEquals("Спасибо за Ваш отзыв !\n\n Мы старались для Вас!", text(toast, R.id.textViewToast));
        assertEquals(coins, GlobalPref.getCoins());
        // With a default of true, this passes only if STOP_OZEN was actually stored as false, so
        // after a low rating the dialog can still be offered.
        assertFalse(prefs().getBoolean(GlobalPref.STOP_OZEN, true));
    }

    @Test
    public void theSavedShopNameChoosesTheStore() {
        // commit() writes synchronously, so the shop name is already stored when the app launches
        // and reads it.
        prefs().edit().putString("NAMESHOP", "ruStore").commit();
        MainActivity main = startApp();
        rate(main, 5);
        assertEquals("https://apps.rustore.ru/app/valrovex.eugene.testiq", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNoMarketAppTheStoreOpensInTheBrowser() {
        String web = "https://play.google.com/store/apps/details?id=valrovex.eugene.testiq";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // The browser is registered as the only handler for the web address. checkActivities(true)
        // makes startActivity throw for intents that nothing resolves, such as the market one, so
        // the app must use its fallback.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = startApp();
        rate(main, 5);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
    }
}
