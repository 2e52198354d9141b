package valrovex.eugene.testiq;

import android.os.Build;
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

/**
 * Screen that shows the temperament info fragment with a sticky banner under it; the button and
 * back navigation both close it.
 */
public class ChoiceActivityInfo extends AppCompatActivity implements View.OnClickListener {

    private ActivityChoiceBinding mBinding;

    FragmentTransaction fTransInfoTemperament;
    InfoTemperamentFragment mInfoTemperamentFragment;
    Button BGoTo;

    private BannerAdView mBannerAd = null;

    public ChoiceActivityInfo() {
        super(R.layout.activity_choice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated again through view binding and replaces the one the constructor
        // passed, so the banner and coordinator layout must be read from mBinding.
        mBinding = ActivityChoiceBinding.inflate( getLayoutInflater() );
        setContentView( mBinding.getRoot() );

        BGoTo = findViewById(R.id.BGoTo);
        BGoTo.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        BGoTo.setOnClickListener(this);

        mInfoTemperamentFragment = new InfoTemperamentFragment();
        // Five string resources are joined and upper-cased with %S before the fragment gets them.
        mInfoTemperamentFragment.setViewString(
                String.format("%S",
                        getResources().getString(R.string.textIT0) + getResources().getString(R.string.textIT1) +
                                getResources().getString(R.string.textIT2) + getResources().getString(R.string.textIT3) +
                                getResources().getString(R.string.textIT4)));
        mInfoTemperamentFragment.setViewTitle(false);
        Bundle argsQuestion = new Bundle();
        // The fragment is added on the first onCreate only (after recreation the fragment manager
        // restores it), and goes on the back stack so a back press on older versions pops it
        // before the activity closes.
        if (savedInstanceState == null) {
            fTransInfoTemperament = getSupportFragmentManager().beginTransaction();
            fTransInfoTemperament.add(R.id.ContainerAnswer, mInfoTemperamentFragment);
            fTransInfoTemperament.addToBackStack(null);
            fTransInfoTemperament.commit();
        }

        // Wait for the layout so the ad size can be calculated from the screen width
        mBinding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the banner is requested only once, not on every
                // later layout pass.
                mBinding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Load the sticky banner with the calculated size.
                // Kept in a field so onAdLoaded can destroy the banner if the activity is already
                // gone.
                mBannerAd = loadBannerAd( getAdSize() );
            }
        } );

        // For Android 13 and above, back navigation goes through the dispatcher callback.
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
    public void onBackPressed() {
        // Below Android 13 the activity finishes here; on 13 and above the dispatcher callback
        // registered in onCreate handles back instead.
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
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBannerAd != null) mBannerAd.destroy();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void openQuitDialog() {
        finish();
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView bannerAdView = mBinding.bannerYandex;
        // Set the ad size and the ad unit ID.
        bannerAdView.setAdSize( adSize );
        bannerAdView.setAdUnitId( getString(R.string.yandex_banner) );
        //add listener
        bannerAdView.setBannerAdEventListener( new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Loading is asynchronous, so the ad can arrive after onDestroy; the early return
                // skips any further handling.
                if (isDestroyed()) {
                    // The activity is already gone, so release the banner
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                    }

                    return;
                }
            }
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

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
            public void onImpression(@Nullable ImpressionData impressionData) {

            }

        });
        // Start loading the ad in the background.
        bannerAdView.loadAd( new AdRequest.Builder().build() );

        return bannerAdView;
    }

    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width in pixels of the laid-out container; it is 0 if layout has not happened yet.
        int adWidthPixels = mBinding.coordinatorLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392.7, rounded to 393 dp.
        int adWidth = Math.round( adWidthPixels / displayMetrics.density );

        return BannerAdSize.stickySize( this,adWidth );
    }

}
