/*
 * Draws the button's text through a horizontal LinearGradient that fades from the base text colour
 * to white and back while shimmering is on. Shimmer passes it an x offset on each animation frame.
 * onDraw builds the gradient lazily, keeps it until the size changes, and shifts it by that offset
 * through one reused Matrix. Turning shimmering off removes the shader, so the text draws in its
 * plain colour again.
 */
package valrovex.eugene.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button whose text shows a light band moving across it while a Shimmer runs.
 */
public class ShimmerButton extends Button {
    /**
     * Reused on every frame so that drawing does not allocate a new matrix.
     */
    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private float gradientX;
    private boolean shimmering;

    public ShimmerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setGradientX(float x) {
        gradientX = x;
        invalidate();
    }

    void setShimmering(boolean on) {
        shimmering = on;
        // Only the off path touches the shader here. The on path leaves it to onDraw, which also
        // needs a known width.
        if (!on) getPaint().setShader(null);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cleared so that the next onDraw rebuilds the band for the new width.
        gradient = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shimmering) {
            if (gradient == null) {
                // The colour is read only when the gradient is built, so it is the text colour at
                // that draw.
                int base = getCurrentTextColor();
                // the band is one button wide and starts left of the button
                gradient = new LinearGradient(-getWidth(), 0, 0, 0, new int[]{base, Color.WHITE, base},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            }
            // The band's local coordinates stay fixed, and only this translation moves it, by the
            // offset Shimmer last set.
            matrix.setTranslate(gradientX, 0);
            gradient.setLocalMatrix(matrix);
            getPaint().setShader(gradient);
        }
        super.onDraw(canvas);
    }
}
