/*
 * Binds the views of R.layout.fragment_one to typed final fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child and only then calls the private
 * constructor. Fields never change after that, so one binding belongs to one inflated tree.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView SV1;

  @NonNull
  public final TextView tVFr2;

  private FragmentOneBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView SV1,
      @NonNull TextView tVFr2) {
    this.rootView = rootView;
    this.SV1 = SV1;
    this.tVFr2 = tVFr2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before every lookup, so on a break it names the view that was missing. For
    // example, if SV1 is found but tVFr2 is not, the exception names tVFr2.
    missingId: {
      id = R.id.SV1;
      ScrollView SV1 = ViewBindings.findChildViewById(rootView, id);
      if (SV1 == null) {
        break missingId;
      }

      id = R.id.tVFr2;
      TextView tVFr2 = ViewBindings.findChildViewById(rootView, id);
      if (tVFr2 == null) {
        break missingId;
      }

      return new FragmentOneBinding((ConstraintLayout) rootView, SV1, tVFr2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
