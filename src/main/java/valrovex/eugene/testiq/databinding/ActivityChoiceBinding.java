/*
 * Binds the activity_choice views by looking up the banner, the BGoTo button and the
 * ContainerAnswer frame under the root, and stops at the first one that is absent. Both inflate
 * overloads lead into bind, and bind is the only way to get an instance because the constructor is
 * private. Callers then reach the views through the public final fields and getRoot.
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
 * Holds the views of the activity_choice layout. The root is coordinatorLayout itself.
 */
public final class ActivityChoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  @NonNull
  public final Button BGoTo;

  @NonNull
  public final FrameLayout ContainerAnswer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Stores the looked-up views unchanged. bind passes the same object as both rootView and
   * coordinatorLayout.
   */
  private ActivityChoiceBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView bannerYandex, @NonNull Button BGoTo, @NonNull FrameLayout ContainerAnswer, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
    this.BGoTo = BGoTo;
    this.ContainerAnswer = ContainerAnswer;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for that
    // parent without adding the view yet. The view is added afterwards only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.activity_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerYandex;
      // findChildViewById searches the views under rootView, not rootView itself. A missing id
      // gives null here rather than an exception.
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      id = R.id.BGoTo;
      Button BGoTo = ViewBindings.findChildViewById(rootView, id);
      if (BGoTo == null) {
        break missingId;
      }

      id = R.id.ContainerAnswer;
      FrameLayout ContainerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ContainerAnswer == null) {
        break missingId;
      }

      // The cast comes after all three lookups. A missing view is therefore reported before a root
      // of the wrong type causes a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityChoiceBinding((CoordinatorLayout) rootView, bannerYandex, BGoTo, ContainerAnswer, coordinatorLayout);
    }
    // This point is reached only through a break, so id still holds the id that failed. For
    // example, if the banner is found but the button is not, id is R.id.BGoTo and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
