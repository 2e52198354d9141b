package valrovex.eugene.testiq;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Applies a Typeface from assets to a span of text, at the size set by setFontSize (pixels) for
 * all such spans.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    /**
     * This is shared by every span. At 0 (the default) or below, each paint keeps its own size.
     */
    private static int fontSize;
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    public static void setFontSize(int size) {
        fontSize = size;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring must use the same typeface and size as drawing, or layout widths will not
        // match the drawn glyphs.
        applyCustomTypeFace(paint);
    }

    private void applyCustomTypeFace(Paint paint) {
        paint.setTypeface(newType);
        if (fontSize > 0) paint.setTextSize(fontSize);
    }
}
