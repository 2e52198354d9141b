/*
 * Runs one pass through a 300-question quiz as an Android screen, using Yandex Mobile Ads for
 * banner, interstitial and rewarded ads. onCreate reads the question order and a per-position
 * answer state string from the launching Intent, then joins parallel string-array resources so
 * that one question id indexes every array. onButtonSelected is the hub for all fragment
 * callbacks: answer presses spend or award coins through GlobalPref, change the state arrays and
 * StrIQ, and redraw the two fragments. After almost every change, saveText writes the position,
 * coins, stars and state string to SharedPreferences. Leaving the screen returns result code 777
 * with the same values.
 */
package valrovex.eugene.testiq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import valrovex.eugene.testiq.databinding.ActivityTestNewBinding;

/**
 * Implements the callback interfaces of the question fragment and of the rating, coin and exit
 * dialogs, so each of them reports back into this activity.
 */
public class TestActivityNew extends AppCompatActivity implements  View.OnClickListener,
FourFragmentNew.OnCompleteListener,MyDialog.OnCompleteListenerOzen,
        GetCoins.OnCompleteListenerCoins, MyDialog_Yes_No.OnCompleteListenerExit
{

    /**
     * Bundle key under which PicFragment receives the question's image entry from QuestionsImg.
     */
    static final String CHOICESTR = "CHOICESTR";
    /**
     * STR1 to STR8 are the bundle keys for the eight answer texts, A through K, passed to
     * FourFragmentNew, in the same order as answer buttons 1 to 8.
     */
    static final String STR1 = "STR1";
    static final String STR2 = "STR2";
    static final String STR3 = "STR3";
    static final String STR4 = "STR4";
    static final String STR5 = "STR5";
    static final String STR6 = "STR6";
    static final String STR7 = "STR7";
    static final String STR8 = "STR8";
    /**
     * Bundle key for the extra text the question fragment gets: empty for container types below 4,
     * and Answer_A for the others.
     */
    static final String STR9 = "STR9";

    TextView textQuestion;
    TextView tV9;
    TextView tvStar;
    TextView tvCoin;
    ImageView iViewCoin;
    FragmentTransaction fTrans;
    FragmentTransaction fTransPic;
    /**
     * Questions through GoodAnswer are parallel arrays built in onCreate, each indexed by question
     * id minus one, so their resource parts must have matching lengths and order.
     */
    private String[] Questions;
    private String[] QuestionsImg;
    private String[] Answer_A;
    private String[] Answer_B;
    private String[] Answer_C;
    private String[] Answer_D;
    private String[] Answer_F;
    private String[] Answer_G;
    private String[] Answer_H;
    private String[] Answer_K;
    /**
     * Correct button number (1 to 8) for each question, kept as a string and parsed with
     * Integer.valueOf when compared with itemId.
     */
    private String[] GoodAnswer;
    /**
     * Layout type for each question, parsed as an int; values below 4 mean the correct option can
     * be painted on a button.
     */
    private String [] TypeContainer;
    private String [] GoodAnswerText;

    private String StringQuestions;
    /**
     * Question ids in display order, 1-based; position p of the test (progress) shows the question
     * whose id is arrStringQuestions[p-1].
     */
    String arrStringQuestions[];
    DialogFragment dlgOzen;
    DialogFragment dlgCoins;
    DialogFragment dlg_Yes_No;
    AnimationDrawable animationCoin;
    FourFragmentNew FourFragment;
    PicFragment PicFragment;

    private ActivityTestNewBinding mBinding;
    private boolean AdvertisingProgram = true;
    private int Quantity = 3;
    /**
     * Number of test positions; it sets the progress bar maximum, the bounds for NEXT/PREV
     * wrap-around and the length of StrIQ that onCreate parses.
     */
    private int LengthQuestions = 300;
    private int NumIQ = 1;
    /**
     * Test position (progress+1) at which an interstitial was last offered, so the ad fires once
     * per qualifying position rather than on every button press there.
     */
    private int oldprogress = 1;
    /**
     * Current 1-based test position, between 1 and LengthQuestions; every array lookup uses
     * progress-1.
     */
    private int progress = 0;
    /**
     * Star count: incremented when a question first becomes state 1 through a correct answer while
     * presses remain, or through the 777/5111/8111 reveal path.
     */
    private int NumberQuantity = 0;
    /**
     * Per-position state string kept in step with YesNoAnswer: one character '0' to '3' for each
     * position, rewritten by MixString.changeCharInPosition and saved by saveText.
     */
    private String StrIQ = "";
    private String StrArch = "";
    private float MyIQ = 60f;
    private int writeMyIQ = 60;
    private boolean StopTest = false;
    private boolean StopSeeOzen = false;
    private ProgressTextView progressTextView;

    private boolean LightRewardedYandex = false; // a rewarded Yandex ad is loaded and ready
    private BannerAdView mBannerAd = null;
    private InterstitialAd mInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;
    private RewardedAd mRewardedAd = null;
    private RewardedAdLoader mRewardedAdLoader = null;


    /**
     * Answer state for each position (not question id): 0 untouched, 1 solved, 2 all wrong-answer
     * presses used up, 3 answer bought with the hint. States 1 and 3 are final: no later press
     * changes coins or stars for that position.
     */
    private int YesNoAnswer[] = new int[300];
    /**
     * Counts correct presses during this activity instance; it is only incremented here.
     */
    private int QuantityGood = 0;
    private String ListNoAnswer = "";
    private ScrollView scrollview;
    /**
     * Whether the answer text is shown, indexed by question id minus one; PicFragment gets the
     * answer text only when this is true.
     */
    private boolean ViewAnswer[] = new boolean[300];
    /**
     * One flag per answer button for the current position, so a button that was already pressed is
     * not scored again until NULLPressKey clears the flags on NEXT/PREV.
     */
    private boolean PressKey[] = new boolean[] {false,false,false,false,false,false,false,false};
    /**
     * Wrong presses allowed before the position drops to state 2; it starts at 2 and is reset on
     * each move.
     */
    private int QuantityPressKey = 2;
    SharedPreferences sPref;


    /**
     * Passes the layout id to AppCompatActivity; onCreate then sets the view-binding root as the
     * content view instead.
     */
    public TestActivityNew(){super(R.layout.activity_test_new);}

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        // The binding root becomes the content, so the later findViewById calls search this same
        // tree.
        mBinding = ActivityTestNewBinding.inflate(getLayoutInflater());
        View view  = mBinding.getRoot();
        setContentView(view);
        // Ad loaders are created before the Intent is read, so ad loading starts even if the
        // question data below fails to parse.
        settingAdmob();

        Intent tInt = getIntent();
        // ChoiceNumber is the 1-based position to resume at; the default of 0 would make
        // progress-1 negative, so callers must pass a value of at least 1.
        progress = tInt.getIntExtra("ChoiceNumber", 0);
        StrIQ = tInt.getStringExtra("StrIQ");
        NumberQuantity = tInt.getIntExtra("NumberQuantity", 0);
        StringQuestions = tInt.getStringExtra("StringQuestions");
        // Splitting on ';' gives one id string per position; the loop below reads 300 entries, so
        // the extra must hold at least that many ids.
        arrStringQuestions = StringQuestions.split(";");


        // Each array joins the same six resource parts (01 to 05, then 07) in the same order,
        // which keeps index i pointing at the same question in every array.
        Questions = ArrayFunction.concatAll(getResources().getStringArray(R.array.QuestionsIQ01),
                getResources().getStringArray(R.array.QuestionsIQ02),
                getResources().getStringArray(R.array.QuestionsIQ03),
                getResources().getStringArray(R.array.QuestionsIQ04),
                getResources().getStringArray(R.array.QuestionsIQ05),
                getResources().getStringArray(R.array.QuestionsIQ07));


        QuestionsImg = ArrayFunction.concatAll(getResources().getStringArray(R.array.QuestionsImgIQ01),
                getResources().getStringArray(R.array.QuestionsImgIQ02),
                getResources().getStringArray(R.array.QuestionsImgIQ03),
                getResources().getStringArray(R.array.QuestionsImgIQ04),
                getResources().getStringArray(R.array.QuestionsImgIQ05),
                getResources().getStringArray(R.array.QuestionsImgIQ07));


        Answer_A = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_AIQ01),
                getResources().getStringArray(R.array.Answer_AIQ02),
                getResources().getStringArray(R.array.Answer_AIQ03),
                getResources().getStringArray(R.array.Answer_AIQ04),
                getResources().getStringArray(R.array.Answer_AIQ05),
                getResources().getStringArray(R.array.Answer_AIQ07));


        Answer_B = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_BIQ01),
                getResources().getStringArray(R.array.Answer_BIQ02),
                getResources().getStringArray(R.array.Answer_BIQ03),
                getResources().getStringArray(R.array.Answer_BIQ04),
                getResources().getStringArray(R.array.Answer_BIQ05),
                getResources().getStringArray(R.array.Answer_BIQ07));


        Answer_C = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_CIQ01),
                getResources().getStringArray(R.array.Answer_CIQ02),
                getResources().getStringArray(R.array.Answer_CIQ03),
                getResources().getStringArray(R.array.Answer_CIQ04),
                getResources().getStringArray(R.array.Answer_CIQ05),
                getResources().getStringArray(R.array.Answer_CIQ07));


        Answer_D = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_DIQ01),
                getResources().getStringArray(R.array.Answer_DIQ02),
                getResources().getStringArray(R.array.Answer_DIQ03),
                getResources().getStringArray(R.array.Answer_DIQ04),
                getResources().getStringArray(R.array.Answer_DIQ05),
                getResources().getStringArray(R.array.Answer_DIQ07));


        Answer_F = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_FIQ01),
                getResources().getStringArray(R.array.Answer_FIQ02),
                getResources().getStringArray(R.array.Answer_FIQ03),
                getResources().getStringArray(R.array.Answer_FIQ04),
                getResources().getStringArray(R.array.Answer_FIQ05),
                getResources().getStringArray(R.array.Answer_FIQ07));


        Answer_G = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_GIQ01),
                getResources().getStringArray(R.array.Answer_GIQ02),
                getResources().getStringArray(R.array.Answer_GIQ03),
                getResources().getStringArray(R.array.Answer_GIQ04),
                getResources().getStringArray(R.array.Answer_GIQ05),
                getResources().getStringArray(R.array.Answer_GIQ07));


        Answer_H = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_HIQ01),
                getResources().getStringArray(R.array.Answer_HIQ02),
                getResources().getStringArray(R.array.Answer_HIQ03),
                getResources().getStringArray(R.array.Answer_HIQ04),
                getResources().getStringArray(R.array.Answer_HIQ05),
                getResources().getStringArray(R.array.Answer_HIQ07));


        Answer_K = ArrayFunction.concatAll(getResources().getStringArray(R.array.Answer_KIQ01),
                getResources().getStringArray(R.array.Answer_KIQ02),
                getResources().getStringArray(R.array.Answer_KIQ03),
                getResources().getStringArray(R.array.Answer_KIQ04),
                getResources().getStringArray(R.array.Answer_KIQ05),
                getResources().getStringArray(R.array.Answer_KIQ07));

        GoodAnswerText = ArrayFunction.concatAll(getResources().getStringArray(R.array.AnswerGoodIQ01),
                getResources().getStringArray(R.array.AnswerGoodIQ02),
                getResources().getStringArray(R.array.AnswerGoodIQ03),
                getResources().getStringArray(R.array.AnswerGoodIQ04),
                getResources().getStringArray(R.array.AnswerGoodIQ05),
                getResources().getStringArray(R.array.AnswerGoodIQ07));


        TypeContainer = ArrayFunction.concatAll(getResources().getStringArray(R.array.TypeContainerIQ01),
                getResources().getStringArray(R.array.TypeContainerIQ02),
                getResources().getStringArray(R.array.TypeContainerIQ03),
                getResources().getStringArray(R.array.TypeContainerIQ04),
                getResources().getStringArray(R.array.TypeContainerIQ05),
                getResources().getStringArray(R.array.TypeContainerIQ07));


        GoodAnswer = ArrayFunction.concatAll(getResources().getStringArray(R.array.GoodAnswerIQ01),
                getResources().getStringArray(R.array.GoodAnswerIQ02),
                getResources().getStringArray(R.array.GoodAnswerIQ03),
                getResources().getStringArray(R.array.GoodAnswerIQ04),
                getResources().getStringArray(R.array.GoodAnswerIQ05),
                getResources().getStringArray(R.array.GoodAnswerIQ07));


        // Persists the values just read from the Intent before any interaction, so the stored
        // position and state match what the screen starts with.
        saveText();
        // Rebuilds the in-memory state from StrIQ one character at a time; the string must be at
        // least LengthQuestions long or substring throws. Characters other than '0' to '3' leave
        // the defaults, 0 and false.
        for (int i =0;i<LengthQuestions;i++)
            {
                // State '0' and state '2' both hide the answer; '1' and '3' show it. For example,
                // if position 5 holds question id 42 and character 4 of StrIQ is '3', then
                // YesNoAnswer[4] becomes 3 and ViewAnswer[41] becomes true.
                if (StrIQ.substring(i, i+1).equals("0"))
                {
                    YesNoAnswer[i] = 0;
                    ViewAnswer[Integer.valueOf(arrStringQuestions[i])-1] = false;
                }
                if (StrIQ.substring(i, i+1).equals("1"))
                {
                    YesNoAnswer[i] = 1;
                    ViewAnswer[Integer.valueOf(arrStringQuestions[i])-1] = true;
                }
                if (StrIQ.substring(i, i+1).equals("2"))
                {
                    YesNoAnswer[i] = 2;
                    ViewAnswer[Integer.valueOf(arrStringQuestions[i])-1] = false;
                }
                if (StrIQ.substring(i, i+1).equals("3"))
                {
                    YesNoAnswer[i] = 3;
                    ViewAnswer[Integer.valueOf(arrStringQuestions[i])-1] = true;
                }

            }


        scrollview = (ScrollView) findViewById(R.id.SVAnswer);

        tvStar=(TextView)findViewById(R.id.tvStar);
        tvStar.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        tvCoin=(TextView)findViewById(R.id.tvCoin);
        tvCoin.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        iViewCoin = (ImageView) findViewById(R.id.iViewCoin);
        // The coin icon's background is a frame animation; setOneShot(true) makes each start()
        // play it once, which is why callers call stop() first to replay it.
        iViewCoin.setBackgroundResource(R.drawable.coinanimation);
        animationCoin = (AnimationDrawable) iViewCoin.getBackground();
        animationCoin.setOneShot(true);
        progressTextView = (ProgressTextView) findViewById(R.id.pBar1);
        // The maximum is set before the value, so the bar starts from the resumed position on a 0
        // to 300 scale.
        progressTextView.setmMaxValue(LengthQuestions);
        progressTextView.setValue(progress);
        // The first calls use add with a back-stack entry; every later redraw replaces the
        // fragment in the same container.
        ShowQuestionsFragment(true);
        ShowAnswerFragment(true);
        ShowStarAndCoin();
    }


    /**
     * Sets up all three ad types and the back handling for API 33 and above; each ad is only
     * requested here, and is shown later by showVideo or showAdRewarded.
     */
    void settingAdmob() {
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Holding a loaded interstitial is what lets showVideo show it; while this is
                    // null, showVideo does nothing.
                    mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {

            }
        });
        // Uses the loader created above; loadInterstitialAd skips the request if the loader is
        // null.
        loadInterstitialAd();

        // The banner size depends on the coordinator width, which is only known after layout, so
        // loading waits for the first global layout pass.
        mBinding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Gets the ad view layout and remove the listener.
                mBinding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener is removed before this call, so exactly one banner request is made,
                // however many later layout passes occur.
                mBannerAd = loadBannerAd(getAdSize());

            }
        });

        mRewardedAdLoader = new RewardedAdLoader(this);
        mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // The loaded ad is kept and the flag is raised, so ShowGetCoins can offer the
                // rewarded-video option in its dialog.
                mRewardedAd = rewardedAd;
                setLightRewardedYandex(true);
            }
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // A failed load clears the flag, so the coin dialog is told not to offer a video.
                setLightRewardedYandex(false);
            }
        });
        loadRewardedAd();

        // From API 33 a dispatcher callback handles Back and opens the confirm dialog; below that,
        // onBackPressed saves and leaves at once.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    openQuitDialog();
                }
            });
        }
    }

    @Override
    public void onBackPressed()
    {
        // Below API 33, Back returns the same result as a confirmed exit: position, coins and
        // stars under result code 777.
        if (Build.VERSION.SDK_INT < 33)
        {
            saveText();
            Intent intent = new Intent();
            intent.putExtra("progressNew", progress);  //Button Back
            intent.putExtra("Coins", GlobalPref.getCoins());
            intent.putExtra("Star", NumberQuantity);
            setResult(777, intent);
            finish();
        }
        super.onBackPressed();


    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
public void onDestroy() {
    super.onDestroy();
    // Releases the banner, then detaches the listeners from both loaders and from any loaded ads,
    // so no ad callback reaches this activity after it is destroyed.
    if (mBannerAd != null) mBannerAd.destroy();
    if (mRewardedAdLoader != null) {
        mRewardedAdLoader.setAdLoadListener(null);
        mRewardedAdLoader = null;
    }
    destroyRewardedAd();

    if (mInterstitialAdLoader != null) {
        mInterstitialAdLoader.setAdLoadListener(null);
        mInterstitialAdLoader = null;
    }
    destroyInterstitialAd();
}

    /**
     * Removes the event listener from a held rewarded ad and drops the reference; used on destroy.
     */
    private void destroyRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(null);
            mRewardedAd = null;
        }
    }

    /**
     * Same release step for the interstitial ad.
     */
    private void destroyInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(null);
            mInterstitialAd = null;
        }
    }

    @Override
    public void onClick(View v) {

    }




    /**
     * Single entry point for fragment events: itemId 1 to 8 are answer buttons, 9 is NEXT, 10 is
     * PREV, 11 buys the answer, 777/5111/8111 reveal the answer and score it, and 9111 charges one
     * coin. The ad and rating checks run first, using the position before NEXT or PREV changes it.
     */
    @Override
    public void onButtonSelected(int itemId) {

        // An interstitial is offered when the next position number is a multiple of 5. For
        // example, at progress 4 the check is (4+1) % 5 == 0, so the ad shows once and oldprogress
        // becomes 5; later presses at position 4 skip it.
        if ((progress+1) % 5 == 0) {
            if (oldprogress != (progress + 1)) {
                showVideo();
                oldprogress = progress + 1;
            }
        }
        // The rating dialog can open only at positions 11, 77 and 133, only while the rating has
        // never been given with 4 or more stars, and at most once per activity instance.
        if ((progress == 11)||(progress == 77)||(progress == 133))
        {
            if (!GlobalPref.isStopOzen_QUEST()) {
                if (!StopSeeOzen)
                {
                    StopSeeOzen = true;
                    dlgOzen = new MyDialog();
                    dlgOzen.show(getSupportFragmentManager(), "dlgOzen");
                }
            }
        }
        switch (itemId){

            // Answer button 1; cases 1 to 8 run identical logic with their own itemId. Nothing
            // happens without a positive coin balance, and a button already pressed at this
            // position is not scored again.
            case 1: //Button "Button1"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        // The pressed button is correct when it equals the stored correct number
                        // for the question at this position.
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            // Paints the pressed option as correct, updates the question fragment,
                            // and rebuilds the picture fragment, which now gets the answer text
                            // because ViewAnswer was just set.
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            // Scoring only applies to a position that is not already solved or
                            // bought. A first-try solve (allowance above 0 and not state 2) gives
                            // a star and 2 coins; a late solve gives 1 coin and no star. Either
                            // way the position becomes state 1.
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            // A wrong press hides the answer and uses up one of the two allowed
                            // wrong presses, even when the position is already final.
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            // On a position that is not final, each wrong press costs 2 coins. The
                            // second one (allowance 2 to 1 to 0) also sets state 2, so a later
                            // correct press earns only 1 coin. Example: 10 coins, wrong, wrong,
                            // then correct leaves 10-2-2+1 = 7 coins and no star.
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    // The button is marked after the press is handled, so a repeated press skips
                    // scoring but still refreshes the counters and saves.
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    // Toast saying the balance is too low, followed by the coin dialog, which may
                    // offer a rewarded video.
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
                break;
            // Answer button 2: same rules as button 1, scored against itemId 2.
            case 2: //Button "Button2"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
                break;
            // Answer button 3: same rules as button 1, scored against itemId 3.
            case 3: //Button "Button3"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
                break;
            // Answer button 4: same rules as button 1, scored against itemId 4.
            case 4: //Button "Button4"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
                break;
            // Answer button 5: same rules as button 1, scored against itemId 5.
            case 5: //Button "Button5"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
                break;
            // Answer button 6: same rules as button 1, scored against itemId 6.
            case 6: //Button "Button6"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
                break;
            // Answer button 7: same rules as button 1, scored against itemId 7.
            case 7: //Button "Button7"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
                break;
            // Answer button 8: same rules as button 1, scored against itemId 8.
            case 8: //Button "Button8"
                if(GlobalPref.getCoins()>0)
                {
                    if (!PressKey[itemId-1])
                    {
                        if (Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1]) == itemId)
                        {
                            QuantityGood++;
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                            FourFragment.PaintColorRadiobutton(true, itemId-1);
                            FourFragment.PaintNext();
                            ShowAnswerFragment(false);
                            if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                            {
                                if ((QuantityPressKey>0)&&(YesNoAnswer[progress-1]!=2))
                                {
                                    NumberQuantity++;
                                    animationCoin.stop();
                                    animationCoin.start();
                                    GlobalPref.setCoins(GlobalPref.getCoins()+2);

                                }
                                else
                                {
                                    GlobalPref.setCoins(GlobalPref.getCoins()+1);
                                }
                                YesNoAnswer[progress-1]  = 1;
                                StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                            }
                        }
                        else
                        {
                            ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = false;
                            FourFragment.PaintColorRadiobutton(false, itemId-1);
                            QuantityPressKey--;
                            if (!((YesNoAnswer[progress-1]==1)||(YesNoAnswer[progress-1]==3)))
                            {
                                if (QuantityPressKey<=0)
                                {
                                    YesNoAnswer[progress-1]  = 2;
                                    StrIQ = MixString.changeCharInPosition(progress-1,'2',StrIQ);
                                }
                                animationCoin.stop();
                                animationCoin.start();
                                GlobalPref.setCoins(GlobalPref.getCoins()-2);
                            }

                        }

                    }
                    PressKey[itemId-1] = true;
                    ShowStarAndCoin();
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }
        break;
            case 9: // "NEXT"
        // Moves forward one position and wraps from 300 to 1. Both fragments are rebuilt for the
        // new question, the position is saved, and the press flags and allowance reset so the new
        // question starts fresh.
        progress = progress+1;
        if(progress>LengthQuestions)
        {
            progress=1;

        }
        progressTextView.setValue(progress);
        ShowQuestionsFragment(false);
        ShowAnswerFragment(false);
        saveText();
        NULLPressKey(); //обнуляем PressKey[]
                break;
            case 10: // "PREV"
                // Moves back one position and wraps from 1 to 300; otherwise the same as NEXT.
                progress = progress-1;
                if(progress<1)
                {
                    progress=LengthQuestions;

                }
                progressTextView.setValue(progress);
                ShowQuestionsFragment(false);
                ShowAnswerFragment(false);
                saveText();
                NULLPressKey(); //обнуляем PressKey[]
                break;
            case 11: // "См.ответ"
                // Buying the answer requires more than 6 coins, that is at least the 7 it costs.
                // The answer is always shown, but coins are only charged the first time, when the
                // position is not yet solved or bought.
                if(GlobalPref.getCoins()>6)
                {
                    ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                    ShowAnswerFragment(false);

                    // The scroll is posted to the scroll view's queue rather than run at once, so
                    // it happens after this handler returns and the answer view has been
                    // requested.
                    Runnable scrL = new Runnable() {

                        @Override
                        public void run() {
                            scrollview.fullScroll(ScrollView.FOCUS_DOWN);

                        }

                    };

                    scrollview.post(scrL);

                    // Only container types below 4 have a correct option that can be painted; the
                    // stored 1-based correct number is turned into the 0-based button index.
                    if (Integer.valueOf(TypeContainer[Integer.valueOf(arrStringQuestions[progress-1])-1])<4)
                    {
                        FourFragment.PaintColorRadiobutton(true, Integer.valueOf(GoodAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1])-1);  //покрасили TRUE
                    }
                    if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                    {
                        // Buying sets state 3, which blocks any later star or coin award for this
                        // position. Example: 9 coins leave 2 after the purchase.
                        GlobalPref.setCoins(GlobalPref.getCoins()-7);
                        YesNoAnswer[progress-1]  = 3;
                        StrIQ = MixString.changeCharInPosition(progress-1,'3',StrIQ);
                    }
                    ShowStarAndCoin();;
                    saveText();
                }
                else
                {
                    String textToastNoVirt = "У Вас недостаточно виртуальных" + "\n\n"+ "монеток!";
                    MyToast.makeText(this, textToastNoVirt, Toast.LENGTH_LONG).show();
                    ShowGetCoins("");
                }

                break;
            case 777:
            case 5111:
            case 8111:
                // Shows the answer and, if the position is not final, always adds a star. It adds
                // 2 coins as well only when the question fragment reports a count above zero from
                // getQuantityAnswer. The position then becomes state 1.
                ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1] = true;
                ShowAnswerFragment(false);
                Runnable scrL = new Runnable() {

                    @Override
                    public void run() {
                        scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    }

                };

                scrollview.post(scrL);
                if ((YesNoAnswer[progress-1]!=1)&&(YesNoAnswer[progress-1]!=3))
                {
                    if (FourFragment.getQuantityAnswer() > 0)
                    {
                        NumberQuantity++;
                        GlobalPref.setCoins(GlobalPref.getCoins()+2);

                    }
                    else
                    {
                        NumberQuantity++;

                    }
                    YesNoAnswer[progress-1]  = 1;
                    StrIQ = MixString.changeCharInPosition(progress-1,'1',StrIQ);
                }
                ShowStarAndCoin();
                saveText();
                break;
            case 9111:
                // Charges a single coin with no balance check, then refreshes the counters and
                // saves.
                GlobalPref.setCoins(GlobalPref.getCoins()-1);
                ShowStarAndCoin();
                saveText();
                break;

        }
    }
    /**
     * Opens a non-cancelable coin dialog. The title names the current balance, using the plural
     * resource for the coin word, or says there are no coins. VIEWADS tells the dialog whether a
     * loaded rewarded video can be offered; str is appended to the title.
     */
    void ShowGetCoins(String str)
    {
        dlgCoins = new GetCoins();
        dlgCoins.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putInt("COINS", GlobalPref.getCoins());
        if(GlobalPref.getCoins()>0)
        {
            bundle.putString("textTitle", "У вас в наличии " + String.valueOf(GlobalPref.getCoins()) +" " + getResources().getQuantityString(R.plurals.VirtCoins,GlobalPref.getCoins()) + ", этого недостаточно для получения подсказки"+str);
        }
        else
        {
            bundle.putString("textTitle", "У Вас нет в наличии виртуальных монет"+str);

        }
        if (isLightRewardedYandex())
        {
            bundle.putBoolean("VIEWADS", true);
        }
        else
        {
            bundle.putBoolean("VIEWADS", false);
        }
        dlgCoins.setArguments(bundle);
        dlgCoins.show(getSupportFragmentManager(), "dlgCoins");
    }

    /**
     * Builds a new question fragment for the current position and stores it in FourFragment at
     * once, so later paint calls go to this instance. Its arguments are the eight answer texts,
     * the container type, and the STR9 extra.
     */
    void ShowQuestionsFragment(boolean FirstTime) {
        FourFragment = new FourFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString(STR1, Answer_A[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putString(STR2, Answer_B[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putString(STR3, Answer_C[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putString(STR4, Answer_D[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putString(STR5, Answer_F[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putString(STR6, Answer_G[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putString(STR7, Answer_H[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putString(STR8, Answer_K[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putInt("TypeContainer", Integer.valueOf(TypeContainer[Integer.valueOf(arrStringQuestions[progress-1])-1]));
        if (Integer.valueOf(TypeContainer[Integer.valueOf(arrStringQuestions[progress-1])-1])<4)
        {
            bundle.putString(STR9, "");
        } else 

        {
            bundle.putString(STR9, Answer_A[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        }
        FourFragment.setArguments(bundle);
        // запускаем Fragment
        fTrans = getSupportFragmentManager().beginTransaction(); //FragmentTransaction

        // Only the first display adds a back-stack entry; later calls replace the fragment in
        // place, so moving through questions does not grow the back stack.
        if (!FirstTime)
        {
            fTrans.replace(R.id.container, FourFragment);

        }
        else
        {
            fTrans.add(R.id.container, FourFragment);
            fTrans.addToBackStack(null);
        }
        fTrans.commit();
    }


    /**
     * Builds the picture fragment for the current position from the question text, the image entry
     * and the 0-based position. The answer text is filled in only when ViewAnswer is set for this
     * question id, so calling this again after a state change shows or hides the answer.
     */
    void ShowAnswerFragment(boolean FirstTime) {
        PicFragment = new PicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("LNumeration", false);
        bundle.putString("STRQUESTION", Questions[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        bundle.putInt("PROGRESS", progress-1);
        bundle.putString(CHOICESTR, QuestionsImg[Integer.valueOf(arrStringQuestions[progress-1])-1]);
        if (!ViewAnswer[Integer.valueOf(arrStringQuestions[progress-1])-1])
        {
        bundle.putString("STRANSWER", "");}
        else {
            bundle.putString("STRANSWER", GoodAnswerText[Integer.valueOf(arrStringQuestions[progress-1])-1]);}

        PicFragment.setArguments(bundle);

        // запускаем Fragment
        fTransPic = getSupportFragmentManager().beginTransaction(); //FragmentTransaction
        if (!FirstTime)
        {
            fTransPic.replace(R.id.picFL, PicFragment);

        }
        else
        {
            fTransPic.add(R.id.picFL, PicFragment);
            fTransPic.addToBackStack(null);
        }
        fTransPic.commit();
    }


    /**
     * Handles the rating dialog result. Any reply stops the prompt for this instance. Four or more
     * stars, given only once, also sets the global stop flag and adds 7 coins; saveText then
     * persists the flag and balance.
     */
    @Override  //rating from MyDialog (dlgOzen)
    public void onCompleteOzen(int stars)
    {
        StopSeeOzen = true;
        if ((stars>=4)&&(!GlobalPref.isStopOzen_QUEST()))
        {
            GlobalPref.setStopOzen_QUEST(true);
            String textToast = "Спасибо за Ваш отзыв ! \n\n" + "Вы получили 7 виртуальных" +" \n\n"+"монеток";
            MyToast.makeText(this, textToast, Toast.LENGTH_LONG).show();
            GlobalPref.setCoins(GlobalPref.getCoins()+7);
            ShowStarAndCoin();

        }
        else
        {
            String textToast = "Спасибо за Ваш отзыв !\n\n" + " Мы старались для Вас!";
            MyToast.makeText(this, textToast, Toast.LENGTH_LONG).show();
        }
        saveText();
    }

    /**
     * Writes the session to the "IQ1" preferences: position, coin balance, star count, state
     * string and the rating flag. commit() writes synchronously, so the values are stored before
     * the next step, including finish().
     */
    void saveText() {


        sPref = getSharedPreferences("IQ1",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(GlobalPref.SAVED_POSITION_IQ6,progress);
        ed.putInt(GlobalPref.SAVED_COINS, GlobalPref.getCoins());
        ed.putInt(GlobalPref.SAVED_QUANTITY, NumberQuantity);
        ed.putString(GlobalPref.SAVED_IQSTR_IQ6,StrIQ);
        ed.putBoolean(GlobalPref.STOP_OZEN_QUEST,GlobalPref.isStopOzen_QUEST());
        ed.commit();

    }

    /**
     * Refreshes the star and coin counters, looking the views up each time and skipping any that
     * are missing.
     */
    void ShowStarAndCoin(){

        TextView starView = findViewById(R.id.tvStar);
        TextView coinView = findViewById(R.id.tvCoin);
        if(starView!=null)
        {
            starView.setText(String.valueOf(NumberQuantity));
        }
        if(coinView!=null)
        {
            coinView.setText(String.valueOf(GlobalPref.getCoins()));
        }
    }

/**
 * Clears the eight per-button press flags and restores the two wrong-press allowance; NEXT and
 * PREV call it after moving.
 */
void NULLPressKey()
{
    for (int i=0;i<8;i++)
    {
        PressKey[i] = false;
    }
    QuantityPressKey = 2;
}

    void RezNumTest(){
        float buf = Integer.valueOf(arrStringQuestions[progress-1]);
        int buf2 = ((int)buf)%50;

    }

    /**
     * Asks for confirmation before leaving; the dialog cannot be dismissed without a choice, and
     * its answer comes back through onCompleteExit.
     */
    private void openQuitDialog(){

        dlg_Yes_No = new MyDialog_Yes_No();
        dlg_Yes_No.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("TextDialog", "Вы хотите перейти на главную страницу приложения ?");
        dlg_Yes_No.setArguments(bundle);
        dlg_Yes_No.show(getSupportFragmentManager(), "dlg_Yes_No");

    }

    /**
     * Saves and finishes with result code 777, carrying position, coins and stars, whatever value
     * the dialog returns.
     */
    @Override  //answer from MyDialog_Yes_No fragment
    public void onCompleteExit(int value)
    {
        saveText();
        Intent intent = new Intent();
        intent.putExtra("progressNew",progress);
        intent.putExtra("Coins",GlobalPref.getCoins());
        intent.putExtra("Star", NumberQuantity);
        setResult(777, intent);
        finish();
    }

    @Override
    public void onCompleteCoins(int value)
    {


    }


    /**
     * Requests a rewarded ad for the unit id in resources; the loader's listener set in
     * settingAdmob stores the ad and raises the ready flag.
     */
    private void loadRewardedAd() {
        if (mRewardedAdLoader != null) {
            AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getString(R.string.yandex_rewarded)).build();
            mRewardedAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Shows the held rewarded ad if one is loaded. Closing it releases that ad, clears the ready
     * flag and loads the next one, and the reward callback credits coins.
     */
    private void showAdRewarded() {
        if (mRewardedAd != null)
        {
            mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {


                }

                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {

                }
                @Override
                public void onAdDismissed() {
                    if (mRewardedAd != null) {
                        mRewardedAd.setAdEventListener(null);
                        mRewardedAd = null;
                    }
                    setLightRewardedYandex(false);
                    loadRewardedAd();
                }

                @Override
                public void onRewarded(@NonNull Reward reward) {
                    TakeCoins(reward.getAmount());
                }

                @Override
                public void onAdClicked() {


                }

            });
            mRewardedAd.show(this);
        }
    }

/**
 * Adds 4 coins, refreshes the counters, persists, and shows a toast with the same count of 4 and
 * the plural form of the coin word.
 */
void TakeCoins(int amount)
{
    GlobalPref.setCoins(GlobalPref.getCoins() + 4);
    ShowStarAndCoin();
    saveText();
    String textVideo = "Вы получили" + " \n\n" + String.valueOf(4) + " "+ getResources().getQuantityString(R.plurals.VirtCoins, 4);
    MyToast.makeText(this, textVideo, Toast.LENGTH_LONG).show();
}

    /**
     * The coin dialog reports whether the video option was chosen; the ready flag is cleared
     * before showing, so the dialog will not offer the same ad twice.
     */
    @Override  //answer from GetCoins fragment
    public void onCompleteCoinsShow(boolean click)
    {
        if (click)
        {
        setLightRewardedYandex(false);
        showAdRewarded();
        }

    }

    /**
     * Sets up the banner view from the layout with the computed size and unit id, then starts its
     * load. A load that completes after the activity is destroyed destroys the banner at once.
     */
    @NonNull
    private BannerAdView loadBannerAd(@NonNull BannerAdSize bannerAdSize) {
        BannerAdView banner = mBinding.bannerYandex;
        banner.setAdSize(bannerAdSize);
        banner.setAdUnitId(getString(R.string.yandex_banner));
        banner.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                if (isDestroyed()) {
                    if (mBannerAd != null)
                    {
                        mBannerAd.destroy();
                    }
                }
            }
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onLeftApplication()
            {

            }
            @Override
            public void onReturnedToApplication()
            {

            }
            @Override
            public void onImpression(@Nullable ImpressionData impressionData)
            {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
        return banner;
    }

    /**
     * Converts the layout width to dp for an adaptive sticky banner, falling back to the screen
     * width when layout reports 0. For example, 1080 px at density 2.75 gives 392.7, rounded to
     * 393 dp.
     */
    @NonNull
    private BannerAdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.coordinatorLayout.getWidth();
        if (adWidthPixels == 0)
        {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Requests an interstitial for the unit id in resources; the result arrives in the listener
     * set in settingAdmob.
     */
    private void loadInterstitialAd() {
        if (mInterstitialAdLoader != null) {
        AdRequestConfiguration adRequestConfiguration =
                new AdRequestConfiguration.Builder(getString(R.string.yandex_interstitial)).build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Shows the held interstitial if one is loaded; otherwise nothing is shown, though the caller
     * still records the position. Closing the ad releases it and starts loading the next one.
     */
    private void showVideo() {
        if (mInterstitialAd != null)
        {
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {

                }

                @Override
                public void onAdDismissed() {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }
                    loadInterstitialAd();
                }

                @Override
                public void onAdClicked() {


                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {

                }
            });
            mInterstitialAd.show(this);
        }
    }

    private void showRESULT() {

    }
    /**
     * Whether a rewarded ad is loaded and not yet used; read by ShowGetCoins.
     */
    public boolean isLightRewardedYandex() {
        return LightRewardedYandex;
    }

    public void setLightRewardedYandex(boolean lightRewardedYandex) {
        this.LightRewardedYandex = lightRewardedYandex;
    }
}
