/*
 * Binds R.layout.fragment_quest to final view fields and its ConstraintLayout root. inflate builds
 * the tree and hands the root to bind. bind checks each required view in a fixed sequence, then
 * passes them all to the private constructor in that same order. Fields are set once and never
 * reassigned, so a binding stays tied to the one tree it was built from, and each inflate call
 * yields a separate binding.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

/**
 * Holds the 27 views of R.layout.fragment_quest: 23 Buttons, one ImageView and three
 * LinearLayouts. Every field is non-null once bind() returns.
 */
public final class FragmentQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Button fields from here through BQ36 are looked up by bind in declaration order. Adding
   * one means a new field, constructor parameter, assignment and lookup, each in the matching
   * position.
   */
  @NonNull
  public final Button BQ01;

  @NonNull
  public final Button BQ02;

  @NonNull
  public final Button BQ11;

  @NonNull
  public final Button BQ12;

  @NonNull
  public final Button BQ13;

  @NonNull
  public final Button BQ14;

  @NonNull
  public final Button BQ15;

  @NonNull
  public final Button BQ16;

  @NonNull
  public final Button BQ17;

  @NonNull
  public final Button BQ18;

  @NonNull
  public final Button BQ21;

  @NonNull
  public final Button BQ22;

  @NonNull
  public final Button BQ23;

  @NonNull
  public final Button BQ24;

  @NonNull
  public final Button BQ25;

  @NonNull
  public final Button BQ26;

  @NonNull
  public final Button BQ31;

  @NonNull
  public final Button BQ32;

  @NonNull
  public final Button BQ33;

  @NonNull
  public final Button BQ34;

  @NonNull
  public final Button BQ35;

  @NonNull
  public final Button BQ36;

  /**
   * Unlike the other BQ fields this is an ImageView. The generic lookup casts to the declared
   * type, so the layout's view with this ID must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView BQ41;

  @NonNull
  public final LinearLayout LLQ2;

  @NonNull
  public final LinearLayout LLQ3;

  @NonNull
  public final LinearLayout LLQ4;

  /**
   * Checked last, after the layouts, though it is a Button. Its position only affects which ID is
   * reported when several views are missing.
   */
  @NonNull
  public final Button bQBreak;

  /**
   * Parameter order must match the argument list in bind exactly. Since most parameters share the
   * Button type, swapping two would compile and silently bind the wrong views.
   */
  private FragmentQuestBinding(@NonNull ConstraintLayout rootView, @NonNull Button BQ01,
      @NonNull Button BQ02, @NonNull Button BQ11, @NonNull Button BQ12, @NonNull Button BQ13,
      @NonNull Button BQ14, @NonNull Button BQ15, @NonNull Button BQ16, @NonNull Button BQ17,
      @NonNull Button BQ18, @NonNull Button BQ21, @NonNull Button BQ22, @NonNull Button BQ23,
      @NonNull Button BQ24, @NonNull Button BQ25, @NonNull Button BQ26, @NonNull Button BQ31,
      @NonNull Button BQ32, @NonNull Button BQ33, @NonNull Button BQ34, @NonNull Button BQ35,
      @NonNull Button BQ36, @NonNull ImageView BQ41, @NonNull LinearLayout LLQ2,
      @NonNull LinearLayout LLQ3, @NonNull LinearLayout LLQ4, @NonNull Button bQBreak) {
    this.rootView = rootView;
    this.BQ01 = BQ01;
    this.BQ02 = BQ02;
    this.BQ11 = BQ11;
    this.BQ12 = BQ12;
    this.BQ13 = BQ13;
    this.BQ14 = BQ14;
    this.BQ15 = BQ15;
    this.BQ16 = BQ16;
    this.BQ17 = BQ17;
    this.BQ18 = BQ18;
    this.BQ21 = BQ21;
    this.BQ22 = BQ22;
    this.BQ23 = BQ23;
    this.BQ24 = BQ24;
    this.BQ25 = BQ25;
    this.BQ26 = BQ26;
    this.BQ31 = BQ31;
    this.BQ32 = BQ32;
    this.BQ33 = BQ33;
    this.BQ34 = BQ34;
    this.BQ35 = BQ35;
    this.BQ36 = BQ36;
    this.BQ41 = BQ41;
    this.LLQ2 = LLQ2;
    this.LLQ3 = LLQ3;
    this.LLQ4 = LLQ4;
    this.bQBreak = bQBreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; it is the view whose children the lookups searched.
    return rootView;
  }

  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root stays detached, and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than parent. bind needs that root for its lookups and cast; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_quest, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the missing
    // view. If BQ01 through BQ26 are found but BQ31 is not, id is R.id.BQ31 and no later views are
    // searched.
    missingId: {
      id = R.id.BQ01;
      Button BQ01 = ViewBindings.findChildViewById(rootView, id);
      if (BQ01 == null) {
        break missingId;
      }

      id = R.id.BQ02;
      Button BQ02 = ViewBindings.findChildViewById(rootView, id);
      if (BQ02 == null) {
        break missingId;
      }

      id = R.id.BQ11;
      Button BQ11 = ViewBindings.findChildViewById(rootView, id);
      if (BQ11 == null) {
        break missingId;
      }

      id = R.id.BQ12;
      Button BQ12 = ViewBindings.findChildViewById(rootView, id);
      if (BQ12 == null) {
        break missingId;
      }

      id = R.id.BQ13;
      Button BQ13 = ViewBindings.findChildViewById(rootView, id);
      if (BQ13 == null) {
        break missingId;
      }

      id = R.id.BQ14;
      Button BQ14 = ViewBindings.findChildViewById(rootView, id);
      if (BQ14 == null) {
        break missingId;
      }

      id = R.id.BQ15;
      Button BQ15 = ViewBindings.findChildViewById(rootView, id);
      if (BQ15 == null) {
        break missingId;
      }

      id = R.id.BQ16;
      Button BQ16 = ViewBindings.findChildViewById(rootView, id);
      if (BQ16 == null) {
        break missingId;
      }

      id = R.id.BQ17;
      Button BQ17 = ViewBindings.findChildViewById(rootView, id);
      if (BQ17 == null) {
        break missingId;
      }

      id = R.id.BQ18;
      Button BQ18 = ViewBindings.findChildViewById(rootView, id);
      if (BQ18 == null) {
        break missingId;
      }

      id = R.id.BQ21;
      Button BQ21 = ViewBindings.findChildViewById(rootView, id);
      if (BQ21 == null) {
        break missingId;
      }

      id = R.id.BQ22;
      Button BQ22 = ViewBindings.findChildViewById(rootView, id);
      if (BQ22 == null) {
        break missingId;
      }

      id = R.id.BQ23;
      Button BQ23 = ViewBindings.findChildViewById(rootView, id);
      if (BQ23 == null) {
        break missingId;
      }

      id = R.id.BQ24;
      Button BQ24 = ViewBindings.findChildViewById(rootView, id);
      if (BQ24 == null) {
        break missingId;
      }

      id = R.id.BQ25;
      Button BQ25 = ViewBindings.findChildViewById(rootView, id);
      if (BQ25 == null) {
        break missingId;
      }

      id = R.id.BQ26;
      Button BQ26 = ViewBindings.findChildViewById(rootView, id);
      if (BQ26 == null) {
        break missingId;
      }

      id = R.id.BQ31;
      Button BQ31 = ViewBindings.findChildViewById(rootView, id);
      if (BQ31 == null) {
        break missingId;
      }

      id = R.id.BQ32;
      Button BQ32 = ViewBindings.findChildViewById(rootView, id);
      if (BQ32 == null) {
        break missingId;
      }

      id = R.id.BQ33;
      Button BQ33 = ViewBindings.findChildViewById(rootView, id);
      if (BQ33 == null) {
        break missingId;
      }

      id = R.id.BQ34;
      Button BQ34 = ViewBindings.findChildViewById(rootView, id);
      if (BQ34 == null) {
        break missingId;
      }

      id = R.id.BQ35;
      Button BQ35 = ViewBindings.findChildViewById(rootView, id);
      if (BQ35 == null) {
        break missingId;
      }

      id = R.id.BQ36;
      Button BQ36 = ViewBindings.findChildViewById(rootView, id);
      if (BQ36 == null) {
        break missingId;
      }

      id = R.id.BQ41;
      ImageView BQ41 = ViewBindings.findChildViewById(rootView, id);
      if (BQ41 == null) {
        break missingId;
      }

      id = R.id.LLQ2;
      LinearLayout LLQ2 = ViewBindings.findChildViewById(rootView, id);
      if (LLQ2 == null) {
        break missingId;
      }

      id = R.id.LLQ3;
      LinearLayout LLQ3 = ViewBindings.findChildViewById(rootView, id);
      if (LLQ3 == null) {
        break missingId;
      }

      id = R.id.LLQ4;
      LinearLayout LLQ4 = ViewBindings.findChildViewById(rootView, id);
      if (LLQ4 == null) {
        break missingId;
      }

      id = R.id.bQBreak;
      Button bQBreak = ViewBindings.findChildViewById(rootView, id);
      if (bQBreak == null) {
        break missingId;
      }

      // All views are non-null at this point; the root cast still needs the inflated root to be a
      // ConstraintLayout.
      return new FragmentQuestBinding((ConstraintLayout) rootView, BQ01, BQ02, BQ11, BQ12, BQ13,
          BQ14, BQ15, BQ16, BQ17, BQ18, BQ21, BQ22, BQ23, BQ24, BQ25, BQ26, BQ31, BQ32, BQ33, BQ34,
          BQ35, BQ36, BQ41, LLQ2, LLQ3, LLQ4, bQBreak);
    }
    // Converts the failing int ID to its full resource name, of the form package:id/name, for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
