/*
 * Gives typed access to the fragment_choice layout: a ConstraintLayout root with three buttons, a
 * LinearLayout, a RadioGroup and eight radio buttons. Both inflate overloads pass the inflated
 * root to bind, which finds each view by id and only then calls the private constructor, so all
 * thirteen fields are set once and are non-null. A missing view ends binding with a
 * NullPointerException naming its resource.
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

public final class FragmentChoiceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind received, typed as
   * ConstraintLayout.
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
   * Stores the views without checking them, because bind has already rejected any null before
   * calling this.
   */
  private FragmentChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button BAnswer,
      @NonNull Button BNext, @NonNull Button BPrev, @NonNull LinearLayout LLF1,
      @NonNull RadioGroup RG1, @NonNull RadioButton rB1, @NonNull RadioButton rB2,
      @NonNull RadioButton rB3, @NonNull RadioButton rB4, @NonNull RadioButton rB5,
      @NonNull RadioButton rB6, @NonNull RadioButton rB7, @NonNull RadioButton rB8) {
    this.rootView = rootView;
    this.BAnswer = BAnswer;
    this.BNext = BNext;
    this.BPrev = BPrev;
    this.LLF1 = LLF1;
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
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind must search; with
    // true it would return the parent instead. parent, when given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_choice, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it; any other root
   * type throws ClassCastException.
   */
  @NonNull
  public static FragmentChoiceBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error message.
    int id;
    // id is set before each search, so after a break it holds exactly the failed id. Lookups stop
    // at the first gap: with BNext and rB3 both absent, the message names BNext and rB3 is never
    // searched for.
    missingId: {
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

      // Reached only when all thirteen lookups returned a view.
      return new FragmentChoiceBinding((ConstraintLayout) rootView, BAnswer, BNext, BPrev, LLF1,
          RG1, rB1, rB2, rB3, rB4, rB5, rB6, rB7, rB8);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
