/*
 * Binds the my_toast layout, a LinearLayout root holding one ImageView and one TextView, to typed
 * references. Both inflate overloads end in bind, which returns a complete binding or throws,
 * naming the first id it could not find.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class MyToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iVToast;

  @NonNull
  public final TextView textViewToast;

  private MyToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView iVToast,
      @NonNull TextView textViewToast) {
    this.rootView = rootView;
    this.iVToast = iVToast;
    this.textViewToast = textViewToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so root is the layout itself; attachment, if requested,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // iVToast is checked before textViewToast, so if both are missing the error names iVToast.
    missingId: {
      id = R.id.iVToast;
      ImageView iVToast = ViewBindings.findChildViewById(rootView, id);
      if (iVToast == null) {
        break missingId;
      }

      id = R.id.textViewToast;
      TextView textViewToast = ViewBindings.findChildViewById(rootView, id);
      if (textViewToast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is checked
      // only after both children are found.
      return new MyToastBinding((LinearLayout) rootView, iVToast, textViewToast);
    }
    // id still holds the lookup that failed, since each id is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
