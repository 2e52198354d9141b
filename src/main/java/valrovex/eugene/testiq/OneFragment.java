package valrovex.eugene.testiq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows a single text line; setViewString must be called before the view is created, or the
 * TextView shows null text. A recreated fragment takes the text back from its saved state.
 */
public class OneFragment extends Fragment {
    private String ViewString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        View V = inflater.inflate(R.layout.fragment_one,container,false);
        TextView tV =  V.findViewById(R .id.tVFr2);
        tV.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        if (savedInstanceState != null) ViewString = savedInstanceState.getString("ViewString");
        tV.setText(ViewString);
        return V;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ViewString", ViewString);
    }

    public String getViewString() {
        return ViewString;
    }

    public void setViewString(String viewString) {
        ViewString = viewString;
    }
}
