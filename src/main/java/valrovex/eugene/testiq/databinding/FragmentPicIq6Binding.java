/*
 * Gives typed access to the six required views of R.layout.fragment_pic_iq6 and its
 * ConstraintLayout root. Inflation and binding are split: inflate only builds and optionally
 * attaches the tree, while bind does the lookups and construction. A binding never has a null
 * field, because the constructor is reached only after every lookup has succeeded.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class FragmentPicIq6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bBreak;

  @NonNull
  public final Button bEmpty;

  @NonNull
  public final ImageView piciV;

  @NonNull
  public final TextView tOK;

  @NonNull
  public final TextView tV30;

  @NonNull
  public final TextView textQuestion;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentPicIq6Binding(@NonNull ConstraintLayout rootView, @NonNull Button bBreak,
      @NonNull Button bEmpty, @NonNull ImageView piciV, @NonNull TextView tOK,
      @NonNull TextView tV30, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.bBreak = bBreak;
    this.bEmpty = bEmpty;
    this.piciV = piciV;
    this.tOK = tOK;
    this.tV30 = tV30;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicIq6Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attachment; delegates to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicIq6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is used only for layout params because attachToRoot is fixed at
    // false.
    View root = inflater.inflate(R.layout.fragment_pic_iq6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicIq6Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the return to the error path. The order here
    // decides which ID is reported when several views are missing: with bBreak and tOK both
    // absent, only bBreak is named.
    missingId: {
      id = R.id.bBreak;
      Button bBreak = ViewBindings.findChildViewById(rootView, id);
      if (bBreak == null) {
        break missingId;
      }

      id = R.id.bEmpty;
      Button bEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bEmpty == null) {
        break missingId;
      }

      id = R.id.piciV;
      ImageView piciV = ViewBindings.findChildViewById(rootView, id);
      if (piciV == null) {
        break missingId;
      }

      id = R.id.tOK;
      TextView tOK = ViewBindings.findChildViewById(rootView, id);
      if (tOK == null) {
        break missingId;
      }

      id = R.id.tV30;
      TextView tV30 = ViewBindings.findChildViewById(rootView, id);
      if (tV30 == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      return new FragmentPicIq6Binding((ConstraintLayout) rootView, bBreak, bEmpty, piciV, tOK,
          tV30, textQuestion);
    }
    // Reached only by a break, so id is the ID of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
