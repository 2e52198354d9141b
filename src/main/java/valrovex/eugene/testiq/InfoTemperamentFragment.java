package valrovex.eugene.testiq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows the text set by setViewString in a single TextView.
 */
public class InfoTemperamentFragment extends Fragment {

    private String ViewString;
    private TextView tVFr3_infotemperament;
    private boolean LTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_infotemperament, container, false);

        TextView txView = (TextView) view.findViewById(R.id.tVFr2_infotemperament);
        txView.setTypeface(Typefaces.get(getActivity(), "fonts/cg_bolt.ttf"));
        // ViewString must be set before the view is created. Later calls do not update the text on
        // screen. A recreated fragment takes it back from its saved state.
        if (savedInstanceState != null) ViewString = savedInstanceState.getString("ViewString");
        txView.setText(ViewString);

        return view;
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
        this.ViewString = viewString;
    }

    public void setViewTitle(boolean LTitle) {
        this.LTitle = LTitle;
    }

}
