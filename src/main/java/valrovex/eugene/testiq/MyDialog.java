/*
 * Shows a rating dialog and reports the result to the host activity through
 * OnCompleteListenerOzen, which the host must implement because the listener is bound when the
 * fragment attaches. When the user picks 4 stars or more, it reads the stored shop name from
 * preferences (unless GlobalPref says to stop), opens that shop's page for this app, then reports
 * 5 and closes. Any lower rating reports 0 and closes. onCreateDialog gives the window a
 * translucent shadow with no title, and onStart stretches it to the display size.
 */
package valrovex.eugene.testiq;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public class MyDialog extends DialogFragment {
    /**
     * Key under which the shop name is read from the preferences file named by APP_PREFERENCES.
     */
    private static final String NAMESHOP = "NAMESHOP";
    /**
     * Host callback, set in onAttachToContext; GoodOzen calls it directly, so the fragment must be
     * attached before a rating is chosen.
     */
    private OnCompleteListenerOzen mListener;
    TextView tVdialog;
    RatingBar ratingBarGood;
    SharedPreferences sPref;
    /**
     * Filled by loadText; it is empty until then and also when no shop name was stored, and in
     * both cases the final else branch opens the default page.
     */
    private String NameShop ="";

    private String APP_PREFERENCES = "IQ1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog, null);
        tVdialog = v.findViewById(R.id.tVdialog);
        tVdialog.setTypeface(Typefaces.get(getActivity(), "fonts/1.ttf"));
        String TextDialog = "Если Вам понравилось приложение, оцените его. \n\nВаш отзыв поможет сделать приложение лучше.";
        tVdialog.setText(TextDialog);
        ratingBarGood = v.findViewById(R.id.ratingBarGood);
        ratingBarGood.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingBarGood.setRating(rating);
                // Ratings of 4 and above count as good: 4.5 opens a store page (unless GlobalPref
                // says to stop) and reports 5, while 3.5 reports 0.
                if (rating >= 4) {
                    if(!GlobalPref.isStopOzen()) {
                        // The shop name is read again on each good rating, so a value stored since
                        // the last one is used.
                        loadText();
                        if (NameShop.equals("GooglePlayMarket")) {
                            LoadAppGoogle();
                        } else if (NameShop.equals("NashStore")) {
                            LoadAppNashStore();
                        } else if (NameShop.equals("ruMarket")) {
                            LoadAppruMarket();
                        } else if (NameShop.equals("ruStore")) {
                            LoadAppruStore();

                        } else LoadAppGoogle();
                    }
                    // The listener gets 5 whether or not a store page was opened or found.
                    GoodOzen(5); // Вызываем коллбек
                    MyDialog.this .dismiss();  // закрываем диалог
                }else{
                    GoodOzen(0); // Вызываем коллбек
                    // и закрываем диалог
                    MyDialog.this .dismiss();}
            }
        });

        return v;
    }
    private void GoodOzen(int Rayt) {

        mListener.onCompleteOzen(Rayt);
    }

    // Container Activity must implement this interface
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /*
     * Deprecated on API 23
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /*
     * Called when the fragment attaches to the context
     */
    protected void onAttachToContext(Context context) {
        // Casting here makes a host without the interface fail at attach time with a message
        // naming it, instead of later when a rating is reported.
        try {
            mListener = (OnCompleteListenerOzen) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCompleteListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Semi-transparent shadow behind the content, at alpha 200 out of 255.
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.MyShadow));
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        // requestFeature must run before content is added to the window, so the title is removed
        // here and not later in the lifecycle.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes the dialog window to the display size reported by getSize, in pixels, so the
        // shadow covers the screen.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        getDialog().getWindow().setLayout(size.x, size.y);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

    }

    // Интерфейс для передачи данных в активность
    public interface OnCompleteListenerOzen {
        void onCompleteOzen(int Rayt);
    }
    // Проверка на наличие приложения
    private boolean isActivityStarted(Intent aIntent) {
        try {
            // The check is a real launch, so on success the page is already opening; only
            // ActivityNotFoundException counts as no handler.
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    void loadText() {
        // Private preferences file read by name; a missing key yields the empty string.
        sPref = getActivity().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        NameShop = sPref.getString(NAMESHOP, "");
    }

    void LoadAppGoogle() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Tries the store app scheme first, then the web address, and shows the toast only when
        // neither has a handler.
        intent.setData(Uri.parse("market://details?id=valrovex.eugene.testiq"));
        if (!isActivityStarted(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=valrovex.eugene.testiq"));
            if (!isActivityStarted(intent)) {
                MyToast.makeText(getContext(), "Не удалось найти приложение. Попробуйте поже", Toast.LENGTH_SHORT).show();
            }
        }
    }

    void LoadAppNashStore() {   // NashStore
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only a web address is tried here, so one missing handler goes straight to the toast.
        intent.setData(Uri.parse("https://store.nashstore.ru/store/6287f714fb3ed37134178233"));
        if (!isActivityStarted(intent)) {
            MyToast.makeText(getContext(), "Не удалось найти приложение. Попробуйте поже", Toast.LENGTH_SHORT).show();
        }
    }

    void LoadAppruMarket() {   // ruMarket
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://store.ruplay.market/app/valrovex.eugene.testiq"));
        if (!isActivityStarted(intent)) {
            MyToast.makeText(getContext(), "Не удалось найти приложение. Попробуйте поже", Toast.LENGTH_SHORT).show();
        }
    }

    void LoadAppruStore() {   // ruStore
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://apps.rustore.ru/app/valrovex.eugene.testiq"));
        if (!isActivityStarted(intent)) {
            MyToast.makeText(getContext(), "Не удалось найти приложение. Попробуйте поже", Toast.LENGTH_SHORT).show();
        }
    }
}
