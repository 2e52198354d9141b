/*
 * Holds the activity_test_new views: the banner, two frames, a coin image, the pBar1
 * ProgressTextView, the SVAnswer scroll view and the tvCoin and tvStar labels, under a
 * CoordinatorLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves every id in a fixed order, throws on the first missing one, and otherwise fills
 * the private constructor. The fields are final, so a holder always points at the views of one
 * inflation.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import valrovex.eugene.testiq.ProgressTextView;
import valrovex.eugene.testiq.R;

/**
 * Holds the views of the activity_test_new layout. The root is coordinatorLayout itself.
 */
public final class ActivityTestNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iViewCoin;

  @NonNull
  public final ProgressTextView pBar1;

  @NonNull
  public final FrameLayout picFL;

  @NonNull
  public final ScrollView SVAnswer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvStar;

  /**
   * Ten references are stored as given. rootView and coordinatorLayout are the same root object.
   */
  private ActivityTestNewBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView bannerYandex, @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView iViewCoin, @NonNull ProgressTextView pBar1, @NonNull FrameLayout picFL, @NonNull ScrollView SVAnswer, @NonNull TextView tvCoin, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.iViewCoin = iViewCoin;
    this.pBar1 = pBar1;
    this.picFL = picFL;
    this.SVAnswer = SVAnswer;
    this.tvCoin = tvCoin;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only by the addView
    // call that follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerYandex;
      // Only views below rootView are searched, and a missing id returns null rather than
      // throwing.
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast after container. A root of another type therefore fails with
      // ClassCastException here, ahead of the six remaining lookups.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iViewCoin;
      ImageView iViewCoin = ViewBindings.findChildViewById(rootView, id);
      if (iViewCoin == null) {
        break missingId;
      }

      id = R.id.pBar1;
      // ProgressTextView is a class of this app. The assignment casts to it, so a plain view under
      // pBar1 throws ClassCastException instead of reaching the null check.
      ProgressTextView pBar1 = ViewBindings.findChildViewById(rootView, id);
      if (pBar1 == null) {
        break missingId;
      }

      id = R.id.picFL;
      FrameLayout picFL = ViewBindings.findChildViewById(rootView, id);
      if (picFL == null) {
        break missingId;
      }

      id = R.id.SVAnswer;
      // The result is typed as a ScrollView on assignment, so a view of a different type under
      // SVAnswer throws on that cast.
      ScrollView SVAnswer = ViewBindings.findChildViewById(rootView, id);
      if (SVAnswer == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvStar;
      // This is the last lookup. Passing it means all eight ids resolved.
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter. It is the same object as
      // coordinatorLayout.
      return new ActivityTestNewBinding((CoordinatorLayout) rootView, bannerYandex, container, coordinatorLayout, iViewCoin, pBar1, picFL, SVAnswer, tvCoin, tvStar);
    }
    // id still holds the id whose lookup failed. For example, if tvCoin is missing, the later
    // tvStar check never runs and the message names R.id.tvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
