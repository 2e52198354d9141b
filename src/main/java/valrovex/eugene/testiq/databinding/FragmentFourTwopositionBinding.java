/*
 * Binds the fragment_four_twoposition layout: a ConstraintLayout root with three required
 * RadioGroups, eight required radio buttons, and five views that may be absent, namely three
 * buttons, LLF1 and RG4. Both inflate overloads hand the inflated root to bind, which looks up all
 * sixteen ids in order, breaks out on the first required one that is null, and otherwise builds
 * the holder through the private constructor. Optional fields are stored as found, so they can be
 * null while the required ones never are.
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

public final class FragmentFourTwopositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree has no view with this id; check before use, as with BNext, BPrev,
   * LLF1 and RG4.
   */
  @Nullable
  public final Button BAnswer;

  @Nullable
  public final Button BNext;

  @Nullable
  public final Button BPrev;

  @Nullable
  public final LinearLayout LLF1;

  /**
   * Required: a missing RG1, RG2 or RG3 stops binding with an exception.
   */
  @NonNull
  public final RadioGroup RG1;

  @NonNull
  public final RadioGroup RG2;

  @NonNull
  public final RadioGroup RG3;

  @Nullable
  public final RadioGroup RG4;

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
   * Accepts null for the five optional views and stores them unchanged.
   */
  private FragmentFourTwopositionBinding(@NonNull ConstraintLayout rootView,
      @Nullable Button BAnswer, @Nullable Button BNext, @Nullable Button BPrev,
      @Nullable LinearLayout LLF1, @NonNull RadioGroup RG1, @NonNull RadioGroup RG2,
      @NonNull RadioGroup RG3, @Nullable RadioGroup RG4, @NonNull RadioButton rB1,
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
  public static FragmentFourTwopositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourTwopositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_four_twoposition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourTwopositionBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error message;
    // the buttons, LLF1 and RG4 are optional and may stay null.
    int id;
    missingId: {
      // id is assigned for the optional lookups too, but no break follows them and the next
      // required lookup overwrites it, so the error message never names an optional view.
      id = R.id.BAnswer;
      Button BAnswer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.BNext;
      Button BNext = ViewBindings.findChildViewById(rootView, id);

      id = R.id.BPrev;
      Button BPrev = ViewBindings.findChildViewById(rootView, id);

      id = R.id.LLF1;
      LinearLayout LLF1 = ViewBindings.findChildViewById(rootView, id);

      // From here the first null required view decides the message: with RG2 and rB4 both absent,
      // id holds RG2's value when the block is left, and RG3 onward are never searched.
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
      // Left as found; a tree without RG4 still binds, with this field null.
      RadioGroup RG4 = ViewBindings.findChildViewById(rootView, id);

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

      // Reached when all eleven required lookups succeeded, whatever the optional ones returned.
      return new FragmentFourTwopositionBinding((ConstraintLayout) rootView, BAnswer, BNext, BPrev,
          LLF1, RG1, RG2, RG3, RG4, rB1, rB2, rB3, rB4, rB5, rB6, rB7, rB8);
    }
    // Resolves the id of the failed required view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
