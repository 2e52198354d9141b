/*
 * Binds one Android layout, whose root is a ConstraintLayout, to typed references: three buttons,
 * a linear layout, four radio groups and eight radio buttons. Both inflate overloads inflate the
 * layout and then call bind. bind resolves each child by its id and passes the results to the
 * private constructor. A binding therefore exists only when every view was found, and a missing
 * one surfaces as an exception instead of a null field.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to.
 */
public final class FragmentFourTwopositionIq6Binding implements ViewBinding {
  /**
   * The root is kept private and is handed out only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BAnswer;

  @NonNull
  public final Button BNext;

  @NonNull
  public final Button BPrev;

  @NonNull
  public final LinearLayout LLF1;

  @NonNull
  public final RadioGroup RG1;

  @NonNull
  public final RadioGroup RG2;

  @NonNull
  public final RadioGroup RG3;

  @NonNull
  public final RadioGroup RG4;

  /**
   * The radio buttons are looked up from the root itself, not through any RadioGroup, so they
   * resolve wherever they sit in the hierarchy.
   */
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
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private FragmentFourTwopositionIq6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button BAnswer, @NonNull Button BNext, @NonNull Button BPrev,
      @NonNull LinearLayout LLF1, @NonNull RadioGroup RG1, @NonNull RadioGroup RG2,
      @NonNull RadioGroup RG3, @NonNull RadioGroup RG4, @NonNull RadioButton rB1,
      @NonNull RadioButton rB2, @NonNull RadioButton rB3, @NonNull RadioButton rB4,
      @NonNull RadioButton rB5, @NonNull RadioButton rB6, @NonNull RadioButton rB7,
      @NonNull RadioButton rB8) {
    this.rootView = rootView;
    this.BAnswer = BAnswer;
    this.BNext = BNext;
    this.BPrev = BPrev;
    this.LLF1 = LLF1;
    this.RG1 = RG1;
    this.RG2 = RG2;
    this.RG3 = RG3;
    this.RG4 = RG4;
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
  public static FragmentFourTwopositionIq6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is not attached, so the caller must
    // place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourTwopositionIq6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. That is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_four_twoposition_iq6, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourTwopositionIq6Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id.
    // Only a full pass reaches the return inside it.
    missingId: {
      // The lookup order decides which view is reported. If both BNext and rB3 are absent, only
      // BNext is named, because the block stops at the first failure.
      id = R.id.BAnswer;
      Button BAnswer = ViewBindings.findChildViewById(rootView, id);
      if (BAnswer == null) {
        break missingId;
      }

      id = R.id.BNext;
      Button BNext = ViewBindings.findChildViewById(rootView, id);
      if (BNext == null) {
        break missingId;
      }

      id = R.id.BPrev;
      Button BPrev = ViewBindings.findChildViewById(rootView, id);
      if (BPrev == null) {
        break missingId;
      }

      id = R.id.LLF1;
      LinearLayout LLF1 = ViewBindings.findChildViewById(rootView, id);
      if (LLF1 == null) {
        break missingId;
      }

      id = R.id.RG1;
      RadioGroup RG1 = ViewBindings.findChildViewById(rootView, id);
      if (RG1 == null) {
        break missingId;
      }

      id = R.id.RG2;
      RadioGroup RG2 = ViewBindings.findChildViewById(rootView, id);
      if (RG2 == null) {
        break missingId;
      }

      id = R.id.RG3;
      RadioGroup RG3 = ViewBindings.findChildViewById(rootView, id);
      if (RG3 == null) {
        break missingId;
      }

      id = R.id.RG4;
      RadioGroup RG4 = ViewBindings.findChildViewById(rootView, id);
      if (RG4 == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentFourTwopositionIq6Binding((ConstraintLayout) rootView, BAnswer, BNext,
          BPrev, LLF1, RG1, RG2, RG3, RG4, rB1, rB2, rB3, rB4, rB5, rB6, rB7, rB8);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
