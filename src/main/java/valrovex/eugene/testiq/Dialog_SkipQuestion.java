package valrovex.eugene.testiq;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

////////////////////////////////////////////////////////////////////////

// Это диалоговое окно, чтобы пропустить вопрос или нет

/////////////////////////////////////////////////////////////////////////
@SuppressWarnings({"unused"})
public class Dialog_SkipQuestion extends DialogFragment {

    // Dialog that asks whether to skip a question and passes the answer plus a checkbox state to
    // the host.
    TextView tVQuestionSkip, tVAnotation;
    CheckBox cBSkip;
    Button B_YES, B_NO;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_skipquestion,null);

        // Set up the dialog views
        tVQuestionSkip = view.findViewById(R.id.tVQuestionSkip);
        tVQuestionSkip.setTypeface(Typefaces.get(getActivity(), "fonts/1.ttf"));

        tVAnotation = view.findViewById(R.id.tVAnotation);
        tVAnotation.setTypeface(Typefaces.get(getActivity(), "fonts/1.ttf"));

        cBSkip = view.findViewById(R.id.cBSkip);
        cBSkip.setTypeface(Typefaces.get(getActivity(), "fonts/1.ttf"));

        B_YES = view.findViewById(R.id.B_YES);
        B_YES.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        B_YES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, while cBSkip still holds the user's
                // choice; 1 means yes and 0 means no.
                GoodExit( 1 );
                dismiss();
            }
        });
        B_NO = view.findViewById(R.id.B_NO);
        B_NO.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        B_NO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodExit( 0 );
                dismiss();
            }
        });

        return view;
    }

    /**
     * Passes the user's choice and the checkbox state to the listener
     */
    private void GoodExit( int mChose ) {
        mListener.onCompleteSkip( mChose, cBSkip.isChecked() );
    }

    public Dialog_SkipQuestion() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Получаем слушателя из контекста, чтобы он получил данные из фрагмента
     * @param context {@link Context}
     */
    protected void onAttachToContext(Context context) {
        try {
            // The host activity must implement OnCompleteListenerSkip, or attaching fails with a
            // ClassCastException naming the interface.
            mListener = (OnCompleteListenerSkip) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListenerSkip");
        }
    }

    /**
     * Ссылка на слушатель, который будет получать данные из диалогового окна  ответа на тест
     */
    private OnCompleteListenerSkip mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Drawable newDrawable = new ColorDrawable(getResources().getColor(R.color.MyShadow));
        // Alpha 150 out of 255 makes the shadow colour behind the dialog about 59% opaque.
        newDrawable.setAlpha(150);
        dialog.getWindow().setBackgroundDrawable(newDrawable);

        // Don't show a title in the dialog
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

    /**
     * Попробуем выполнить данное действие с проверкой на его существование
     * @param intent {@link Intent}
     * @return boolean (true - если действие существует, false)
     */
    private boolean isActivityStarted(Intent intent) {
        // Returns false instead of throwing when no app can handle the intent.
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public interface OnCompleteListenerSkip {
        /**
         * Это обратный вызов метода, который мы можем использовать для отправки данных
         * обратно в активность, если этот фрагмент используется действием.
         */
        void onCompleteSkip( int mChose, boolean skipCheck );
    }

}
