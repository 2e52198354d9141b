/*
 * Binds the fragment_four layout to typed fields: a ConstraintLayout root holding one RadioGroup
 * and eight radio buttons. Both inflate overloads end in bind, which finds each view by id and
 * only then calls the private constructor, so every field is set once and is non-null. If any of
 * the nine views is missing, binding fails with a NullPointerException that names the first
 * missing id.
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

public final class FragmentFourBinding implements ViewBinding {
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
   * Reached only from bind; it stores the views as given and relies on bind's null checks.
   */
  private FragmentFourBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup RG1,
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
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root, which bind needs; parent
    // only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root, since the constructor call casts it.
   */
  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error message.
    int id;
    // Because id is updated before each lookup, the message after a break names the failing view:
    // with RG1 present but rB5 and rB7 absent, it names rB5 and the later views are not searched.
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

      return new FragmentFourBinding((ConstraintLayout) rootView, RG1, rB1, rB2, rB3, rB4, rB5,
          rB6, rB7, rB8);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
