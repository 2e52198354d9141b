/*
 * Binds the dialog_subjects layout, whose root is a LinearLayout holding nine subject buttons, one
 * of them a ShimmerButton. The inflate overloads create the root and pass it to bind, which
 * searches for each button by id. bind calls the private constructor only when all nine are found,
 * so a live instance always has every field set. A missing button stops bind with a
 * NullPointerException that names that button's resource.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.shimmer.ShimmerButton;
import valrovex.eugene.testiq.R;

public final class DialogSubjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button subjectsB1;

  @NonNull
  public final Button subjectsB16;

  @NonNull
  public final Button subjectsB2;

  @NonNull
  public final Button subjectsB3;

  @NonNull
  public final Button subjectsB4;

  @NonNull
  public final Button subjectsB5;

  /**
   * Declared as ShimmerButton, unlike the other eight. The generic result of findChildViewById is
   * cast to this type at the call, so a plain Button under this id would throw ClassCastException.
   */
  @NonNull
  public final ShimmerButton subjectsB6;

  @NonNull
  public final Button subjectsB7;

  @NonNull
  public final Button subjectsB8;

  private DialogSubjectsBinding(@NonNull LinearLayout rootView, @NonNull Button subjectsB1,
      @NonNull Button subjectsB16, @NonNull Button subjectsB2, @NonNull Button subjectsB3,
      @NonNull Button subjectsB4, @NonNull Button subjectsB5, @NonNull ShimmerButton subjectsB6,
      @NonNull Button subjectsB7, @NonNull Button subjectsB8) {
    this.rootView = rootView;
    this.subjectsB1 = subjectsB1;
    this.subjectsB16 = subjectsB16;
    this.subjectsB2 = subjectsB2;
    this.subjectsB3 = subjectsB3;
    this.subjectsB4 = subjectsB4;
    this.subjectsB5 = subjectsB5;
    this.subjectsB6 = subjectsB6;
    this.subjectsB7 = subjectsB7;
    this.subjectsB8 = subjectsB8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout root, not the parent;
    // attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubjectsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups follow field declaration order, which puts subjectsB16 second, ahead of subjectsB2.
    // So if subjectsB2 and subjectsB16 were both missing, the message would name subjectsB16.
    missingId: {
      id = R.id.subjectsB1;
      Button subjectsB1 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB1 == null) {
        break missingId;
      }

      id = R.id.subjectsB16;
      Button subjectsB16 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB16 == null) {
        break missingId;
      }

      id = R.id.subjectsB2;
      Button subjectsB2 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB2 == null) {
        break missingId;
      }

      id = R.id.subjectsB3;
      Button subjectsB3 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB3 == null) {
        break missingId;
      }

      id = R.id.subjectsB4;
      Button subjectsB4 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB4 == null) {
        break missingId;
      }

      id = R.id.subjectsB5;
      Button subjectsB5 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB5 == null) {
        break missingId;
      }

      id = R.id.subjectsB6;
      ShimmerButton subjectsB6 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB6 == null) {
        break missingId;
      }

      id = R.id.subjectsB7;
      Button subjectsB7 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB7 == null) {
        break missingId;
      }

      id = R.id.subjectsB8;
      Button subjectsB8 = ViewBindings.findChildViewById(rootView, id);
      if (subjectsB8 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new DialogSubjectsBinding((LinearLayout) rootView, subjectsB1, subjectsB16, subjectsB2,
          subjectsB3, subjectsB4, subjectsB5, subjectsB6, subjectsB7, subjectsB8);
    }
    // The resource name, in the form package:type/entry, makes the message identify the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
