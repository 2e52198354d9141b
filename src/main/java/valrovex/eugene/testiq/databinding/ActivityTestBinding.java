/*
 * Collects the activity_test views: the banner, the container and picFL frames, the iViewNext
 * image and the pBarTest progress bar, all under a CoordinatorLayout root. bind is the entry
 * point, and both inflate overloads build the view tree and pass it there. bind finds each child
 * by id in a fixed order and stops with an exception at the first gap. Otherwise it builds the
 * holder, whose fields are fixed from then on.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import valrovex.eugene.testiq.R;

/**
 * Holds the views of the activity_test layout. The root is coordinatorLayout itself.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iViewNext;

  @NonNull
  public final ProgressBar pBarTest;

  @NonNull
  public final FrameLayout picFL;

  /**
   * Private, so bind is the only caller. rootView and coordinatorLayout receive the same root
   * object.
   */
  private ActivityTestBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView bannerYandex, @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView iViewNext, @NonNull ProgressBar pBarTest, @NonNull FrameLayout picFL) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.iViewNext = iViewNext;
    this.pBarTest = pBarTest;
    this.picFL = picFL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching is left to the addView below
    // and happens only when requested.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerYandex;
      // Lookups use the descendants of rootView, so ids on the root itself are not matched.
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast once container has been found. A non-CoordinatorLayout root throws
      // ClassCastException here, before iViewNext, pBarTest and picFL are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iViewNext;
      ImageView iViewNext = ViewBindings.findChildViewById(rootView, id);
      if (iViewNext == null) {
        break missingId;
      }

      id = R.id.pBarTest;
      // The result is cast to ProgressBar on assignment, so a view of another type under this id
      // throws instead of returning null.
      ProgressBar pBarTest = ViewBindings.findChildViewById(rootView, id);
      if (pBarTest == null) {
        break missingId;
      }

      id = R.id.picFL;
      FrameLayout picFL = ViewBindings.findChildViewById(rootView, id);
      if (picFL == null) {
        break missingId;
      }

      // All five lookups succeeded, and the root is cast again for the rootView parameter.
      return new ActivityTestBinding((CoordinatorLayout) rootView, bannerYandex, container, coordinatorLayout, iViewNext, pBarTest, picFL);
    }
    // id holds the first id that failed. For example, with the banner and container present but
    // iViewNext absent, the message names R.id.iViewNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
