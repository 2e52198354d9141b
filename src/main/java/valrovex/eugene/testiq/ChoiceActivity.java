package valrovex.eugene.testiq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import valrovex.eugene.testiq.databinding.ActivityChoiceBinding;

public class ChoiceActivity extends AppCompatActivity implements View.OnClickListener, GoodFragment.OnCompleteListenerCoinsGoodFragment
{
    Button BGoTo;
    FragmentTransaction fTransGood;
    GoodFragment mGoodFragment;
    SharedPreferences sPrefGood;
    /**
     * Sized 50, so an StrIQ longer than 50 characters throws ArrayIndexOutOfBoundsException.
     */
    private boolean[] NoTesting = new boolean[50];
    private String StrIQArc;
    private int NumIQ = 1;
    private BannerAdView mBannerAd = null;
    private ActivityChoiceBinding mBinding;

    public ChoiceActivity() {
        super(R.layout.activity_choice);
    }

    @SuppressLint("WrongViewCast")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChoiceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        BGoTo = findViewById(R.id.BGoTo);
        BGoTo.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        BGoTo.setOnClickListener(this);
        final Intent intent = getIntent();
        NumIQ = intent.getIntExtra("NumIQ", 1);
        // A missing "StrIQ" extra is null and the length check below throws.
        StrIQArc = intent.getStringExtra("StrIQ");
        if (StrIQArc.length() > 0) {
            for (int i = 0; i < StrIQArc.length(); i++) {
                // "1" marks a test as done; "0", "X" and any other character leave it false.
                String ss = StrIQArc.substring(i, i + 1);
                if (ss.equals("0")) NoTesting[i] = false;
                if (ss.equals("1")) NoTesting[i] = true;
                if (ss.equals("X")) NoTesting[i] = false;
            }
        }

        mGoodFragment = new GoodFragment();
        //передаём сроку и заголовок
        mGoodFragment.setViewString("");
        mGoodFragment.setViewTitle(false);
        // The fragment gets both the flags and the raw string, so its buttons follow StrIQ.
        mGoodFragment.setSetButtonEnabled(NoTesting, StrIQArc);
        mGoodFragment.setNumIQ(NumIQ);

        // Added on the first onCreate only; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            fTransGood = getSupportFragmentManager().beginTransaction();
            fTransGood.add(R.id.ContainerAnswer, mGoodFragment);
            // With the fragment on the back stack, the first Back pops it before the activity closes.
            fTransGood.addToBackStack(null);
            fTransGood.commit();
        }

        // The width is read after the first layout, when coordinatorLayout has its real size.
        mBinding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Ensure we call this only once
                        mBinding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mBannerAd = loadBannerAd(getAdSize());
                    }
                });
        // On API 33 and up Back goes through the dispatcher and closes the activity via
        // openQuitDialog.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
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
        // Below API 33 finish() runs first, then the default handling.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onPause()
    {
        super.onPause();

    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (mBannerAd != null) mBannerAd.destroy();
    }

    @Override
    public void onCompleteCoinsGoodFragment(int count) {
        // Stores the global coin count, not the count argument, in the "IQ1" preferences with a
        // synchronous commit.
        sPrefGood = getSharedPreferences("IQ1", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPrefGood.edit();
        ed.putInt(GlobalPref.SAVED_COINS, GlobalPref.getCoins());
        ed.commit();
    }

    @Override
    public void onStartOzen(boolean start) { }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void openQuitDialog() {
        finish();
    }


    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = mBinding.coordinatorLayout.getWidth();
        // Width 0 means no layout yet, so the full screen width is used.
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        float density = outMetrics.density;
        // Converts pixels to dp; e.g. 1080 px at density 2.75 gives 393 dp.
        int adWidth = Math.round(widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize mAdSize) {
        BannerAdView ad = mBinding.bannerYandex;
        ad.setAdSize(mAdSize);
        // The ad unit id comes from the yandex_banner string resource.
        ad.setAdUnitId(getString(R.string.yandex_banner));
        ad.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A banner loaded after the activity is destroyed is released at once.
                if (isDestroyed()) {
                    // Call ad.destroy() when the object is no longer needed.
                    // This call is necessary to avoid leaking resources.
                    if (mBannerAd != null) mBannerAd.destroy();
                    return;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // Ad failed to load with AdRequestError.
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
            public void onImpression(@Nullable ImpressionData impressionData) {
                // Called when an impression is recorded for an ad.
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        return ad;
    }

}
