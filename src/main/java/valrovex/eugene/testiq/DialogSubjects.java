/*
 * Shows a dialog of test-subject buttons whose labels depend on an integer mode read from the
 * arguments under "MYCHOICE". Modes 1 and 3 append the saved IQ score of each subject from
 * GlobalPref, and mode 2 appends the question number to continue from. The hosting context must
 * implement OnCompleteListenerSubjects; onAttach stores it as the listener. A click on subject
 * buttons 1 to 7 saves the subject number, reports it and the mode to the listener, then closes
 * the dialog. Button 8 only shows a toast, and button 16 only closes the dialog.
 */
package valrovex.eugene.testiq;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import valrovex.eugene.shimmer.Shimmer;
import valrovex.eugene.shimmer.ShimmerButton;

////////////////////////////////////////////////////////////////////////

//Это диалоговое окно выбора темы теста.

/////////////////////////////////////////////////////////////////////////
@SuppressWarnings({"unused"})
public class DialogSubjects extends DialogFragment implements View.OnClickListener {

    // The sixth subject uses a ShimmerButton instead of a plain Button so the shimmer animation
    // can run on it.
    Button subjectsB1, subjectsB2, subjectsB3, subjectsB4, subjectsB5,subjectsB7,
            subjectsB8, subjectsB16;
    ShimmerButton subjectsB6;

    Animation animScale,animAlpha;
    // The mode taken from the arguments; it picks the label format, whether subjectsB6 is shown
    // and shimmers, and it is passed back to the listener unchanged.
    private int  Choiceinterface;
    // Created in onCreateView only when the mode is not 3; otherwise it stays null.
    Shimmer shimmer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout root is not attached to or measured against the
        // container here.
        View view = inflater.inflate(R.layout.dialog_subjects,null);
        // getArguments() must return a bundle or this line throws a NullPointerException; a bundle
        // without the key gives mode 1.
        Choiceinterface = getArguments().getInt("MYCHOICE", 1);

        subjectsB1 = view.findViewById(R.id.subjectsB1);
        subjectsB1.setOnClickListener(this);
        // Each button loads the same font from the assets again through Typeface.createFromAsset
        // rather than reusing one Typeface.
        subjectsB1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB2 = view.findViewById(R.id.subjectsB2);
        subjectsB2.setOnClickListener(this);
        subjectsB2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB3 = view.findViewById(R.id.subjectsB3);
        subjectsB3.setOnClickListener(this);
        subjectsB3.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB4 = view.findViewById(R.id.subjectsB4);
        subjectsB4.setOnClickListener(this);
        subjectsB4.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB5 = view.findViewById(R.id.subjectsB5);
        subjectsB5.setOnClickListener(this);
        subjectsB5.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB6 = view.findViewById(R.id.subjectsB6);
        subjectsB6.setOnClickListener(this);
        subjectsB6.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB7 = view.findViewById(R.id.subjectsB7);
        subjectsB7.setOnClickListener(this);
        subjectsB7.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB8 = view.findViewById(R.id.subjectsB8);
        subjectsB8.setOnClickListener(this);
        subjectsB8.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        subjectsB16 = view.findViewById(R.id.subjectsB16);
        subjectsB16.setOnClickListener(this);
        subjectsB16.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        // This text is set in code, so it replaces whatever text the layout gives subjectsB16.
        subjectsB16.setText("Сегодня лень");

        // кнопка с shimmer (блеском) скрыта в режиме 3
        if (Choiceinterface == 3) {
            // In mode 3 the shimmer button is both disabled and GONE, so it takes no space and
            // cannot be clicked.
            subjectsB6.setEnabled(false);
            subjectsB6.setVisibility(View.GONE);
        }
        else {
            subjectsB6.setEnabled(true);
            subjectsB6.setVisibility(View.VISIBLE);
        }

        // интерфейс для диалогового окна вопросов тестов
        // 1 и 3 — показываем результаты IQ, 2 — номера вопросов, с которых продолжить
        switch (Choiceinterface) {
            // Modes 1 and 3 share the labels. Example: a saved score of 85 gives "(IQ = 85)", 65
            // gives "(IQ < 70)", and 60 or less gives the bare title. A score of exactly 70 also
            // gives "(IQ < 70)" because the test is strictly greater than 70. Subject 6 gets no
            // label change here.
            case 1:
            case 3:
                // Each else after the inner if binds to that inner if. The outer else is only
                // reached when the score is 60 or less.
                if (GlobalPref.getSaved_IQRez_IQ1() > 60)
                    if (GlobalPref.getSaved_IQRez_IQ1() > 70)
                        subjectsB1.setText(getResources().getString(R.string.textSubjectsN1) + " (IQ = " + String.valueOf(GlobalPref.getSaved_IQRez_IQ1()) + ")");
                    else
                        subjectsB1.setText(getResources().getString(R.string.textSubjectsN1) + " (IQ < 70)");
                else
                    subjectsB1.setText(getResources().getString(R.string.textSubjectsN1));
                if (GlobalPref.getSaved_IQRez_IQ2() > 60)
                    if (GlobalPref.getSaved_IQRez_IQ2() > 70)
                        subjectsB2.setText(getResources().getString(R.string.textSubjectsN2) + " (IQ = " + String.valueOf(GlobalPref.getSaved_IQRez_IQ2()) + ")");
                    else
                        subjectsB2.setText(getResources().getString(R.string.textSubjectsN2) + " (IQ < 70)");
                else
                    subjectsB2.setText(getResources().getString(R.string.textSubjectsN2));
                if (GlobalPref.getSaved_IQRez_IQ3() > 60)
                    if (GlobalPref.getSaved_IQRez_IQ3() > 70)
                        subjectsB3.setText(getResources().getString(R.string.textSubjectsN3) + " (IQ = " + String.valueOf(GlobalPref.getSaved_IQRez_IQ3()) + ")");
                    else
                        subjectsB3.setText(getResources().getString(R.string.textSubjectsN3) + " (IQ < 70)");
                else
                    subjectsB3.setText(getResources().getString(R.string.textSubjectsN3));
                if (GlobalPref.getSaved_IQRez_IQ4() > 60)
                    if (GlobalPref.getSaved_IQRez_IQ4() > 70)
                        subjectsB4.setText(getResources().getString(R.string.textSubjectsN4) + " (IQ = " + String.valueOf(GlobalPref.getSaved_IQRez_IQ4()) + ")");
                    else
                        subjectsB4.setText(getResources().getString(R.string.textSubjectsN4) + " (IQ < 70)");
                else
                    subjectsB4.setText(getResources().getString(R.string.textSubjectsN4));
                if (GlobalPref.getSaved_IQRez_IQ5() > 60)
                    if (GlobalPref.getSaved_IQRez_IQ5() > 70)
                        subjectsB5.setText(getResources().getString(R.string.textSubjectsN5) + " (IQ = " + String.valueOf(GlobalPref.getSaved_IQRez_IQ5()) + ")");
                    else
                        subjectsB5.setText(getResources().getString(R.string.textSubjectsN5) + " (IQ < 70)");
                else
                    subjectsB5.setText(getResources().getString(R.string.textSubjectsN5));
                if (GlobalPref.getSaved_IQRez_IQ7() > 60)
                    if (GlobalPref.getSaved_IQRez_IQ7() > 70)
                        subjectsB7.setText(getResources().getString(R.string.textSubjectsN7) + " (IQ = " + String.valueOf(GlobalPref.getSaved_IQRez_IQ7()) + ")");
                    else
                        subjectsB7.setText(getResources().getString(R.string.textSubjectsN7) + " (IQ < 70)");
                else
                    subjectsB7.setText(getResources().getString(R.string.textSubjectsN7));
                if (GlobalPref.getSaved_IQRez_IQ8() > 60)
                    if (GlobalPref.getSaved_IQRez_IQ8() > 70)
                        subjectsB8.setText(getResources().getString(R.string.textSubjectsN8) + " (IQ = " + String.valueOf(GlobalPref.getSaved_IQRez_IQ8()) + ")");
                    else
                        subjectsB8.setText(getResources().getString(R.string.textSubjectsN8) + " (IQ < 70)");
                else
                    subjectsB8.setText(getResources().getString(R.string.textSubjectsN8));

                break;
            // Mode 2 shows the saved position plus one. For example, a stored position of 4 gives
            // "(С № 5)".
            case 2:
                subjectsB1.setText(getResources().getString(R.string.textSubjectsN1) + " (С № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ1()+1)+")");
                subjectsB2.setText(getResources().getString(R.string.textSubjectsN2) + " (С № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ2()+1)+")");
                subjectsB3.setText(getResources().getString(R.string.textSubjectsN3) + " (С № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ3()+1)+")");
                subjectsB4.setText(getResources().getString(R.string.textSubjectsN4) + " (С № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ4()+1)+")");
                subjectsB5.setText(getResources().getString(R.string.textSubjectsN5) + " (С № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ5()+1)+")");
                // Unlike the other subjects, subject 6 shows its stored position without adding
                // one, and on its own line.
                subjectsB6.setText(getResources().getString(R.string.textSubjectsN6) + "\n" + "(С ВОПРОСА № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ6())+")");
                subjectsB7.setText(getResources().getString(R.string.textSubjectsN7) + " (С № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ7()+1)+")");
                subjectsB8.setText(getResources().getString(R.string.textSubjectsN8) + " (С № " +
                        String.valueOf(GlobalPref.getPositionQuestionsIQ8()+1)+")");
                break;
        }

        // One Animation instance is started on six buttons, so they move together. subjectsB6,
        // subjectsB8 and subjectsB16 are not animated.
        animAlpha = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_translate);
        subjectsB1.startAnimation(animAlpha);
        subjectsB2.startAnimation(animAlpha);
        subjectsB3.startAnimation(animAlpha);
        subjectsB4.startAnimation(animAlpha);
        subjectsB5.startAnimation(animAlpha);
        subjectsB7.startAnimation(animAlpha);

        // Only when the shimmer button is visible. If a shimmer from this instance is still
        // running, it is cancelled. Otherwise a new Shimmer is started on subjectsB6.
        if (Choiceinterface != 3) {
            if (shimmer != null && shimmer.isAnimating())
                shimmer.cancel();
            else {
                shimmer = new Shimmer();
                shimmer.start(subjectsB6);
            }
        }

        return view;
    }

    // Fragments need a public no-argument constructor so the framework can recreate them; the data
    // arrives through the arguments instead.
    public DialogSubjects() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Resolves the listener as soon as the fragment is attached, so the listener exists before
        // any button can be clicked.
        onAttachToContext(context);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // This deprecated overload only delegates to super; the listener is resolved in the
        // Context overload.
        super.onAttach(activity);
    }

    /**
     * Получаем слушателя из контекста, чтобы он получил данные из фрагмента
     * @param context {@link Context}
     */
    protected void onAttachToContext(Context context) {
        try {
            // The hosting context itself is used as the listener; no other source is tried.
            mListener = (OnCompleteListenerSubjects) context;
        } catch (ClassCastException e) {
            // The cast failure is rethrown with a message naming the required interface, so a host
            // that forgets to implement it fails on attach with a clear reason.
            throw new ClassCastException(context.toString() + " must implement OnCompleteListenerSubjects");
        }
    }

    /**
     * Ссылка на слушатель, который будет получать результаты выбора для тестов
     */
    private OnCompleteListenerSubjects mListener;

    /**
     * Обработка нажатий на кнопки выбора темы
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onClick(@NonNull View v) {
        // Maps each subject button id to its subject number 1 to 7. Number 8 and the "lazy" button
        // are handled separately, and any other id does nothing.
        switch (v.getId()) {
            case R.id.subjectsB1:
                getTestIntentOrSubjects(1);
                break;
            case R.id.subjectsB2:
                getTestIntentOrSubjects(2);
                break;
            case R.id.subjectsB3:
                getTestIntentOrSubjects(3);
                break;
            case R.id.subjectsB4:
                getTestIntentOrSubjects(4);
                break;
            case R.id.subjectsB5:
                getTestIntentOrSubjects(5);
                break;
            case R.id.subjectsB6:
                getTestIntentOrSubjects(6);
                break;
            case R.id.subjectsB7:
                getTestIntentOrSubjects(7);
                break;
            case R.id.subjectsB8:
                // Button 8 neither saves a number nor calls the listener, and the dialog stays
                // open.
                MyToast.makeText( getActivity(), "В стадии разработки, \n\nочень скоро будет...",
                        Toast.LENGTH_LONG).show();
                break;
            case R.id.subjectsB16:
                // Closes the dialog without saving a subject or notifying the listener.
                dismiss();
                break;
            default:
                break;
        }


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    // The steps run in order: save the chosen number to GlobalPref, call the listener with the
    // number and the current mode, then dismiss. The listener therefore sees the saved value
    // already stored. This requires mListener to have been set in onAttach.
    void getTestIntentOrSubjects(int subjects) {
        // let's transmit numbers tests and interface options
        GlobalPref.setSaved_NumIQ_IQ(subjects);
        // sending data to the listener
        mListener.onCompleteSubjects( subjects, Choiceinterface );
        // closing (destroy) a dialog window
        dismiss();
    }

    // Container Activity must implement this interface.
    public interface OnCompleteListenerSubjects {
        /**
         * Это обратный вызов метода, который мы можем использовать для отправки данных
         * мероприятия, если фрагмент используется действием.
         */
        void onCompleteSubjects(int numberQuestionsHelp, int viewSubjectsHelp);
    }

}
