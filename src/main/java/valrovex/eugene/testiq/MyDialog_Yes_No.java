/*
 * Shows a confirmation dialog with a text from the caller and two buttons. The yes button reports
 * 1 to the host through OnCompleteListenerExit and then closes; the no button only closes, so the
 * host hears nothing. The host is bound as listener when the fragment attaches and must implement
 * the interface. The full-screen translucent style is set in onCreate, so it is already in place
 * when onCreateDialog builds the window.
 */
package valrovex.eugene.testiq;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

// На выходе из активити
public class MyDialog_Yes_No  extends DialogFragment {
    /**
     * Bound in onAttachToContext; the yes button relies on it being set.
     */
    private OnCompleteListenerExit mListener;
    TextView tVdialog;
    String TextDialog ="";
    Button B_YES, B_NO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_yes_no, null);

        // The fragment must be created with an arguments bundle; if the TextDialog key is missing,
        // the text is null.
        Bundle bundle = this.getArguments();
        String text = bundle.getString("TextDialog");
        tVdialog = v.findViewById(R.id.tVdialog);
        // Size is in scaled pixels, so it follows the user's font scale setting.
        tVdialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tVdialog.setTypeface(Typefaces.get(getActivity(), "fonts/1.ttf"));
        tVdialog.setText(text);
        B_YES = v.findViewById(R.id.B_YES);
        B_YES.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        B_YES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss, so the host acts while the dialog is
                // still attached.
                GoodExit(1);
                MyDialog_Yes_No.this.dismiss();
            }
        });
        B_NO = v.findViewById(R.id.B_NO);
        B_NO.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        B_NO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No callback on this path, so to the host a no answer looks the same as a cancel.
                MyDialog_Yes_No.this.dismiss();
            }
        });
        return v;
    }

    private void GoodExit(int ActivVis) {
        mListener.onCompleteExit(1);

        return;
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
        try {
            // Casting at attach time makes a host without the interface fail at once, with a
            // message naming the context.
            mListener = (OnCompleteListenerExit) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCompleteListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.MyShadow));
        // Semi-transparent shadow, at alpha 200 out of 255.
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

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
    public interface OnCompleteListenerExit {
        void onCompleteExit(int ActivVis);
    }


    // Проверка на наличие приложения
    private boolean isActivityStarted(Intent aIntent) {
        try {
            // The intent is launched as part of the test; false is returned only on
            // ActivityNotFoundException.
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
