/*
 * Starts MainActivity through Robolectric's full lifecycle and advances the main looper two
 * seconds so delayed start-up work also runs. It then walks the window, each dialog fragment that
 * has a dialog and each shown toast, printing their visible non-empty texts. Last, it clears view
 * animations and renders the decor view into a PNG. Nothing is asserted, so the test fails only if
 * a step throws.
 */
package valrovex.eugene.testiq;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does (MainActivity in Robolectric, its host), lets the main looper
 * run, prints the texts on the screen and saves it as target/screen.png.
 * Run: mvn -q test -Dtest=Launch (the plain test command leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tasks posted with a delay run only once the paused main looper's clock is moved forward,
        // so dialogs or toasts scheduled after start-up need this before they can be printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        System.out.println("== window");
        print(root);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getDialog() is null for a dialog fragment that has no dialog, so such fragments are
            // skipped rather than dereferenced.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                System.out.println("== dialog " + f.getTag());
                print(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        for (Toast t : shadowOf(activity.getApplication()).getShownToasts()) {
            System.out.println("== toast");
            print(t.getView());
        }
        // The bitmap takes the decor view's laid-out size; the qualifiers fix a 360x640 dp screen
        // at xhdpi, two pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        settle(root); // the start-up animations have run their time: draw the screen as it stands after them
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target directory does not exist there.
        File file = new File("target/screen.png");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== saved " + file.getAbsolutePath());
    }

    /**
     * Clears depth-first on the view and on every descendant, so draw() renders each view without
     * its pending animation.
     */
    private static void settle(View v) {
        v.clearAnimation();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) settle(((ViewGroup) v).getChildAt(i));
    }

    private static void print(View v) {
        // A view that is not VISIBLE cuts off its whole subtree, so text inside a hidden container
        // is never printed; the null check covers toasts without a custom view.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
