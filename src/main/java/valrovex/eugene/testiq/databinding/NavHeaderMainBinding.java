/*
 * Binds the nav_header_main layout, a LinearLayout root with two TextViews, to typed references.
 * Both inflate overloads end in bind, which returns a complete binding or throws, naming the first
 * id it could not find.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navHeaderTitle;

  @NonNull
  public final TextView navTitle;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView navHeaderTitle,
      @NonNull TextView navTitle) {
    this.rootView = rootView;
    this.navHeaderTitle = navHeaderTitle;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. A requested attachment is then
    // done by hand and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // nav_header_title is checked before nav_title, so with both missing only nav_header_title is
    // reported.
    missingId: {
      id = R.id.nav_header_title;
      TextView navHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTitle == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, and it is checked
      // only after both lookups succeed.
      return new NavHeaderMainBinding((LinearLayout) rootView, navHeaderTitle, navTitle);
    }
    // id holds the failed lookup, and getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
