/*
 * Binds the fragment_four_g layout to typed fields: a ConstraintLayout root with one RadioGroup
 * and eight radio buttons. Each inflate overload hands its root to bind, which looks up all nine
 * views in order and builds the holder through the private constructor only when none is null, so
 * every field is final and non-null. The first missing view stops binding with a
 * NullPointerException carrying its resource name.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class FragmentFourGBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup RG1;

  @NonNull
  public final RadioButton rB1;

  @NonNull
  public final RadioButton rB2;

  @NonNull
  public final RadioButton rB3;

  @NonNull
  public final RadioButton rB4;

  @NonNull
  public final RadioButton rB5;

  @NonNull
  public final RadioButton rB6;

  @NonNull
  public final RadioButton rB7;

  @NonNull
  public final RadioButton rB8;

  /**
   * Only bind calls this, after every lookup has returned a view, so no checks are repeated here.
   */
  private FragmentFourGBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup RG1,
      @NonNull RadioButton rB1, @NonNull RadioButton rB2, @NonNull RadioButton rB3,
      @NonNull RadioButton rB4, @NonNull RadioButton rB5, @NonNull RadioButton rB6,
      @NonNull RadioButton rB7, @NonNull RadioButton rB8) {
    this.rootView = rootView;
    this.RG1 = RG1;
    this.rB1 = rB1;
    this.rB2 = rB2;
    this.rB3 = rB3;
    this.rB4 = rB4;
    this.rB5 = rB5;
    this.rB6 = rB6;
    this.rB7 = rB7;
    this.rB8 = rB8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourGBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; bind
    // searches below that root, and a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_four_g, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourGBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. Only the first gap is reported: with rB2 and rB8 both absent, the message names
    // rB2.
    missingId: {
      id = R.id.RG1;
      RadioGroup RG1 = ViewBindings.findChildViewById(rootView, id);
      if (RG1 == null) {
        break missingId;
      }

      id = R.id.rB1;
      RadioButton rB1 = ViewBindings.findChildViewById(rootView, id);
      if (rB1 == null) {
        break missingId;
      }

      id = R.id.rB2;
      RadioButton rB2 = ViewBindings.findChildViewById(rootView, id);
      if (rB2 == null) {
        break missingId;
      }

      id = R.id.rB3;
      RadioButton rB3 = ViewBindings.findChildViewById(rootView, id);
      if (rB3 == null) {
        break missingId;
      }

      id = R.id.rB4;
      RadioButton rB4 = ViewBindings.findChildViewById(rootView, id);
      if (rB4 == null) {
        break missingId;
      }

      id = R.id.rB5;
      RadioButton rB5 = ViewBindings.findChildViewById(rootView, id);
      if (rB5 == null) {
        break missingId;
      }

      id = R.id.rB6;
      RadioButton rB6 = ViewBindings.findChildViewById(rootView, id);
      if (rB6 == null) {
        break missingId;
      }

      id = R.id.rB7;
      RadioButton rB7 = ViewBindings.findChildViewById(rootView, id);
      if (rB7 == null) {
        break missingId;
      }

      id = R.id.rB8;
      RadioButton rB8 = ViewBindings.findChildViewById(rootView, id);
      if (rB8 == null) {
        break missingId;
      }

      return new FragmentFourGBinding((ConstraintLayout) rootView, RG1, rB1, rB2, rB3, rB4, rB5,
          rB6, rB7, rB8);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
