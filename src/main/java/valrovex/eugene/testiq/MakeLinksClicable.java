/*
 * Turns every URLSpan in a spanned text into a click span that opens its link with an ACTION_VIEW
 * intent, started from the clicked view's context.
 */
package valrovex.eugene.testiq;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public class MakeLinksClicable {
    private static final String LOG = "MakeLinksClicable";

    /**
     * message must be a Spannable, or the cast throws ClassCastException. Span positions read from
     * it apply unchanged to the copy, since the copy holds the same characters.
     */
    public static SpannableStringBuilder reformatText(CharSequence message)  {
        final int end = message.length();
        Spannable spannable = (Spannable)message;
        URLSpan[] spans = spannable.getSpans(0, end, URLSpan.class);

        // Copy into a SpannableStringBuilder so the URL spans can be replaced
        SpannableStringBuilder ssb = new SpannableStringBuilder(message);

        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int stop = spannable.getSpanEnd(span);

            ssb.removeSpan(span);
            // Keep links clickable
            ssb.setSpan(new CustomerTextClick(span.getURL()), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return(ssb);
    }

    /**
     * Stores the URL text. A click starts whatever activity handles viewing it, and startActivity
     * throws ActivityNotFoundException if no activity does.
     */
    public static class CustomerTextClick extends ClickableSpan {
        String mUrl;
        public CustomerTextClick(String URL){
            this.mUrl = URL;
        }
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mUrl));
            widget.getContext().startActivity(intent);
        }
    }

}
