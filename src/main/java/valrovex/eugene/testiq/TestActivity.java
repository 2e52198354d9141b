/*
 * Runs one 50-question multiple-choice test chosen by the "NumIQ" extra, loading its question,
 * option, layout-type and key arrays from resources. Each question is shown by a FourFragment for
 * the options and a PicFragment for the question text or image. Answers come back through the
 * fragment and dialog callbacks into onSelectionNext, which scores them and appends a code to
 * StrIQ. saveText writes the position and answer string to SharedPreferences so a later launch can
 * resume from "ChoiceNumber". At the end it hands the totals to InfoActivity, showing an
 * interstitial ad first when one is loaded, and retunParameters reports the state back with result
 * code 888.
 */
package valrovex.eugene.testiq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import valrovex.eugene.testiq.databinding.ActivityTestBinding;

/**
 * Receives option picks from FourFragment, the exit answer from MyDialog_Yes_No and the skip
 * answer from Dialog_SkipQuestion, so every way of leaving a question ends in onSelectionNext or
 * retunParameters.
 */
public class TestActivity extends AppCompatActivity implements View.OnClickListener,
        FourFragment.OnCompleteListener, MyDialog_Yes_No.OnCompleteListenerExit,
        Dialog_SkipQuestion.OnCompleteListenerSkip {

    /**
     * View binding for the test layout; it is used to reach the banner view and the coordinator
     * layout whose width sizes the banner.
     */
    private ActivityTestBinding mBinding;

    /**
     * Parallel per-question arrays indexed by progress; entries 0 to 49 are read, and
     * TypeContainer and GoodAnswer entries must parse as integers.
     */
    private String[] Questions, Answer_A, Answer_B, Answer_C, Answer_D, Answer_F, Answer_G,
            Answer_H, Answer_K, TypeContainer, GoodAnswer, QuestionsImg;
    /**
     * Stays true while the test runs, so a dismissed interstitial only preloads the next one; set
     * to false at the end so dismissing an ad opens the results.
     */
    private boolean AdvertisingProgram = true; // рекламная программа
    private int Quantity = 3;
    /**
     * Test number from the intent; it selects both the resource arrays in onCreate and the
     * preference keys in saveText.
     */
    private int NumIQ = 1;
    /**
     * Zero-based index of the current question; it is 50 only briefly after the last answer,
     * before being reset to 0.
     */
    private int progress = 0;
    /**
     * One character per answered question: "1" correct, "0" wrong, "X" skipped, so its length
     * equals the number of answered questions.
     */
    private String StrIQ = "";
    /**
     * Answer string of the last finished run; it is replaced by StrIQ when the test ends.
     */
    private String StrArch = "";
    /**
     * Score that starts at 60 and rises by 1.8 per correct answer, so 25 correct gives 60 + 45 =
     * 105 and all 50 give 150.
     */
    private float MyIQ = 60;
    /**
     * Rounded score written to preferences; onCreate seeds it with the stored result for this
     * test, and it changes only when the test ends.
     */
    private int writeMyIQ = 60;
    /**
     * Once set, saveText stores position 0 so the next launch starts the test over.
     */
    private boolean StopTest = false;
    private BannerAdView mBannerAd = null;
    private InterstitialAd mInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;

    FragmentTransaction fTrans, fTransPic;

    TextView textQuestion;
    ProgressBar pBar1;
    ImageView iViewNext;
    FourFragment FourFragment;
    PicFragment PicFragment;
    /**
     * Remembered choice from the skip dialog; when true, tapping next skips without asking again.
     */
    boolean checkChoiceSkip;
    DialogFragment dlg_Yes_No, dlg_SkipQuestion;

    SharedPreferences sPref;

    /**
     * Bundle keys for the eight option texts (STR1–STR8) and the extra option text (STR9) read by
     * FourFragment; CHOICESTR carries the image or label value to PicFragment.
     */
    final static String STR1 = "STR1";
    final static String STR2 = "STR2";
    final static String STR3 = "STR3";
    final static String STR4 = "STR4";
    final static String STR5 = "STR5";
    final static String STR6 = "STR6";
    final static String STR7 = "STR7";
    final static String STR8 = "STR8";
    final static String STR9 = "STR9";
    final static String CHOICESTR = "CHOICESTR";

    /**
     * Correctness per question, indexed like progress and sent to InfoActivity; its size of 50
     * matches the progress limit.
     */
    private boolean[] YesNoAnswer = new boolean[50]; // Массив с массивом ответов тестирования
    private int QuantityGood = 0; // Кол-во верных ответов в тестировании
    /**
     * Space-separated one-based question numbers, for example "2 7 ", built by appending a number
     * and a space.
     */
    private String ListNoAnswer = ""; // Список вопросов с неверными ответами
    private String ListEmptyAnswer = ""; // Список вопросов без ответа

    /**
     * Passes the layout id to the base activity; onCreate then sets the binding root as the
     * content view.
     */
    public TestActivity() {
        super(R.layout.activity_test);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding root becomes the content view, so the findViewById calls below find views
        // inside it.
        mBinding = ActivityTestBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);

        // "ChoiceNumber" is the question to resume at, and StrIQ must hold the answers for every
        // earlier question when it is above zero, because they are replayed below.
        Intent intent = getIntent();
        NumIQ = intent.getIntExtra("NumIQ", 1);
        progress = intent.getIntExtra("ChoiceNumber", 0);
        StrIQ = intent.getStringExtra("StrIQ");
        StrArch = intent.getStringExtra("StrArch");

        // Only tests 1–5, 7 and 8 have arrays; any other number leaves them null, and the bundle
        // code further down then fails.
        switch (NumIQ) {
            case 1:
                Questions = getResources().getStringArray(R.array.QuestionsIQ01);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ01);
                Answer_A = getResources().getStringArray(R.array.Answer_AIQ01);
                Answer_B = getResources().getStringArray(R.array.Answer_BIQ01);
                Answer_C = getResources().getStringArray(R.array.Answer_CIQ01);
                Answer_D = getResources().getStringArray(R.array.Answer_DIQ01);
                Answer_F = getResources().getStringArray(R.array.Answer_FIQ01);
                Answer_G = getResources().getStringArray(R.array.Answer_GIQ01);
                Answer_H = getResources().getStringArray(R.array.Answer_HIQ01);
                Answer_K = getResources().getStringArray(R.array.Answer_KIQ01);
                TypeContainer = getResources().getStringArray(R.array.TypeContainerIQ01);
                GoodAnswer = getResources().getStringArray(R.array.GoodAnswerIQ01);
                writeMyIQ = GlobalPref.getSaved_IQRez_IQ1();
                break;
            case 2:
                Questions = getResources().getStringArray(R.array.QuestionsIQ02);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ02);
                Answer_A = getResources().getStringArray(R.array.Answer_AIQ02);
                Answer_B = getResources().getStringArray(R.array.Answer_BIQ02);
                Answer_C = getResources().getStringArray(R.array.Answer_CIQ02);
                Answer_D = getResources().getStringArray(R.array.Answer_DIQ02);
                Answer_F = getResources().getStringArray(R.array.Answer_FIQ02);
                Answer_G = getResources().getStringArray(R.array.Answer_GIQ02);
                Answer_H = getResources().getStringArray(R.array.Answer_HIQ02);
                Answer_K = getResources().getStringArray(R.array.Answer_KIQ02);
                TypeContainer = getResources().getStringArray(R.array.TypeContainerIQ02);
                GoodAnswer = getResources().getStringArray(R.array.GoodAnswerIQ02);
                writeMyIQ = GlobalPref.getSaved_IQRez_IQ2();

                // Test 2 overrides some image entries at fixed question indices with plain text or
                // an empty string after loading the resource array.
                QuestionsImg[01] = "";
                QuestionsImg[23] = "";
                QuestionsImg[29] = "ДРАГОЦЕННОСТЬ :";
                QuestionsImg[34] = "";
                QuestionsImg[40] = "";
                QuestionsImg[46] = "Подполковник :";
                QuestionsImg[49] = "Колбаса :";
                break;
            case 3:
                Questions = getResources().getStringArray(R.array.QuestionsIQ03);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ03);
                Answer_A = getResources().getStringArray(R.array.Answer_AIQ03);
                Answer_B = getResources().getStringArray(R.array.Answer_BIQ03);
                Answer_C = getResources().getStringArray(R.array.Answer_CIQ03);
                Answer_D = getResources().getStringArray(R.array.Answer_DIQ03);
                Answer_F = getResources().getStringArray(R.array.Answer_FIQ03);
                Answer_G = getResources().getStringArray(R.array.Answer_GIQ03);
                Answer_H = getResources().getStringArray(R.array.Answer_HIQ03);
                Answer_K = getResources().getStringArray(R.array.Answer_KIQ03);
                TypeContainer = getResources().getStringArray(R.array.TypeContainerIQ03);
                GoodAnswer = getResources().getStringArray(R.array.GoodAnswerIQ03);
                writeMyIQ = GlobalPref.getSaved_IQRez_IQ3();
                break;
            case 4:
                Questions = getResources().getStringArray(R.array.QuestionsIQ04);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ04);
                Answer_A = getResources().getStringArray(R.array.Answer_AIQ04);
                Answer_B = getResources().getStringArray(R.array.Answer_BIQ04);
                Answer_C = getResources().getStringArray(R.array.Answer_CIQ04);
                Answer_D = getResources().getStringArray(R.array.Answer_DIQ04);
                Answer_F = getResources().getStringArray(R.array.Answer_FIQ04);
                Answer_G = getResources().getStringArray(R.array.Answer_GIQ04);
                Answer_H = getResources().getStringArray(R.array.Answer_HIQ04);
                Answer_K = getResources().getStringArray(R.array.Answer_KIQ04);
                TypeContainer = getResources().getStringArray(R.array.TypeContainerIQ04);
                GoodAnswer = getResources().getStringArray(R.array.GoodAnswerIQ04);
                writeMyIQ = GlobalPref.getSaved_IQRez_IQ4();
                break;
            case 5:
                Questions = getResources().getStringArray(R.array.QuestionsIQ05);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ05);
                Answer_A = getResources().getStringArray(R.array.Answer_AIQ05);
                Answer_B = getResources().getStringArray(R.array.Answer_BIQ05);
                Answer_C = getResources().getStringArray(R.array.Answer_CIQ05);
                Answer_D = getResources().getStringArray(R.array.Answer_DIQ05);
                Answer_F = getResources().getStringArray(R.array.Answer_FIQ05);
                Answer_G = getResources().getStringArray(R.array.Answer_GIQ05);
                Answer_H = getResources().getStringArray(R.array.Answer_HIQ05);
                Answer_K = getResources().getStringArray(R.array.Answer_KIQ05);
                TypeContainer = getResources().getStringArray(R.array.TypeContainerIQ05);
                GoodAnswer = getResources().getStringArray(R.array.GoodAnswerIQ05);
                writeMyIQ = GlobalPref.getSaved_IQRez_IQ5();
                break;
            case 7:
                Questions = getResources().getStringArray(R.array.QuestionsIQ07);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ07);
                Answer_A = getResources().getStringArray(R.array.Answer_AIQ07);
                Answer_B = getResources().getStringArray(R.array.Answer_BIQ07);
                Answer_C = getResources().getStringArray(R.array.Answer_CIQ07);
                Answer_D = getResources().getStringArray(R.array.Answer_DIQ07);
                Answer_F = getResources().getStringArray(R.array.Answer_FIQ07);
                Answer_G = getResources().getStringArray(R.array.Answer_GIQ07);
                Answer_H = getResources().getStringArray(R.array.Answer_HIQ07);
                Answer_K = getResources().getStringArray(R.array.Answer_KIQ07);
                TypeContainer = getResources().getStringArray(R.array.TypeContainerIQ07);
                GoodAnswer = getResources().getStringArray(R.array.GoodAnswerIQ07);
                writeMyIQ = GlobalPref.getSaved_IQRez_IQ7();
                break;
            case 8:
                Questions = getResources().getStringArray(R.array.QuestionsIQ08);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ08);
                Answer_A = getResources().getStringArray(R.array.Answer_AIQ08);
                Answer_B = getResources().getStringArray(R.array.Answer_BIQ08);
                Answer_C = getResources().getStringArray(R.array.Answer_CIQ08);
                Answer_D = getResources().getStringArray(R.array.Answer_DIQ08);
                Answer_F = getResources().getStringArray(R.array.Answer_FIQ08);
                Answer_G = getResources().getStringArray(R.array.Answer_GIQ08);
                Answer_H = getResources().getStringArray(R.array.Answer_HIQ08);
                Answer_K = getResources().getStringArray(R.array.Answer_KIQ08);
                TypeContainer = getResources().getStringArray(R.array.TypeContainerIQ08);
                GoodAnswer = getResources().getStringArray(R.array.GoodAnswerIQ08);
                writeMyIQ = GlobalPref.getSaved_IQRez_IQ8();
                break;
            default:
                break;
        }

        // Saves the starting position straight away, so the stored position matches this session
        // even if the user leaves before answering.
        saveText();

        // Replays the saved answer string to rebuild the totals. For example "10X" gives
        // QuantityGood 1, MyIQ 61.8, ListNoAnswer "2 " and ListEmptyAnswer "3 ". Characters other
        // than "0", "1" and "X" leave that entry false and change no totals.
        if (progress > 0) {
            for (int i = 0; i < StrIQ.length(); i++) {
                String myChar = StrIQ.substring(i, i + 1);
                if (myChar.equals("0")) {
                    YesNoAnswer[i] = false;
                    ListNoAnswer = ListNoAnswer + String.valueOf(i + 1) + " ";
                }
                if (myChar.equals("1")) {
                    YesNoAnswer[i] = true;
                    MyIQ = (float) (MyIQ + 1.8);
                    QuantityGood++;
                }
                if (myChar.equals("X")) {
                    YesNoAnswer[i] = false;
                    ListEmptyAnswer = ListEmptyAnswer + String.valueOf(i + 1) + " ";
                }
            }
        }

        textQuestion = (TextView) findViewById(R.id.textQuestion);

        pBar1 = (ProgressBar) findViewById(R.id.pBarTest);
        // The secondary progress shows the one-based number of the current question, so resuming
        // at index 4 shows 5.
        pBar1.setSecondaryProgress(progress + 1);
        iViewNext = (ImageView) findViewById(R.id.iViewNext);
        iViewNext.setOnClickListener(this);


        FourFragment = new FourFragment();

        Bundle bundle = new Bundle();
        bundle.putString(STR1, Answer_A[progress]);
        bundle.putString(STR2, Answer_B[progress]);
        bundle.putString(STR3, Answer_C[progress]);
        bundle.putString(STR4, Answer_D[progress]);
        bundle.putString(STR5, Answer_F[progress]);
        bundle.putString(STR6, Answer_G[progress]);
        bundle.putString(STR7, Answer_H[progress]);
        bundle.putString(STR8, Answer_K[progress]);
        // The layout type tells FourFragment how to arrange the options; it must parse as an
        // integer or this line throws.
        bundle.putInt("TypeContainer", Integer.valueOf(TypeContainer[progress]));

        // STR9 is reset to empty and then set again below: layout types below 4 send empty text,
        // and types 4 and up send a copy of option A.
        bundle.putString(STR9, "");

        if (Integer.valueOf(TypeContainer[progress]) < 4) {
            bundle.putString(STR9, "");
        } else {
            bundle.putString(STR9, Answer_A[progress]);
        }

        FourFragment.setArguments(bundle);

        // On first show the options fragment is added rather than replaced; later questions use
        // replace on the same container.
        fTrans = getSupportFragmentManager().beginTransaction();
        fTrans.add(R.id.container, FourFragment);
        // Both first fragments go on the back stack, unlike the fragments for later questions.
        fTrans.addToBackStack(null);
        fTrans.commit();


        PicFragment = new PicFragment();

        Bundle bundlePic = new Bundle();
        // The numbering flag is sent only for the first question shown in this session; bundles
        // built in onSelectionNext omit it.
        bundlePic.putBoolean("LNumeration", true);
        bundlePic.putString("STRQUESTION", Questions[progress]);
        bundlePic.putInt("PROGRESS", progress);
        bundlePic.putString(CHOICESTR, QuestionsImg[progress]);
        bundlePic.putString("STRANSWER", "");
        PicFragment.setArguments(bundlePic);

        fTransPic = getSupportFragmentManager().beginTransaction();
        fTransPic.add(R.id.picFL, PicFragment);
        fTransPic.addToBackStack(null);
        fTransPic.commit();

        // A loaded interstitial is kept in mInterstitialAd for showAd; a failed load leaves the
        // field null, so showAd does nothing and the test end goes straight to the results.
        final InterstitialAdLoadListener interstitialAdLoadListener = new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
                // Ad failed to load with AdRequestError.
            }
        };

         // The loader must exist before loadInterstitialAd runs, because that method does nothing
         // while the loader is null.
         mInterstitialAdLoader = new InterstitialAdLoader(this);
         mInterstitialAdLoader.setAdLoadListener(interstitialAdLoadListener);

        loadInterstitialAd();

        // The banner size depends on the laid-out width, so loading waits for the first layout
        // pass; the listener removes itself so the banner is requested only once.
        mBinding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mBannerAd = loadBannerAd(getAdSize());
            }
        });

        // On API 33 and up, back opens the quit confirmation instead of leaving at once; older
        // versions go through onBackPressed below.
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
    public void onBackPressed() {
        // Before API 33 the back key saves progress and returns the state to the caller without
        // asking for confirmation.
        if (Build.VERSION.SDK_INT < 33) {
            saveText();
            retunParameters();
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
        // Releases the banner, then detaches the interstitial loader's listener so no load result
        // reaches this destroyed activity.
        if (mBannerAd != null) mBannerAd.destroy();
        if (mInterstitialAdLoader!=null) {
            mInterstitialAdLoader.setAdLoadListener(null);
            mInterstitialAdLoader=null;
        }
        destroyInterstitialAd();
    }

    /**
     * Clears the event listener and drops the reference, so a later showAd call does nothing until
     * a new ad loads.
     */
    private void destroyInterstitialAd() {

        if (mInterstitialAd != null) {


            mInterstitialAd.setAdEventListener(null);
            mInterstitialAd = null;
        }
    }

    /**
     * Loads an ad of the specified BannerAdSize into the layout's BannerAdView
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // Uses the banner view already in the layout; its size must be set before loadAd is
        // called.
        final BannerAdView bannerAdView = mBinding.bannerYandex;
        bannerAdView.setAdSize(adSize);
        // Set the ad unit ID.
        bannerAdView.setAdUnitId(getString(R.string.yandex_banner));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A banner that loads after the activity has been destroyed is released at once
                // through the stored mBannerAd reference.
                if (isDestroyed()) {
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError
                                                 adRequestError) {

            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onLeftApplication() {
                // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
            }

            @Override
            public void onReturnedToApplication() {
                // Called when user returned to application after click.
            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {

            }
        });
        // Starts the request with default settings; the same view is returned and kept in
        // mBannerAd for onDestroy.
        bannerAdView.loadAd(new AdRequest.Builder().build());
        return bannerAdView;
    }

    /**
     * Returns the banner ad size.
     */
    private BannerAdSize getAdSize() {
        // Converts the layout width from pixels to density-independent units for the sticky
        // banner. For example 1080 px at density 2.625 gives Math.round(411.43) = 411.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Get the layout width.
        int adWidthPixels = mBinding.coordinatorLayout.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        final int adWidth = Math.round(adWidthPixels / density);
        return BannerAdSize.stickySize(this, adWidth);
    }


    /**
     * Requests one interstitial with the ad unit id from resources; the result comes back through
     * the listener set in onCreate.
     */
    private void loadInterstitialAd() {
        if (mInterstitialAdLoader!=null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getString(R.string.yandex_interstitial)).build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Shows the loaded interstitial if there is one. On dismissal the reference is cleared, then
     * the next ad is preloaded during the test, or the results open once the test is over.
     */
    private void showAd() {

        if (mInterstitialAd != null) {

            // Set an ad event listener.
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {
                    // Called when ad is shown.
                }

                @Override
                public void onAdFailedToShow(@NonNull final AdError adError) {
                    // Called when an InterstitialAd failed to show.
                }

                @Override
                public void onAdDismissed() {
                    // Called when ad is dismissed.
                    // Clean resources after Ad dismissed
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }
                    // AdvertisingProgram turns false only at the end of the test, so this branch
                    // decides whether dismissing the ad continues the test or opens the results.
                    if (!AdvertisingProgram) {
                        showRESULT();
                    } else {
                        // Now you can preload the next interstitial ad.
                        loadInterstitialAd();
                    }
                }

                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                @Override
                public void onAdImpression(@Nullable final ImpressionData impressionData) {
                    // Called when an impression is recorded for an ad.
                }
            });

            // Show the ad.
            mInterstitialAd.show(TestActivity.this);
        }
    }

    /**
     * The next arrow skips the current question. Until the skip dialog has returned true for
     * checkChoiceSkip, each tap asks for confirmation first.
     */
    public void onClick(View v) {
        if (!checkChoiceSkip) {
            dlg_SkipQuestion = new Dialog_SkipQuestion();
            dlg_SkipQuestion.setCancelable(false);
            dlg_SkipQuestion.show(getSupportFragmentManager(), "dlg_SkipQuestion");
        } else {
            onSelectionNext(9);
        }
    }

    /**
     * The dialog's remember choice is stored before acting; only value 1 skips, and any other
     * value keeps the current question.
     */
    @Override
    public void onCompleteSkip(int value, boolean checkChoiceSkip) {
        this.checkChoiceSkip = checkChoiceSkip;
        if (value == 1) {
            onSelectionNext(9);
        }
    }

    /**
     * An option picked in FourFragment arrives here as its number and is checked against
     * GoodAnswer.
     */
    @Override
    public void onButtonSelected(int value) {
        onSelectionNext(value);
    }

    /**
     * Scores the current answer, moves to the next question and rebuilds both fragments, or ends
     * the test after the fiftieth answer. Value 9 means no choice was made.
     */
    private void onSelectionNext(int value) {

        //  Показ рекламы
        if ((progress + 1) % 10 == 0) {
            showAd();
        }

        // The value is compared with the key before the skip check, so a value equal to the key
        // counts as correct even when it is 9.
        if (progress < 50) {
            if (Integer.valueOf(GoodAnswer[progress]) == value) { // выбран вариант ПРАВИЛЬНОГО ответа
                QuantityGood++;
                MyIQ = (float) (MyIQ + 1.8);
                YesNoAnswer[progress] = true;
                StrIQ = StrIQ + "1";
            } else {
                // A wrong pick records "0" and the question in ListNoAnswer; a skip records "X"
                // and the question in ListEmptyAnswer.
                if (value != 9) {// простой выбор НЕПРАВИЛЬНОГО ответа
                    ListNoAnswer = ListNoAnswer + String.valueOf(progress + 1) + " ";
                    StrIQ = StrIQ + "0";
                } else {// никакой не выбор
                    ListEmptyAnswer = ListEmptyAnswer + String.valueOf(progress + 1) + " ";
                    StrIQ = StrIQ + "X";
                }
                YesNoAnswer[progress] = false;
            }
        }

        // Incremented before the limit check, so answering index 49 makes progress 50 and leads
        // into the end branch.
        progress++;
        // The new position is saved before the next fragments are built, so the stored progress
        // matches the StrIQ length.
        if (progress < 50) {
            saveText();

            if (progress == 0) {
                pBar1.setSecondaryProgress(0);
            } else {
                pBar1.setSecondaryProgress(progress + 1);
            }

            // New fragments replace the old ones in the same containers, so only one question's
            // views exist at a time.
            FourFragment = new FourFragment();

            Bundle bundle = new Bundle();
            bundle.putString(STR1, Answer_A[progress]);
            bundle.putString(STR2, Answer_B[progress]);
            bundle.putString(STR3, Answer_C[progress]);
            bundle.putString(STR4, Answer_D[progress]);
            bundle.putString(STR5, Answer_F[progress]);
            bundle.putString(STR6, Answer_G[progress]);
            bundle.putString(STR7, Answer_H[progress]);
            bundle.putString(STR8, Answer_K[progress]);
            bundle.putInt("TypeContainer", Integer.valueOf(TypeContainer[progress]));

            if (Integer.valueOf(TypeContainer[progress]) < 4) {
                bundle.putString(STR9, "");
            } else {
                bundle.putString(STR9, Answer_A[progress]);
            }

            FourFragment.setArguments(bundle);

            fTrans = getSupportFragmentManager().beginTransaction();
            fTrans.replace(R.id.container, FourFragment);
            fTrans.commit();


            PicFragment = new PicFragment();

            Bundle bundlePic = new Bundle();
            bundlePic.putString("STRQUESTION", Questions[progress]);
            bundlePic.putInt("PROGRESS", progress);
            bundlePic.putString(CHOICESTR, QuestionsImg[progress]);
            bundlePic.putString("STRANSWER", "");
            PicFragment.setArguments(bundlePic);

            fTransPic = getSupportFragmentManager().beginTransaction();
            fTransPic.replace(R.id.picFL, PicFragment);
            fTransPic.commit();

        } else { // Тест завершен
            // StopTest makes saveText store position 0; the answer string moves to StrArch and
            // StrIQ is cleared so a new run starts empty.
            StopTest = true;
            progress = 0;
            StrArch = StrIQ;
            StrIQ = "";
            // The float score is rounded for storage, for example 109.0 for 27 correct; saveText
            // then persists it under this test's result key.
            float fResult = MyIQ;
            writeMyIQ = Math.round(fResult);

            saveText();

            // Turning this off makes the dismissal of any further interstitial open the results
            // instead of preloading another ad.
            AdvertisingProgram = false;

            // Removes the current question's fragments so no question stays on screen behind the
            // ad or the results.
            fTrans = getSupportFragmentManager().beginTransaction();
            fTrans.remove(FourFragment);
            fTrans.remove(PicFragment);
            fTrans.commit();

            // With an ad loaded, the results open only when it is dismissed; with none loaded they
            // open right away.
            if (mInterstitialAd != null) {
                showAd();
            } else {
                showRESULT();
            }
        }
    }

    // Показать результаты прохождения теста
    private void showRESULT() {
        // Sends the correct count, wrong-question list, rounded score, per-question flags, skipped
        // list and answer string to InfoActivity under keys TEST1 to TEST6.
        Intent intent = new Intent(this.getBaseContext(), InfoActivity.class);
        intent.putExtra("NumIQ", NumIQ);
        intent.putExtra("TEST1", QuantityGood);
        intent.putExtra("TEST2", ListNoAnswer);
        intent.putExtra("TEST3", Math.round(MyIQ));
        intent.putExtra("TEST4", YesNoAnswer);
        intent.putExtra("TEST5", ListEmptyAnswer);
        intent.putExtra("TEST6", StrArch);

        // The request code is matched in onActivityResult.
        startActivityForResult(intent, MainActivity.INFOACTIVITY);
    }

    // Сохранение позиции тестирования
    void saveText() {
        // Writes into the "IQ1" preferences file for every test, storing the coin total, a
        // first-start flag and this test's position, answer strings and score.
        sPref = getSharedPreferences("IQ1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(GlobalPref.FIRST_START, true);
                ed.putInt(GlobalPref.SAVED_COINS, GlobalPref.getCoins());

        // After the test ends, position 0 is stored so the next launch starts from the first
        // question.
        if (StopTest) {
            progress = 0;
        }

        // Picks the preference keys by test number; the test number itself is always stored under
        // the SAVED_NUMIQ_IQ1 key.
        switch (NumIQ) {
            case 1:
                ed.putInt(GlobalPref.SAVED_POSITION_IQ1, progress);
                ed.putString(GlobalPref.SAVED_IQSTR_IQ1, StrIQ);
                ed.putString(GlobalPref.SAVED_ARCH_IQ1, StrArch);
                ed.putInt(GlobalPref.SAVED_NUMIQ_IQ1, 1);
                ed.putInt(GlobalPref.SAVED_IQREZ_IQ1, writeMyIQ);
                break;
            case 2:
                ed.putInt(GlobalPref.SAVED_POSITION_IQ2, progress);
                ed.putString(GlobalPref.SAVED_IQSTR_IQ2, StrIQ);
                ed.putString(GlobalPref.SAVED_ARCH_IQ2, StrArch);
                ed.putInt(GlobalPref.SAVED_NUMIQ_IQ1, 2);
                ed.putInt(GlobalPref.SAVED_IQREZ_IQ2, writeMyIQ);
                break;
            case 3:
                ed.putInt(GlobalPref.SAVED_POSITION_IQ3, progress);
                ed.putString(GlobalPref.SAVED_IQSTR_IQ3, StrIQ);
                ed.putString(GlobalPref.SAVED_ARCH_IQ3, StrArch);
                ed.putInt(GlobalPref.SAVED_NUMIQ_IQ1, 3);
                ed.putInt(GlobalPref.SAVED_IQREZ_IQ3, writeMyIQ);
                break;
            case 4:
                ed.putInt(GlobalPref.SAVED_POSITION_IQ4, progress);
                ed.putString(GlobalPref.SAVED_IQSTR_IQ4, StrIQ);
                ed.putString(GlobalPref.SAVED_ARCH_IQ4, StrArch);
                ed.putInt(GlobalPref.SAVED_NUMIQ_IQ1, 4);
                ed.putInt(GlobalPref.SAVED_IQREZ_IQ4, writeMyIQ);
                break;
            case 5:
                ed.putInt(GlobalPref.SAVED_POSITION_IQ5, progress);
                ed.putString(GlobalPref.SAVED_IQSTR_IQ5, StrIQ);
                ed.putString(GlobalPref.SAVED_ARCH_IQ5, StrArch);
                ed.putInt(GlobalPref.SAVED_NUMIQ_IQ1, 5);
                ed.putInt(GlobalPref.SAVED_IQREZ_IQ5, writeMyIQ);
                break;
            case 7:
                ed.putInt(GlobalPref.SAVED_POSITION_IQ7, progress);
                ed.putString(GlobalPref.SAVED_IQSTR_IQ7, StrIQ);
                ed.putString(GlobalPref.SAVED_ARCH_IQ7, StrArch);
                ed.putInt(GlobalPref.SAVED_NUMIQ_IQ1, 7);
                ed.putInt(GlobalPref.SAVED_IQREZ_IQ7, writeMyIQ);
                break;
            case 8:
                ed.putInt(GlobalPref.SAVED_POSITION_IQ8, progress);
                ed.putString(GlobalPref.SAVED_IQSTR_IQ8, StrIQ);
                ed.putString(GlobalPref.SAVED_ARCH_IQ8, StrArch);
                ed.putInt(GlobalPref.SAVED_NUMIQ_IQ1, 8);
                ed.putInt(GlobalPref.SAVED_IQREZ_IQ8, writeMyIQ);
                break;
            default:
                break;
        }

        // commit writes synchronously, so the saved position is on disk before retunParameters
        // finishes the activity.
        ed.commit();
    }

    /**
     * Shows a non-cancelable yes/no dialog whose answer returns through onCompleteExit.
     */
    private void openQuitDialog() {
        dlg_Yes_No = new MyDialog_Yes_No();
        dlg_Yes_No.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("TextDialog", "Вы хотите перейти на главную страницу приложения ?");
        dlg_Yes_No.setArguments(bundle);
        dlg_Yes_No.show(getSupportFragmentManager(), "dlg_Yes_No");
    }

    /**
     * The chosen value is not read: any answer saves progress and returns to the caller.
     */
    @Override
    public void onCompleteExit(int value) {
        saveText();
        retunParameters();
    }

    /**
     * Only result code 999 from InfoActivity closes this activity as well; other results leave it
     * open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MainActivity.INFOACTIVITY) {
            switch (resultCode) {
                case 999:
                    retunParameters();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns coins, test number, position, answer strings and score to the caller with result
     * code 888, then finishes; after the test has ended the position and StrIQ are 0 and empty.
     */
    void retunParameters() {
        Intent goBack = new Intent();
        goBack.putExtra("Coins", GlobalPref.getCoins());
        goBack.putExtra("NumIQ", NumIQ);
        goBack.putExtra("progress", progress);
        goBack.putExtra("StrIQ", StrIQ);
        goBack.putExtra("StrArch", StrArch);
        goBack.putExtra("writeMyIQ", writeMyIQ);
        setResult(888, goBack);
        finish();
    }
}
