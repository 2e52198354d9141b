/*
 * Wraps the activity_good_answer layout. bind looks up the banner, the bOK button and the picFL
 * frame under the given root, and a failed lookup aborts with that id's resource name. The inflate
 * overloads inflate the layout and hand the root to bind. The resulting object only holds
 * references, and getRoot returns the root typed as a CoordinatorLayout.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import valrovex.eugene.testiq.R;

/**
 * Holds the views of the activity_good_answer layout. The root is coordinatorLayout itself.
 */
public final class ActivityGoodAnswerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  @NonNull
  public final Button bOK;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout picFL;

  /**
   * Private, so instances come only from bind, which passes the root twice, as rootView and as
   * coordinatorLayout.
   */
  private ActivityGoodAnswerBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView bannerYandex, @NonNull Button bOK, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout picFL) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
    this.bOK = bOK;
    this.coordinatorLayout = coordinatorLayout;
    this.picFL = picFL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the explicit addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_good_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodAnswerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerYandex;
      // A null result means no view with this id exists under rootView, because the lookup does
      // not throw.
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      id = R.id.bOK;
      Button bOK = ViewBindings.findChildViewById(rootView, id);
      if (bOK == null) {
        break missingId;
      }

      // This cast runs after bOK is found but before picFL is looked up. A root of another type
      // therefore throws ClassCastException even when picFL is also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.picFL;
      FrameLayout picFL = ViewBindings.findChildViewById(rootView, id);
      if (picFL == null) {
        break missingId;
      }

      return new ActivityGoodAnswerBinding((CoordinatorLayout) rootView, bannerYandex, bOK, coordinatorLayout, picFL);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
