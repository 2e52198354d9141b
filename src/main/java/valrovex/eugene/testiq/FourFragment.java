/*
 * Shows one test question in one of four layouts, chosen by the TypeContainer argument, and
 * reports the user's answer to the host through OnCompleteListener. Types 1 to 3 fill up to eight
 * radio buttons from STR1 to STR8, and each click reports that button's number from 1 to 8. Type 4
 * is a word puzzle: the length of STR1 sets how many answer slots show, STR9 is the target word,
 * and twelve keys carry a 12-character string that MixString builds from STR9. Key presses, undo
 * and reset all go through translateIdToIndex, which edits the shared slot state (ProgressGoodStr,
 * MyWord) and rechecks the word. Only the confirm image BQ41 forwards a result: 1 for a match, 666
 * otherwise.
 */
package valrovex.eugene.testiq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class FourFragment extends Fragment implements View.OnClickListener{
    RadioButton rB1; RadioButton rB2; RadioButton rB3; RadioButton rB4;
    RadioButton rB5; RadioButton rB6; RadioButton rB7; RadioButton rB8;
    private OnCompleteListener mListener;
    /**
     * Layout type from 1 to 4. The initial 1 is replaced in onCreateView by the argument.
     */
    int TypeContainer = 1;
    private int MyForm;
    private String StrQuest;
    ImageView cBQ41;
    /**
     * bChoice10 holds the eight answer slots in fill order. bChoice20 holds the twelve keys, and
     * its index is the key number stored in MyWord and passed to WriteAnswer. bSet is a scratch
     * reference reused by the loops.
     */
    Button[] bChoice10; Button[] bChoice20; private Button bSet; int buttonIndex;
    private String MyGoodStr;
    private String MyMixStr;
    /**
     * Letter of each of the twelve keys, kept apart from the key text because a used key is
     * blanked to a space and must later be restored from here.
     */
    private String [] MyMixStrIteration = new String[12];
    /**
     * For each filled slot, the index of the key that filled it, so CLEARLetter can re-enable the
     * right key. It has eight entries, one per slot.
     */
    private int [] MyWord = {0,0,0,0,0,0,0,0};
    /**
     * Number of slots filled so far, which is also the index of the next slot to fill.
     */
    private int ProgressGoodStr = 0;
    /**
     * Length of the target word. Typing stops once ProgressGoodStr reaches it.
     */
    private int MaxProgressGoodStr = 1;
    public FourFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getInt falls back to 0, which matches no case below, so callers must pass a value from 1
        // to 4.
        TypeContainer = getArguments().getInt("TypeContainer", 0);
        switch (TypeContainer){
            case 1:   MyForm = R.layout.fragment_four; break;
            case 2:   MyForm = R.layout.fragment_four_g; break;
            case 3:   MyForm = R.layout.fragment_four_twoposition; break;
            case 4:   MyForm = R.layout.fragment_quest; break;
        }
        View view = inflater.inflate(MyForm, container, false);
        // Types 1 to 3 use the same radio-button ids, so they share this setup.
        if(TypeContainer < 4){
            rB1=(RadioButton) view.findViewById(R.id.rB1);
            // %S upper-cases the argument, so every option is shown in capitals. STR1 and STR2 are
            // shown even when empty.
            rB1.setText(String.format("%S",getArguments().getString("STR1","")));
            rB1.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            rB1.setOnClickListener(this);
            rB2=(RadioButton) view.findViewById(R.id.rB2);
            rB2.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            rB2.setText(String.format("%S",getArguments().getString("STR2","")));
            rB2.setOnClickListener(this);
            String TextR; rB3=(RadioButton) view.findViewById(R.id.rB3);
            rB3.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            TextR = getArguments().getString("STR3","");
            // An empty or missing option is removed. GONE frees its space and no listener is
            // attached, so it can never report its number; the same applies to options 5 to 8
            // below.
            if(TextR.isEmpty()){
                rB3.setEnabled(false); rB3.setVisibility(View.GONE);
            }else{
                rB3.setText(String.format("%S",TextR));
                rB3.setOnClickListener(this);
            }
            rB4=(RadioButton) view.findViewById(R.id.rB4);
            rB4.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            TextR = getArguments().getString("STR4","");
            if(TextR.isEmpty()){
                rB4.setEnabled(false); rB4.setVisibility(View.GONE);
            }else{
                rB4.setText(String.format("%S",TextR));
                rB4.setOnClickListener(this);
            }
            rB4=(RadioButton) view.findViewById(R.id.rB4);
            rB4.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            rB4.setText(String.format("%S",getArguments().getString("STR4","")));
            rB4.setOnClickListener(this);
            rB5=(RadioButton) view.findViewById(R.id.rB5);
            rB5.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            TextR = getArguments().getString("STR5","");
            if(TextR.isEmpty()){
                rB5.setEnabled(false); rB5.setVisibility(View.GONE);
            }else{
                rB5.setText(String.format("%S",TextR));
                rB5.setOnClickListener(this);
            }
            rB6=(RadioButton) view.findViewById(R.id.rB6);
            rB6.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            TextR = getArguments().getString("STR6","");
            if(TextR.isEmpty()){
                rB6.setEnabled(false); rB6.setVisibility(View.GONE);
            }else{
                rB6.setText(String.format("%S",TextR));
                rB6.setOnClickListener(this);
            }
            rB7=(RadioButton) view.findViewById(R.id.rB7);
            rB7.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            TextR = getArguments().getString("STR7","");
            if(TextR.isEmpty()){
                rB7.setEnabled(false); rB7.setVisibility(View.GONE);
            }else{
                rB7.setText(String.format("%S",TextR));
                rB7.setOnClickListener(this);
            }
            rB8=(RadioButton) view.findViewById(R.id.rB8);
            rB8.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf"));
            TextR = getArguments().getString("STR8","");
            if(TextR.isEmpty()){
                rB8.setEnabled(false); rB8.setVisibility(View.GONE);
            }else{
                rB8.setText(String.format("%S",TextR));
                rB8.setOnClickListener(this);
            }
        }
        else {
            // Slot state lives in fields that outlive the view, so it is reset each time the view
            // is built.
            this.ProgressGoodStr = 0;
            Button BQ01  = (Button) view.findViewById(R.id.BQ01);
            Button BQ02  = (Button) view.findViewById(R.id.BQ02);
            Button BQ11  = (Button) view.findViewById(R.id.BQ11);
            Button BQ12  = (Button) view.findViewById(R.id.BQ12);
            Button BQ13  = (Button) view.findViewById(R.id.BQ13);
            Button BQ14  = (Button) view.findViewById(R.id.BQ14);
            Button BQ15  = (Button) view.findViewById(R.id.BQ15);
            Button BQ16  = (Button) view.findViewById(R.id.BQ16);
            Button BQ17  = (Button) view.findViewById(R.id.BQ17);
            Button BQ18  = (Button) view.findViewById(R.id.BQ18);
            Button BQ21  = (Button) view.findViewById(R.id.BQ21);
            Button BQ22  = (Button) view.findViewById(R.id.BQ22);
            Button BQ23  = (Button) view.findViewById(R.id.BQ23);
            Button BQ24  = (Button) view.findViewById(R.id.BQ24);
            Button BQ25  = (Button) view.findViewById(R.id.BQ25);
            Button BQ26  = (Button) view.findViewById(R.id.BQ26);
            Button BQ31  = (Button) view.findViewById(R.id.BQ31);
            Button BQ32  = (Button) view.findViewById(R.id.BQ32);
            Button BQ33  = (Button) view.findViewById(R.id.BQ33);
            Button BQ34  = (Button) view.findViewById(R.id.BQ34);
            Button BQ35  = (Button) view.findViewById(R.id.BQ35);
            Button BQ36  = (Button) view.findViewById(R.id.BQ36);
            cBQ41 = (ImageView) view.findViewById(R.id.BQ41);

            BQ01.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf")); BQ01.setOnClickListener(this);
            BQ02.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf")); BQ02.setOnClickListener(this);
            // The confirm image starts hidden and disabled; CHECKWord shows it once every slot of
            // the word holds a letter.
            cBQ41.setVisibility(View.GONE); cBQ41.setEnabled(false); cBQ41.setOnClickListener(this);
            this.bChoice10 = new Button[] {BQ11,BQ12,BQ13,BQ14,BQ15,BQ16,BQ17,BQ18};
            this.bChoice20 = new Button[] {BQ21,BQ22,BQ23,BQ24,BQ25,BQ26,BQ31,BQ32,BQ33,BQ34,BQ35,BQ36};
            // Only the length of STR1 is used here, to decide how many slots stay visible.
            this.StrQuest = getArguments().getString("STR1","");
            // For example, a 5-character STR1 leaves slots 0 to 4 visible and hides slots 5 to 7.
            for(int i = 0; i < 8; i++) {
                bSet = bChoice10[i];
                bSet.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf")); bSet.setText("");
                // answer slots beyond the question length are hidden
                if (i >= StrQuest.length()) {
                    bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
                    bSet.setEnabled(false);
                    bSet.setVisibility(View.GONE);
                }
            }
            MyGoodStr = getArguments().getString("STR9","");
            // The number of letters accepted comes from the target word, not from how many slots
            // STR1 made visible.
            this.MaxProgressGoodStr = MyGoodStr.length();
            this.MyMixStr = MixString.MixStr(MyGoodStr,12);
            // Each key takes one character of the mixed string, so that string must have at least
            // 12 characters or substring throws.
            for(int i = 0; i < 12; i++) {
                bSet = bChoice20[i];
                MyMixStrIteration[i] = this.MyMixStr.substring(i,i+1);
                bSet.setText(MyMixStrIteration[i]); bSet.setTypeface(Typefaces.get(getActivity(),"fonts/cg_bolt.ttf")); bSet.setOnClickListener(this);
            }
            Button BQBreak  = (Button) view.findViewById(R.id.bQBreak);
            new  AnimObject.AnimObjectQ(this.getActivity(),BQBreak);
        }
    return view;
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
    protected void onAttachToContext(Context context) {
        try {
            mListener = (OnCompleteListener)context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }
    @Override
    public void onClick(View v) {
        int IdV = v.getId();
            // In quest mode, translateIdToIndex does the key, undo and reset work itself as side
            // effects, even for clicks that are not forwarded.
            buttonIndex = this.translateIdToIndex(IdV);
            // Radio layouts forward every click, with a value from 1 to 8.
            if(TypeContainer < 4){
                mListener.onButtonSelected(buttonIndex);
            }
            else if(IdV == R.id.BQ41){
                mListener.onButtonSelected(buttonIndex);
            }
    }
    // Returns the chosen answer number, the word check result for BQ41, or -1 for keyboard buttons.
    int translateIdToIndex(int id){
    switch (id){
        case R.id.rB1: return 1;
        case R.id.rB2: return 2;
        case R.id.rB3: return 3;
        case R.id.rB4: return 4;
        case R.id.rB5: return 5;
        case R.id.rB6: return 6;
        case R.id.rB7: return 7;
        case R.id.rB8: return 8;
        case R.id.BQ01: this.CLEARLetter(); break;
        case R.id.BQ02: this.CLEARWord(); break;
        // Each key is blanked before WriteAnswer advances ProgressGoodStr. Both test the same
        // count, so a key is used up only when its letter is actually placed, and presses after
        // the word is full change nothing. If the calls were swapped, the key that fills the last
        // slot would stay active.
        case R.id.BQ21: this.CLEARButton(bChoice20[0]); this.WriteAnswer(MyMixStrIteration[0],0); break;
        case R.id.BQ22: this.CLEARButton(bChoice20[1]); this.WriteAnswer(MyMixStrIteration[1],1); break;
        case R.id.BQ23: this.CLEARButton(bChoice20[2]); this.WriteAnswer(MyMixStrIteration[2],2); break;
        case R.id.BQ24: this.CLEARButton(bChoice20[3]); this.WriteAnswer(MyMixStrIteration[3],3); break;
        case R.id.BQ25: this.CLEARButton(bChoice20[4]); this.WriteAnswer(MyMixStrIteration[4],4); break;
        case R.id.BQ26: this.CLEARButton(bChoice20[5]); this.WriteAnswer(MyMixStrIteration[5],5); break;
        case R.id.BQ31: this.CLEARButton(bChoice20[6]); this.WriteAnswer(MyMixStrIteration[6],6); break;
        case R.id.BQ32: this.CLEARButton(bChoice20[7]); this.WriteAnswer(MyMixStrIteration[7],7); break;
        case R.id.BQ33: this.CLEARButton(bChoice20[8]); this.WriteAnswer(MyMixStrIteration[8],8); break;
        case R.id.BQ34: this.CLEARButton(bChoice20[9]); this.WriteAnswer(MyMixStrIteration[9],9); break;
        case R.id.BQ35: this.CLEARButton(bChoice20[10]); this.WriteAnswer(MyMixStrIteration[10],10); break;
        case R.id.BQ36: this.CLEARButton(bChoice20[11]); this.WriteAnswer(MyMixStrIteration[11],11); break;
        case R.id.BQ41: return this.CHECKWord();
    }
        return -1;
    }
    /**
     * Marks a key as used: empty background, disabled, and text set to a space. Skipped when every
     * slot of the word is already filled.
     */
    void CLEARButton(Button bClW){
        if(this.ProgressGoodStr < this.MaxProgressGoodStr ) {
            bClW.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.empty_b));
            bClW.setEnabled(false);
            bClW.setText(" ");
        }
    }
    /**
     * Places letter St in the next slot and records key Index for it. The filled slot gets the
     * success look and the following slot, if any, gets the warning look, so the warning marks
     * where the next letter goes. Example: with a 4-letter target and 2 letters placed, the letter
     * lands in slot 2, progress becomes 3, and slot 3 is highlighted. CHECKWord runs even when
     * nothing was placed.
     */
    void  WriteAnswer(String St, int Index){
        if(this.ProgressGoodStr < this.MaxProgressGoodStr){
            Button bQws = bChoice10[this.ProgressGoodStr];
            bQws.setText(St);
            bQws.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
            MyWord[ProgressGoodStr] = Index;  ProgressGoodStr++;
            if(this.ProgressGoodStr < this.MaxProgressGoodStr){
                Button bQwn = bChoice10[this.ProgressGoodStr];
                bQwn.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_warning));
            }
        }
        this.CHECKWord();
    }
    /**
     * Undoes the last letter: steps ProgressGoodStr back, empties that slot, and gives its key its
     * letter back from MyMixStrIteration through MyWord. The emptied slot becomes the warning
     * slot, and the one after it, if still inside the word, returns to success. Example: with 3 of
     * 5 letters placed, progress drops to 2, slot 2 is emptied and marked, and slot 3 loses its
     * mark.
     */
    void CLEARLetter(){
        Button cB10; Button cB20;
            if(this.ProgressGoodStr > 0) {
                ProgressGoodStr = ProgressGoodStr - 1;
                cB10 = bChoice10[ProgressGoodStr];   cB10.setText("");
                cB20 = bChoice20[MyWord[ProgressGoodStr]];
                cB20.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard));
                cB20.setEnabled(true); cB20.setText(MyMixStrIteration[MyWord[ProgressGoodStr]]);
                cB10.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_warning));
                if(ProgressGoodStr < this.MaxProgressGoodStr - 1){
                    Button cB10Next = bChoice10[ProgressGoodStr+1];
                    cB10Next.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
                }
            }
        this.CHECKWord();
    }
    /**
     * Resets the puzzle: re-enables all twelve keys with their letters, empties the slots the word
     * uses, and marks slot 0 as the next to fill.
     */
    void CLEARWord(){
        for(int i=0; i < 12; i++) {
             bSet = bChoice20[i];
             bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard));
             bSet.setEnabled(true); bSet.setText(this.MyMixStrIteration[i]);
        }
        for(int i=0; i < MaxProgressGoodStr; i++) {
            bSet = bChoice10[i]; bSet.setText("");
            bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_success));
        }
        ProgressGoodStr = 0; bChoice10[ProgressGoodStr].setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_keyboard_warning));
        this.CHECKWord();
    }
    // Shows the confirm button once the word is full; returns 1 if it matches, 666 otherwise.
    int CHECKWord(){
        String MyStr = "";
        // Joins the text of the word's slots. Empty slots add nothing, so the length reaches the
        // target length only when all are filled. Example: target CAT with slots C, A and empty
        // gives CA, length 2, so the confirm image stays hidden.
        for(int i=0; i < MaxProgressGoodStr; i++) {
        Button MyBring = bChoice10[i];
        MyStr = MyStr + MyBring.getText();
        // Visibility is set again on every pass, so only the test after the last slot decides the
        // final state.
        if(this.MyGoodStr.length() == MyStr.length()){
            cBQ41.setVisibility(View.VISIBLE); cBQ41.setEnabled(true);
             }
          else{
            cBQ41.setVisibility(View.GONE); cBQ41.setEnabled(false);
            }
        }
        if(MyStr.equals(MyGoodStr)){return 1;}
        else return 666;
    }
    /**
     * Host callback that receives the chosen answer number, or CHECKWord's result in quest mode.
     * The host activity must implement it.
     */
    public interface OnCompleteListener {
        public void onButtonSelected(int buttonIndex);
    }
}
