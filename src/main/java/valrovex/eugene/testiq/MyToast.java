/*
 * Builds toasts with a custom layout: an info icon and a text view whose font is loaded from
 * assets, with a short duration by default. The static makeText variants build a toast, then set
 * the message on the text view that the constructor stored. The resource-id variants resolve the
 * text and pass it to the string variants.
 */
package valrovex.eugene.testiq;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class MyToast extends Toast {
    /**
     * Static, so it holds the text view of the most recently built toast; makeText sets the text
     * right after building, so the text lands on its own toast.
     */
    private static TextView toastText;
    AnimationDrawable animation;

    // Конструктор
    public MyToast(Context ctx) {
        super(ctx);
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.my_toast, null);

        final ImageView iView = layout.findViewById(R.id.iVToast);
        iView.setImageResource(R.drawable.sysinfo);

        toastText = layout.findViewById(R.id.textViewToast);
        // The font is read from assets on every construction, not through the Typefaces cache.
        Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/10681.ttf");
        toastText.setTypeface(typeface);
        setView(layout);
        setDuration(Toast.LENGTH_SHORT);
    }

    /**
     * Создание с использованием строки как источника сообщения
     */
    public static MyToast makeText(Context context, CharSequence text) {
        MyToast tt = new MyToast(context);
        toastText.setText(text);
        return tt;
    }

    // Создание с указанием времени показа
    public static MyToast makeText(Context context, CharSequence text, int duration) {
        MyToast tt = new MyToast(context);
        // Replaces the short default set by the constructor.
        tt.setDuration(duration);
        toastText.setText(text);
        return tt;
    }

    public static Toast makeText(Context context, int resId) throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId));
    }

    public static Toast makeText(Context context, int resId, int duration)
            throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }
}
