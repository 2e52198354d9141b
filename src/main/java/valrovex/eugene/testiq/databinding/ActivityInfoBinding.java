/*
 * Gives typed access to the activity_info layout: the banner, the tab strip, the toolbar and the
 * ViewPager under a CoordinatorLayout root. bind is the entry point, and both inflate overloads
 * build the view tree and pass it there. bind checks the ids in a fixed order and throws on the
 * first one it cannot find. Otherwise it hands all the references to the private constructor.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yandex.mobile.ads.banner.BannerAdView;

import valrovex.eugene.testiq.R;

/**
 * Holds the views of the activity_info layout. The root is coordinatorLayout itself.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the root twice, once as rootView for getRoot and once as the public coordinatorLayout
   * field.
   */
  private ActivityInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView bannerYandex, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
    this.coordinatorLayout = coordinatorLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root joins parent below only when attachToParent is
    // true, after it has been built with parent's layout params.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerYandex;
      // The search covers views below rootView, not rootView itself.
      BannerAdView bannerYandex = ViewBindings.findChildViewById(rootView, id);
      if (bannerYandex == null) {
        break missingId;
      }

      // The cast sits right after the banner check. A root that is not a CoordinatorLayout fails
      // here, before tabs, toolbar or viewpager are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      // The assignment to TabLayout checks the view's type. A view with this id but another class
      // throws ClassCastException instead of reaching the null check.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The constructor is reached only when all four lookups succeed.
      return new ActivityInfoBinding((CoordinatorLayout) rootView, bannerYandex, coordinatorLayout, tabs, toolbar, viewpager);
    }
    // id keeps the last value set before the break. For example, if tabs is found but toolbar is
    // not, the message names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
