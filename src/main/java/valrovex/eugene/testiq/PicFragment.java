/*
 * Draws one question card from its arguments bundle: the question text, an optional number, a
 * choice shown as a drawable or as text, and an optional answer with a break animation. The bundle
 * must be present, but each value has a default when its key is missing. The LNumeration flag
 * picks one of two layouts, and only the numbered one has the number view, so that view is looked
 * up only in that case.
 */
package valrovex.eugene.testiq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class PicFragment extends Fragment {

    private boolean LNumeration =true;
    private String StrQuestion;
    private TextView textQuestion, tV9 ;
    private ImageView piciV;
    private int VarProgress;
    private String ChoiceStr, StrAnswer ;
    private Button bBreak;
    private TextView tOK, tV30;

    public PicFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View V;

        Bundle arg = this.getArguments();
            LNumeration = arg.getBoolean("LNumeration",true);  // Указывает есть ли на выделенном поле нумерация

            if(  LNumeration ) {
                V = inflater.inflate(R.layout.fragment_pic, container, false);
            }else{V = inflater.inflate(R.layout.fragment_pic_iq6,container,false);   }


        StrQuestion = arg.getString("STRQUESTION", "");  // Получаем текст вопроса
        VarProgress = arg.getInt("PROGRESS", 1);     // Получаем номер вопроса
        ChoiceStr = arg.getString("CHOICESTR", "");   // Получаем ответ (Текст или имя picture в drawable)
        StrAnswer= arg.getString("STRANSWER", "");   // Получаем текст ответа (если он пустой, значит это просто выделенное поле)
        // A choice containing "tests" is treated as a drawable resource name; anything else,
        // including an empty string, is shown as text.
        boolean iSTest = ChoiceStr.contains("tests"); // Если имя файла картинки (то есть полный путь)  - это Тест




        tV30 = V.findViewById(R .id.tV30);
        piciV =  V.findViewById(R .id.piciV);
        textQuestion  = V.findViewById(R .id.textQuestion);
        textQuestion .setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        // %S turns the text to upper case.
        textQuestion .setText(String.format("%S", StrQuestion));
        if( LNumeration ) {
            tV9 = V.findViewById(R.id.tV9);
            tV9.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
            // PROGRESS is zero-based: a value of 0 shows as "1.".
            tV9.setText(String.format("%S", String.valueOf(VarProgress + 1) + "."));
        }
        bBreak =  V.findViewById(R .id.bBreak);
        tOK =  V.findViewById(R .id.tOK);

        if(iSTest){
            piciV.setEnabled(true);
            piciV.setVisibility(View.VISIBLE);
            tV30.setEnabled(false);
            tV30.setVisibility(View.GONE);

            // Looks the drawable up by name at runtime; getIdentifier returns 0 when no drawable
            // has that name.
            int resId = getResources().getIdentifier(ChoiceStr, "drawable", getContext().getPackageName());
            piciV.setImageResource(resId);
        }else{
            piciV.setEnabled(false);
            piciV.setVisibility(View.GONE);
            tV30.setEnabled(true);
            tV30.setVisibility(View.VISIBLE);
            tV30.setText(String.format("%S", ChoiceStr));
            tV30.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        }

        // An empty answer means the card is only a highlighted field, so the break button and the
        // answer text are hidden.
        if(StrAnswer.isEmpty()){
            bBreak.setEnabled(false);
            bBreak.setVisibility(View.GONE);
            tOK.setEnabled(false);
            tOK.setVisibility(View.GONE);
        }else{
            bBreak.setEnabled(true);
            bBreak.setVisibility(View.VISIBLE);
            tOK.setEnabled(true);
            tOK.setVisibility(View.VISIBLE);
            tOK.setText  (String.format("%S", StrAnswer));
            tOK.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
            // Анимируем разлом поля
            new AnimObject.AnimObjectQ(getActivity(), bBreak);
        }

        return V;
    }


}
