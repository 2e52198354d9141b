/*
 * Binds the dialog_skipquestion layout: four buttons, a check box and two text views found under a
 * ConstraintLayout root. inflate produces the root, and bind resolves each child by id in turn.
 * bind builds the binding only when every child is present; otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class DialogSkipquestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is B_NO, not BNO; the field name drops the underscore. BYES
   * likewise comes from B_YES.
   */
  @NonNull
  public final Button BNO;

  @NonNull
  public final Button BYES;

  @NonNull
  public final Button bBreak;

  @NonNull
  public final Button bBreakTop;

  @NonNull
  public final CheckBox cBSkip;

  @NonNull
  public final TextView tVAnotation;

  @NonNull
  public final TextView tVQuestionSkip;

  private DialogSkipquestionBinding(@NonNull ConstraintLayout rootView, @NonNull Button BNO,
      @NonNull Button BYES, @NonNull Button bBreak, @NonNull Button bBreakTop,
      @NonNull CheckBox cBSkip, @NonNull TextView tVAnotation, @NonNull TextView tVQuestionSkip) {
    this.rootView = rootView;
    this.BNO = BNO;
    this.BYES = BYES;
    this.bBreak = bBreak;
    this.bBreakTop = bBreakTop;
    this.cBSkip = cBSkip;
    this.tVAnotation = tVAnotation;
    this.tVQuestionSkip = tVQuestionSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkipquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkipquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout root; the manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skipquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkipquestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookup order is B_NO, B_YES, bBreak, bBreakTop, cBSkip, tVAnotation, tVQuestionSkip. For
    // example, with both cBSkip and tVAnotation absent, the error names cBSkip only.
    missingId: {
      id = R.id.B_NO;
      Button BNO = ViewBindings.findChildViewById(rootView, id);
      if (BNO == null) {
        break missingId;
      }

      id = R.id.B_YES;
      Button BYES = ViewBindings.findChildViewById(rootView, id);
      if (BYES == null) {
        break missingId;
      }

      id = R.id.bBreak;
      Button bBreak = ViewBindings.findChildViewById(rootView, id);
      if (bBreak == null) {
        break missingId;
      }

      id = R.id.bBreakTop;
      Button bBreakTop = ViewBindings.findChildViewById(rootView, id);
      if (bBreakTop == null) {
        break missingId;
      }

      id = R.id.cBSkip;
      CheckBox cBSkip = ViewBindings.findChildViewById(rootView, id);
      if (cBSkip == null) {
        break missingId;
      }

      id = R.id.tVAnotation;
      TextView tVAnotation = ViewBindings.findChildViewById(rootView, id);
      if (tVAnotation == null) {
        break missingId;
      }

      id = R.id.tVQuestionSkip;
      TextView tVQuestionSkip = ViewBindings.findChildViewById(rootView, id);
      if (tVQuestionSkip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new DialogSkipquestionBinding((ConstraintLayout) rootView, BNO, BYES, bBreak,
          bBreakTop, cBSkip, tVAnotation, tVQuestionSkip);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // in which case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
