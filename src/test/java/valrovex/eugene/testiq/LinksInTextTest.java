/*
 * Checks that MakeLinksClicable.reformatText keeps a spanned string's plain text but replaces
 * every URLSpan with a ClickableSpan on the same range. It also checks that clicking each one
 * starts an ACTION_VIEW intent for that span's own URL, read back from the shadow of a bare host
 * activity.
 */
package valrovex.eugene.testiq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Links in text. */
@RunWith(RobolectricTestRunner.class)
public class LinksInTextTest {

    @Test
    public void eachUrlSpanBecomesAClickThatOpensItsUrl() {
        SpannableString text = new SpannableString("Сайт: one и two.");
        // In "Сайт: one и two." the prefix "Сайт: " takes indices 0 to 5, so 6..9 covers "one"; "
        // и " takes 9 to 11, so 12..15 covers "two".
        text.setSpan(new URLSpan("https://one.example"), 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new URLSpan("https://two.example"), 12, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder linked = MakeLinksClicable.reformatText(text);
        assertEquals(text.toString(), linked.toString());
        assertEquals(0, linked.getSpans(0, linked.length(), URLSpan.class).length);
        ClickableSpan[] clicks = linked.getSpans(0, linked.length(), ClickableSpan.class);
        assertEquals(2, clicks.length);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (ClickableSpan click : clicks) {
            // Each new span must sit exactly on a three-letter word. Its start then tells which
            // URL to expect, 6 for the first link and 12 for the second.
            assertEquals(linked.getSpanEnd(click) - 3, linked.getSpanStart(click));
            // The view is built on the activity so that the intent the click starts is recorded by
            // that activity's shadow; getNextStartedActivity pops one intent per click.
            click.onClick(new View(activity));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(linked.getSpanStart(click) == 6 ? "https://one.example" : "https://two.example", opened.getDataString());
        }
    }
}
