/*
 * Dialog that offers a coins button and a return button and reports the choice to the host
 * activity through OnCompleteListenerCoins. onCreateView reads the title text and the VIEWADS flag
 * from the arguments, and the coins button is enabled and lit only when VIEWADS is true. Pressing
 * it reports true and pressing return reports false; either press then closes the dialog.
 */
package valrovex.eugene.testiq;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

public class GetCoins extends DialogFragment  implements View.OnClickListener{
     Button BCoins;
      TextView tVFrCoins;
     private OnCompleteListenerCoins mListenerCoins;
        private int Coins = 0;
    Button bReturn;
    /**
     * Copy of the VIEWADS argument, which decides whether the coins button can be pressed.
     */
    private boolean viewAds = false;
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
      View  view = inflater.inflate(R.layout.dialog_get_coins, null);
      String StrDialog = getArguments().getString("textTitle");
        viewAds = getArguments().getBoolean("VIEWADS", false);

        BCoins =  (Button) view.findViewById(R.id.BCoins);
        BCoins.setOnClickListener(this);
        BCoins.setTypeface(Typeface.createFromAsset(this.requireContext().getAssets(),"fonts/cg_bolt.ttf"));
        // Starts disabled, and stays that way unless LightButtonON below turns it on.
        BCoins.setEnabled(false);

        bReturn =  (Button) view.findViewById(R.id.bReturn);
        bReturn.setOnClickListener(this);
        bReturn.setTypeface(Typeface.createFromAsset(this.requireContext().getAssets(),"fonts/cg_bolt.ttf"));

        tVFrCoins = (TextView) view.findViewById(R.id.tVFrCoins);
        tVFrCoins.setText(String.format("%S",StrDialog)); tVFrCoins.setTypeface(Typeface.createFromAsset(this.requireContext().getAssets(),"fonts/cg_bolt.ttf"));
        if(viewAds){
            LightButtonON();
        }
        else {
            LightButtonOFF();
        }
        return  view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    /**
     * Binds the host as the callback at attach time. A host that does not implement
     * OnCompleteListenerCoins throws ClassCastException here rather than on the first click.
     */
    protected void onAttachToContext(Context context) {
        try {
            mListenerCoins = (OnCompleteListenerCoins)context;
        } catch (final ClassCastException e) {
            throw new ClassCastException("must implement OnCompleteListener");
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Fills the window with the MyShadow colour at alpha 200 out of 255, so the screen behind
        // stays partly visible.
        Drawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this.requireContext(), R.color.MyShadow));
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        // requestFeature only works before the dialog has content, which DialogFragment adds after
        // this method returns, so the title bar is removed here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch( id){
        case R.id.BCoins:
            mListenerCoins.onCompleteCoinsShow(true);
            dismiss();
            break;
        case R.id.bReturn:
            mListenerCoins.onCompleteCoinsShow(false);
            dismiss();
            break;
        }
    }
    public interface OnCompleteListenerCoins {
        public void onCompleteCoins(int i);
        public void onCompleteCoinsShow(boolean i);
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
     * Lights and enables the coins button. The null check makes a call before onCreateView do
     * nothing.
     */
    void LightButtonON(){
        if( this.BCoins != null){
            this.BCoins.setBackground(ContextCompat.getDrawable(this.requireContext(),R.drawable.button_keyboard_warning_no));
            this.BCoins.setEnabled(true);
        }
    }
    /**
     * Dims and disables the coins button, also doing nothing before the view exists.
     */
    void LightButtonOFF(){
        if( this.BCoins != null){
            this.BCoins.setBackground(ContextCompat.getDrawable(this.requireContext(),R.drawable.button_keyboard_no));
            this.BCoins.setEnabled(false);
        }
    }
}
