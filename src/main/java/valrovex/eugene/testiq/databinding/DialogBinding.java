/*
 * Binds the dialog layout: it inflates the layout or accepts an inflated root, finds a button, an
 * image, a rating bar and a text view under it, and keeps them with the root ConstraintLayout.
 * Both inflate overloads hand their root to bind, which is the only caller of the private
 * constructor, so every field is non-null once an instance exists. A missing child makes bind
 * throw instead.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bBreakTop;

  @NonNull
  public final ImageView iVdialog;

  @NonNull
  public final RatingBar ratingBarGood;

  @NonNull
  public final TextView tVdialog;

  private DialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bBreakTop,
      @NonNull ImageView iVdialog, @NonNull RatingBar ratingBarGood, @NonNull TextView tVdialog) {
    this.rootView = rootView;
    this.bBreakTop = bBreakTop;
    this.iVdialog = iVdialog;
    this.ratingBarGood = ratingBarGood;
    this.tVdialog = tVdialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then adds it to
    // parent by hand if asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Worked case: if bBreakTop is found but iVdialog is not, id is R.id.iVdialog at the break,
    // ratingBarGood and tVdialog are never searched, and the message names iVdialog's resource.
    missingId: {
      id = R.id.bBreakTop;
      Button bBreakTop = ViewBindings.findChildViewById(rootView, id);
      if (bBreakTop == null) {
        break missingId;
      }

      id = R.id.iVdialog;
      ImageView iVdialog = ViewBindings.findChildViewById(rootView, id);
      if (iVdialog == null) {
        break missingId;
      }

      id = R.id.ratingBarGood;
      RatingBar ratingBarGood = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarGood == null) {
        break missingId;
      }

      id = R.id.tVdialog;
      TextView tVdialog = ViewBindings.findChildViewById(rootView, id);
      if (tVdialog == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogBinding((ConstraintLayout) rootView, bBreakTop, iVdialog, ratingBarGood,
          tVdialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
