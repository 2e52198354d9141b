/*
 * Shows a grid of 50 numbered answer buttons whose colours come from a per-question character
 * string, and charges one stored coin the first time each answer is opened before starting
 * GoodAnswerActivity with the test number and answer number. A rewarded ad is requested when the
 * view is built. Once it loads it enables the coins button, and watching it to the reward adds
 * four coins, after which the ad is dropped and the next one requested. Coin changes are written
 * to GlobalPref and reported to the hosting activity through OnCompleteListenerCoinsGoodFragment,
 * which the host must implement. The host supplies the paid flags and character string through
 * setSetButtonEnabled before the view is created, and these and the test number survive recreation
 * through the saved state.
 */
package valrovex.eugene.testiq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

@SuppressLint("SetTextI18n")
public class GoodFragment extends Fragment  implements View.OnClickListener {

    /**
     * Set from the context in onAttach. onClick and the coin-changing methods call it without a
     * null check, so the fragment must be attached when they run.
     */
    private OnCompleteListenerCoinsGoodFragment mListenerCoinsGoodFragment;
    private Button BCoins;
    /**
     * Paid flag per answer, indexed by button number minus one (button 7 is index 6). A true entry
     * lets that answer reopen without a charge. The whole array is replaced by setSetButtonEnabled
     * or by the saved state.
     */
    private boolean[] SetButtonEnabled = new boolean[50];
    /**
     * Test number passed to GoodAnswerActivity as the NumIQ extra. It stays 1 until setNumIQ or
     * the saved state changes it.
     */
    private int NumIQ = 1;
    private boolean LTitle;
    /**
     * Scratch reference reused for whichever button is being styled; it does not hold a lasting
     * selection.
     */
    private Button bSet;
    private Button[] bxChoice = new Button[50];
    /**
     * One character per answer: '0' gives the danger background, '1' the info background and 'X'
     * the empty danger one. Answers past its end also get the empty danger background.
     */
    private String StrIQFull;
    private TextView tVFrCoins;
    /**
     * Non-null only from a successful load until dismissal or destroy. onClick checks it, so the
     * coins button does nothing while no ad is ready.
     */
    private RewardedAd mRewardedAd  = null;
    private RewardedAdLoader mRewardedAdLoader = null;
    private String ViewString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good, container, false);
        // A recreated fragment takes back the paid flags, the answer string and the test number.
        if (savedInstanceState != null) {
            SetButtonEnabled = savedInstanceState.getBooleanArray("SetButtonEnabled");
            StrIQFull = savedInstanceState.getString("StrIQFull");
            NumIQ = savedInstanceState.getInt("NumIQ");
        }

        tVFrCoins = (TextView) view.findViewById(R.id.tVFrCoins);
        tVFrCoins.setTypeface(Typefaces.get(requireActivity(), "fonts/cg_bolt.ttf"));
        // %S upper-cases the whole label, so the coin count text appears in capitals.
        tVFrCoins.setText(String.format("%S", "Количество монет в наличии: " + String.valueOf(GlobalPref.getCoins())));

        BCoins = (Button) view.findViewById(R.id.BCoins);
        BCoins.setTypeface(Typefaces.get(requireActivity(), "fonts/cg_bolt.ttf"));
        BCoins.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_info_selector));
        // Stays disabled until the loader reports an ad, so a tap cannot reach showAd without one.
        BCoins.setEnabled(false);
        BCoins.setOnClickListener(this);

        mRewardedAdLoader = new RewardedAdLoader(getActivity());
        mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // Keeping the ad here is what onClick and showAd test for. A failed load leaves
                // the button disabled, and loadRewardedAd is called again only after a dismissal.
                mRewardedAd = rewardedAd;
                LightButtonON();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }
        });

        // Starts the first request. The result arrives later through the listener above, possibly
        // after this method has returned.
        loadRewardedAd();

        final Button myButtons[]={
                (Button) view.findViewById(R.id.cB01),
                (Button) view.findViewById(R.id.cB02),
                (Button) view.findViewById(R.id.cB03),
                (Button) view.findViewById(R.id.cB04),
                (Button) view.findViewById(R.id.cB05),
                (Button) view.findViewById(R.id.cB06),
                (Button) view.findViewById(R.id.cB07),
                (Button) view.findViewById(R.id.cB08),
                (Button) view.findViewById(R.id.cB09),
                (Button) view.findViewById(R.id.cB10),
                (Button) view.findViewById(R.id.cB11),
                (Button) view.findViewById(R.id.cB12),
                (Button) view.findViewById(R.id.cB13),
                (Button) view.findViewById(R.id.cB14),
                (Button) view.findViewById(R.id.cB15),
                (Button) view.findViewById(R.id.cB16),
                (Button) view.findViewById(R.id.cB17),
                (Button) view.findViewById(R.id.cB18),
                (Button) view.findViewById(R.id.cB19),
                (Button) view.findViewById(R.id.cB20),
                (Button) view.findViewById(R.id.cB21),
                (Button) view.findViewById(R.id.cB22),
                (Button) view.findViewById(R.id.cB23),
                (Button) view.findViewById(R.id.cB24),
                (Button) view.findViewById(R.id.cB25),
                (Button) view.findViewById(R.id.cB26),
                (Button) view.findViewById(R.id.cB27),
                (Button) view.findViewById(R.id.cB28),
                (Button) view.findViewById(R.id.cB29),
                (Button) view.findViewById(R.id.cB30),
                (Button) view.findViewById(R.id.cB31),
                (Button) view.findViewById(R.id.cB32),
                (Button) view.findViewById(R.id.cB33),
                (Button) view.findViewById(R.id.cB34),
                (Button) view.findViewById(R.id.cB35),
                (Button) view.findViewById(R.id.cB36),
                (Button) view.findViewById(R.id.cB37),
                (Button) view.findViewById(R.id.cB38),
                (Button) view.findViewById(R.id.cB39),
                (Button) view.findViewById(R.id.cB40),
                (Button) view.findViewById(R.id.cB41),
                (Button) view.findViewById(R.id.cB42),
                (Button) view.findViewById(R.id.cB43),
                (Button) view.findViewById(R.id.cB44),
                (Button) view.findViewById(R.id.cB45),
                (Button) view.findViewById(R.id.cB46),
                (Button) view.findViewById(R.id.cB47),
                (Button) view.findViewById(R.id.cB48),
                (Button) view.findViewById(R.id.cB49),
                (Button) view.findViewById(R.id.cB50),
        };

//        Здесь заполняем переменные значений кнопок GoodFragment
        String strqty;
        // Index b stands for button b+1, so the buttons, the paid flags and the character string
        // all share the same zero-based position.
        for (int b=0; b<50; b++){

            bxChoice[b] = myButtons[b];
            bSet = bxChoice[b];

            // Only b from 0 to 8 (buttons 1 to 9) get a leading zero: b=0 gives "01" and b=9 gives
            // "10".
            if (b<=8) strqty="0"+String.valueOf(b+1);
            else strqty=String.valueOf(b+1);
            bSet.setTypeface(Typefaces.get(requireActivity(), "fonts/cg_bolt.ttf"));
            bSet.setText(strqty);
            bSet.setOnClickListener(this);

            // StrIQFull must already be set here, because its length is read for every button.
            // With a string of length 3, buttons 1 to 3 take their colour from its characters and
            // the rest get the empty danger background.
            if (StrIQFull.length()>b) {
                // A character other than 0, 1 or X leaves the background the layout gave the
                // button.
                String strFoo=StrIQFull.substring(b,b+1);

                if (strFoo.equals("0")) bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_danger_selector));
                if (strFoo.equals("1")) bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_info_selector));
                if (strFoo.equals("X")) bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_dangerempty_selector));
            }
            else bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_dangerempty_selector));
        }

        return view;
    }

    /**
     * Requests one ad using the ad unit id from resources. It does nothing once onDestroy has
     * cleared the loader.
     */
    private void loadRewardedAd() {
        if (mRewardedAdLoader != null) {
            AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getString(R.string.yandex_rewarded)).build();
            mRewardedAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Attaches the event listener before showing, so the reward and dismissal callbacks for this
     * ad reach this fragment.
     */
    private void showAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                }

                @Override
                public void onAdDismissed() {
                    // Dropping the reference before reloading means a tap on the coins button in
                    // between finds no ad and is ignored.
                    if (mRewardedAd != null) {
                        mRewardedAd.setAdEventListener(null);
                        mRewardedAd = null;
                    }
                    LightButtonOFF(); // Это кнопки -- снизу
                    // Each dismissal requests the next ad, so the button turns back on only when a
                    // new one has loaded.
                    loadRewardedAd();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {

                }

                @Override
                public void onRewarded(@NonNull Reward reward) {
                    int MaxCntCoins=4;
                    double nmbTmp=Math.random();
                    // Adds a fixed four coins to the stored total. With 2 coins the new total is
                    // 6, which is saved, shown and reported to the host.
                    setCoinsUser(GlobalPref.getCoins()+MaxCntCoins);
                }
            });
            mRewardedAd.show(getActivity());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casting here makes a host that lacks the listener fail as soon as it attaches rather
        // than on the first click.
        onAttachToContext(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        // Only passes the call to the framework; the listener is taken in the Context overload.
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the load listener keeps a late load result from calling LightButtonON on a
        // destroyed fragment.
        if (mRewardedAdLoader != null) {
            mRewardedAdLoader.setAdLoadListener(null);
            mRewardedAdLoader = null;
        }
        destroyRewardedAd();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those read in onCreateView, and renaming either side loses this state
        // when the fragment is recreated.
        outState.putBooleanArray("SetButtonEnabled", SetButtonEnabled);
        outState.putString("StrIQFull", StrIQFull);
        outState.putInt("NumIQ", NumIQ);
    }

    private void destroyRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(null);
            mRewardedAd = null;
        }
    }

    /**
     * Throws ClassCastException with a readable message when the context does not implement
     * OnCompleteListenerCoinsGoodFragment.
     */
    protected void onAttachToContext(Context context) {
        try {
            mListenerCoinsGoodFragment = (OnCompleteListenerCoinsGoodFragment) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onClick(View v) {

        // Runs before the switch, so the host hears of every click, including the coins button.
        mListenerCoinsGoodFragment.onStartOzen(true);

        // Each answer button id maps to its number from 1 to 50. BCoins shows the ad only when one
        // is loaded.
        switch (v.getId()) {
            case R.id.cB01: ShowGoodAnswer(1); break;
            case R.id.cB02: ShowGoodAnswer(2); break;
            case R.id.cB03: ShowGoodAnswer(3); break;
            case R.id.cB04: ShowGoodAnswer(4); break;
            case R.id.cB05: ShowGoodAnswer(5); break;
            case R.id.cB06: ShowGoodAnswer(6); break;
            case R.id.cB07: ShowGoodAnswer(7); break;
            case R.id.cB08: ShowGoodAnswer(8); break;
            case R.id.cB09: ShowGoodAnswer(9); break;
            case R.id.cB10: ShowGoodAnswer(10); break;
            case R.id.cB11: ShowGoodAnswer(11); break;
            case R.id.cB12: ShowGoodAnswer(12); break;
            case R.id.cB13: ShowGoodAnswer(13); break;
            case R.id.cB14: ShowGoodAnswer(14); break;
            case R.id.cB15: ShowGoodAnswer(15); break;
            case R.id.cB16: ShowGoodAnswer(16); break;
            case R.id.cB17: ShowGoodAnswer(17); break;
            case R.id.cB18: ShowGoodAnswer(18); break;
            case R.id.cB19: ShowGoodAnswer(19); break;
            case R.id.cB20: ShowGoodAnswer(20); break;
            case R.id.cB21: ShowGoodAnswer(21); break;
            case R.id.cB22: ShowGoodAnswer(22); break;
            case R.id.cB23: ShowGoodAnswer(23); break;
            case R.id.cB24: ShowGoodAnswer(24); break;
            case R.id.cB25: ShowGoodAnswer(25); break;
            case R.id.cB26: ShowGoodAnswer(26); break;
            case R.id.cB27: ShowGoodAnswer(27); break;
            case R.id.cB28: ShowGoodAnswer(28); break;
            case R.id.cB29: ShowGoodAnswer(29); break;
            case R.id.cB30: ShowGoodAnswer(30); break;
            case R.id.cB31: ShowGoodAnswer(31); break;
            case R.id.cB32: ShowGoodAnswer(32); break;
            case R.id.cB33: ShowGoodAnswer(33); break;
            case R.id.cB34: ShowGoodAnswer(34); break;
            case R.id.cB35: ShowGoodAnswer(35); break;
            case R.id.cB36: ShowGoodAnswer(36); break;
            case R.id.cB37: ShowGoodAnswer(37); break;
            case R.id.cB38: ShowGoodAnswer(38); break;
            case R.id.cB39: ShowGoodAnswer(39); break;
            case R.id.cB40: ShowGoodAnswer(40); break;
            case R.id.cB41: ShowGoodAnswer(41); break;
            case R.id.cB42: ShowGoodAnswer(42); break;
            case R.id.cB43: ShowGoodAnswer(43); break;
            case R.id.cB44: ShowGoodAnswer(44); break;
            case R.id.cB45: ShowGoodAnswer(45); break;
            case R.id.cB46: ShowGoodAnswer(46); break;
            case R.id.cB47: ShowGoodAnswer(47); break;
            case R.id.cB48: ShowGoodAnswer(48); break;
            case R.id.cB49: ShowGoodAnswer(49); break;
            case R.id.cB50: ShowGoodAnswer(50); break;

            case R.id.BCoins: if (mRewardedAd != null) showAd(); break;
        }
    }

    /**
     * QuestionButton is 1-based, from 1 to 50. Opening an unpaid answer needs at least one coin,
     * and paying marks it so later opens are free, even at zero coins. For example, with 3 coins,
     * opening answer 5 leaves 2 coins and sets flag 4, and opening 5 again still leaves 2.
     */
    void ShowGoodAnswer(int QuestionButton){

        if (GlobalPref.getCoins()<=0 && !SetButtonEnabled[QuestionButton-1]){
            MyToast.makeText(requireContext(), "У Вас недостаточно виртуальных\n\nмонеток!", Toast.LENGTH_LONG).show();
        }
        else {

            // The charge, the info background and the flag are set together, so the grid, the
            // flags and the stored coins stay in step.
            if (!SetButtonEnabled[QuestionButton-1]) {
                GlobalPref.setCoins(GlobalPref.getCoins()-1);
                bSet=bxChoice[QuestionButton-1];
                bSet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_info_selector));
                SetButtonEnabled[QuestionButton-1]=true;
                mListenerCoinsGoodFragment.onCompleteCoinsGoodFragment(GlobalPref.getCoins());
            }
            tVFrCoins.setText(String.format("%S", "Количество монет в наличии: " + String.valueOf(GlobalPref.getCoins())));

            // The answer activity receives the test number and the 1-based answer number. It opens
            // for answers paid earlier and for newly paid ones alike.
            Intent intent = new Intent(requireContext(), GoodAnswerActivity.class);
            intent.putExtra("NumIQ", NumIQ);
            intent.putExtra("ANSWER", QuestionButton);
            startActivity(intent);
        }
    }

    /**
     * Finds the label again through getView, so it must be called while the view exists, because
     * getView returns null otherwise.
     */
    void setAndViewCoins(){
        TextView tVFrCoins = getView().findViewById(R.id.tVFrCoins);
        if (tVFrCoins != null) {
            tVFrCoins.setText(String.format("%S", "Количество монет в наличии: " + String.valueOf(GlobalPref.getCoins())));
        }
    }

    /**
     * Overwrites the stored total with nmbCoins instead of adding to it, then refreshes the label
     * and reports the stored value to the host.
     */
    void setCoinsUser(int nmbCoins){
        GlobalPref.setCoins(nmbCoins);
        setAndViewCoins();
        mListenerCoinsGoodFragment.onCompleteCoinsGoodFragment(GlobalPref.getCoins());
    }

    /**
     * The null check covers calls made before onCreateView has set BCoins.
     */
    void LightButtonON(){
        if (BCoins != null) {
            BCoins.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.myb_states));
            BCoins.setEnabled(true);
        }
    }

    void LightButtonOFF(){
        if (BCoins != null) {
            BCoins.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_info_selector));
            BCoins.setEnabled(false);
        }
    }

    /**
     * The host receives the new coin total after each change, and receives onStartOzen(true) on
     * every click.
     */
    public interface OnCompleteListenerCoinsGoodFragment{
        void onCompleteCoinsGoodFragment(int numcoins);
        void onStartOzen(boolean o);
    }

    public int getNumIQ() {
        return NumIQ;
    }

    public String getViewString() {
        return ViewString;
    }

    /**
     * Set this before an answer is opened, since ShowGoodAnswer reads the value for the NumIQ
     * extra.
     */
    public void setNumIQ(int numIQ) {
        NumIQ = numIQ;
    }

    /**
     * Stores the array reference and the string as given, without copying. The flags need at least
     * 50 entries, and the string is read in onCreateView, so call this before the view is built.
     */
    public void setSetButtonEnabled(boolean[] setButtonEnabled, String StrIQ) {
        SetButtonEnabled = setButtonEnabled;
        StrIQFull = StrIQ;
    }

    public void setViewString(String viewString) {
        this.ViewString = viewString;
    }

    public void setViewTitle(boolean LTitle) {
        this.LTitle = LTitle;
    }
}
