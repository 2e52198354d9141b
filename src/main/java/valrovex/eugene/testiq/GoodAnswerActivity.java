/*
 * Shows one question of a chosen test together with its good answer, then closes on a button press
 * or back. The Intent supplies a test number and a 1-based answer position; the test number picks
 * three parallel string arrays, and the entries at that position go to a PicFragment as arguments.
 * After the first layout pass a sticky banner ad sized to the layout width is loaded, and it is
 * destroyed with the activity. Both the OK button and back end the activity with finish.
 */
package valrovex.eugene.testiq;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import valrovex.eugene.testiq.databinding.ActivityGoodAnswerBinding;

public class GoodAnswerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 1-based position of the question to show, taken from the ANSWER extra; array reads subtract
     * 1 from it.
     */
    private int GoodProgress = 0;
    /**
     * Argument key under which the image entry for the shown question is passed to the fragment.
     */
    static final String CHOICESTR = "CHOICESTR";
    TextView textQuestion;
    AnimationDrawable Catanimation;
    TextView tOK;
    TextView tV9;
    Button bOK;
    ImageView iV7;
    PicFragment PicFragment;
    FragmentTransaction fTransPic;
    private int NumIQ = 1;
    /**
     * Questions, QuestionsImg and AnswerGood are read at the same index, so entry i in each
     * belongs to the same question.
     */
    private String[] Questions;
    private String[] QuestionsImg;
    private String[] AnswerGood;
    private ActivityGoodAnswerBinding mBinding;
    /**
     * Stays null until the first layout pass loads the banner; onDestroy checks for that.
     */
    private BannerAdView mBannerAd = null;

    public GoodAnswerActivity() {
        super(R.layout.activity_good_answer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityGoodAnswerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Get extra data included in the Intent
        Intent data = getIntent();
        // Missing extras fall back to test 1 and position 0; callers must send ANSWER of 1 or
        // more, since position 0 would give index -1.
        NumIQ = data.getIntExtra("NumIQ", 1);
        GoodProgress = data.getIntExtra("ANSWER", 0);

        // Each listed case loads the question, image and good-answer arrays for that test number
        // from resources.
        switch (NumIQ) {

            case 1:
                Questions = getResources().getStringArray(R.array.QuestionsIQ01);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ01);

                AnswerGood = getResources().getStringArray(R.array.AnswerGoodIQ01);

                break;
            case 2:
                Questions = getResources().getStringArray(R.array.QuestionsIQ02);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ02);

                AnswerGood = getResources().getStringArray(R.array.AnswerGoodIQ02);

                break;

            case 3:
                Questions = getResources().getStringArray(R.array.QuestionsIQ03);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ03);

                AnswerGood = getResources().getStringArray(R.array.AnswerGoodIQ03);

                break;

            case 4:
                Questions = getResources().getStringArray(R.array.QuestionsIQ04);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ04);

                AnswerGood = getResources().getStringArray(R.array.AnswerGoodIQ04);

                break;

            case 5:
                Questions = getResources().getStringArray(R.array.QuestionsIQ05);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ05);

                AnswerGood = getResources().getStringArray(R.array.AnswerGoodIQ05);

                break;
            case 7:
                Questions = getResources().getStringArray(R.array.QuestionsIQ07);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ07);

                AnswerGood = getResources().getStringArray(R.array.AnswerGoodIQ07);

                break;
            case 8:
                Questions = getResources().getStringArray(R.array.QuestionsIQ08);
                QuestionsImg = getResources().getStringArray(R.array.QuestionsImgIQ08);

                AnswerGood = getResources().getStringArray(R.array.AnswerGoodIQ08);

                break;

            default:
                break;

        }
        PicFragment = new PicFragment();
        Bundle PicArg = new Bundle();

        // The fragment gets the question text, the 0-based progress, the image entry and the good
        // answer, all picked with the same index. For example ANSWER 3 reads index 2 of each
        // array, so ANSWER must lie between 1 and the array length.
        PicArg.putBoolean("LNumeration", true);
        PicArg.putString("STRQUESTION", Questions[GoodProgress-1]);
        PicArg.putInt("PROGRESS", (GoodProgress-1));
        PicArg.putString(CHOICESTR, QuestionsImg[GoodProgress-1]);
        PicArg.putString("STRANSWER", AnswerGood[GoodProgress-1]);
        PicFragment.setArguments(PicArg);
        // Added on the first onCreate only; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            fTransPic = getSupportFragmentManager().beginTransaction();
            fTransPic.add(R.id.picFL, PicFragment);

            // Records the add on the back stack, so popping that entry would remove the fragment.
            fTransPic.addToBackStack(null);
            fTransPic.commit();
        }

        bOK = (Button) this.findViewById(R.id.bOK);
        bOK.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        bOK.setOnClickListener(this);

        // The banner width depends on coordinatorLayout's measured width, which is only known
        // after layout; the listener removes itself first so the banner is loaded exactly once.
        mBinding.coordinatorLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {

                                mBinding.coordinatorLayout.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                mBannerAd = loadBannerAd(getAdSize());
                            }

                        });

        // On API 33 and later back presses go through this callback, which closes the activity via
        // openQuitDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackPressedDispatcher().addCallback(
                    this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            openQuitDialog();
                        }
                    });
        }
    }

@Override
public void onBackPressed(){

    // Below API 33 the activity is finished explicitly, then the default back handling still runs.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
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
        // Destroys the banner only if the layout pass ever created it.
        if (mBannerAd != null) mBannerAd.destroy();

    }

    @Override
    public void onClick(View v) {

        // Any click on a view using this listener closes the activity; only bOK registers it.
        finish();

    }
    /**
     * Closes the activity straight away; no dialog is shown.
     */
    private void openQuitDialog() {


            finish();

    }
    /**
     * Configures the banner view already in the layout rather than creating one, and returns it so
     * the caller can keep it for onDestroy.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {

        final BannerAdView bannerAdView = mBinding.bannerYandex;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getString(R.string.yandex_banner));

        bannerAdView.setBannerAdEventListener(
                new BannerAdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        // If the ad finishes loading after the activity is gone, the banner is
                        // destroyed at once.
                        if (isDestroyed() && mBannerAd != null) {
                            mBannerAd.destroy();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(AdRequestError adRequestError) {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onLeftApplication() {

                    }

                    @Override
                    public void onReturnedToApplication() {

                    }

                    @Override
                    public void onImpression(ImpressionData impressionData) {

                    }
                });
        bannerAdView.loadAd(new AdRequest.Builder().build());

        return bannerAdView;
    }
    /**
     * Computes a sticky banner size from the layout width in dp, falling back to the screen width
     * when the layout still reports 0.
     */
    private BannerAdSize getAdSize() {

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidth = mBinding.coordinatorLayout.getWidth();
        if (adWidth == 0) {
            adWidth = displayMetrics.widthPixels;
        }

        // The float density makes this a real division before rounding; for example 1080 px at
        // density 2.75 gives 392.7, rounded to 393 dp.
        int adWidthDp = Math.round(adWidth / displayMetrics.density);

        return BannerAdSize.stickySize(this, adWidthDp);
    }
}
