/*
 * Shows an integer in a text view whose background fills in proportion to it. setValue sets the
 * text, size, colour and font, then sets the level of the clip layer in the background. Values of
 * 1000 and above get the smaller font size. The background must be a LayerDrawable with a
 * ClipDrawable at index 1, or the casts fail.
 */
package valrovex.eugene.testiq;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

// Изменяет размер шрифта в зависимости от количества цифр
public class ProgressTextView extends AppCompatTextView {

    /**
     * The value at which the clip layer is full; it must not be zero, because setValue divides by
     * it.
     */
    private int mMaxValue = 52;

    public ProgressTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressTextView(Context context) {
        super(context);
    }

    public synchronized void setValue(int value) {
        this.setText(String.valueOf(value));

        if (value < 100) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.fontProgressTextBar_Large));
        } else if (value >= 100 && value < 1000) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.fontProgressTextBar_Large));
        } else if (value >= 1000) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.fontProgressTextBar_Mini));
        }

        this.setTextColor(getResources().getColor(R.color.textColorPrimary));
        this.setTypeface(Typefaces.get(getContext(), getResources().getString(R.string.font_cg_bolt)));
        ClipDrawable imgCache = (ClipDrawable) ((LayerDrawable) getBackground()).getDrawable(1);
        // Levels run from 0 to 10000. With the default of 52, a value of 13 gives 130000 / 52 =
        // 2500, so a quarter is filled.
        imgCache.setLevel(value * 10000 / mMaxValue);
        this.drawableStateChanged();
    }

    public int getmMaxValue() {
        return mMaxValue;
    }

    public void setmMaxValue(int mMaxValue) {
        this.mMaxValue = mMaxValue;
    }

    public void setMaxValue(int mMaxValue) {
        this.mMaxValue = mMaxValue;
    }
}
