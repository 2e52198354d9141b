/*
 * Maps R.layout.fragment_pic onto seven typed, final view fields plus the root ConstraintLayout.
 * Either inflate overload ends in bind, the only caller of the private constructor, so a binding
 * either has every field set or is never made. Lookups run in a fixed order and stop at the first
 * missing view.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class FragmentPicBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLas;

  @NonNull
  public final Button bBreak;

  @NonNull
  public final ImageView piciV;

  @NonNull
  public final TextView tOK;

  @NonNull
  public final TextView tV30;

  @NonNull
  public final TextView tV9;

  @NonNull
  public final TextView textQuestion;

  private FragmentPicBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LLas,
      @NonNull Button bBreak, @NonNull ImageView piciV, @NonNull TextView tOK,
      @NonNull TextView tV30, @NonNull TextView tV9, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.LLas = LLas;
    this.bBreak = bBreak;
    this.piciV = piciV;
    this.tOK = tOK;
    this.tV30 = tV30;
    this.tV9 = tV9;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pic, parent, false);
    // Attaching happens before bind runs, so if a child is missing, the exception is thrown with
    // root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The seven lookups run in field order. A null result breaks out with id still holding that
    // view's ID, and only a full pass reaches the constructor.
    missingId: {
      id = R.id.LLas;
      LinearLayout LLas = ViewBindings.findChildViewById(rootView, id);
      if (LLas == null) {
        break missingId;
      }

      id = R.id.bBreak;
      Button bBreak = ViewBindings.findChildViewById(rootView, id);
      if (bBreak == null) {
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

      id = R.id.tV9;
      TextView tV9 = ViewBindings.findChildViewById(rootView, id);
      if (tV9 == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentPicBinding((ConstraintLayout) rootView, LLas, bBreak, piciV, tOK, tV30,
          tV9, textQuestion);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows the
    // view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
