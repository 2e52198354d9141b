/*
 * Binds the dialog_yes_no layout: four buttons, an image and a text view found under a
 * ConstraintLayout root. The root is inflated without attaching and added to the parent only on
 * request, then bind resolves every child by id. bind creates the binding only when all six exist;
 * otherwise it throws a NullPointerException that names the first missing one.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class DialogYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id B_NO; BYES likewise comes from B_YES, so the ids differ from the field
   * names.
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
  public final ImageView iVdialog;

  @NonNull
  public final TextView tVdialog;

  private DialogYesNoBinding(@NonNull ConstraintLayout rootView, @NonNull Button BNO,
      @NonNull Button BYES, @NonNull Button bBreak, @NonNull Button bBreakTop,
      @NonNull ImageView iVdialog, @NonNull TextView tVdialog) {
    this.rootView = rootView;
    this.BNO = BNO;
    this.BYES = BYES;
    this.bBreak = bBreak;
    this.bBreakTop = bBreakTop;
    this.iVdialog = iVdialog;
    this.tVdialog = tVdialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns the layout root that bind needs. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // If B_NO is found but B_YES is not, id holds R.id.B_YES at the break, the remaining four
    // lookups are skipped, and the message names B_YES.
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

      id = R.id.iVdialog;
      ImageView iVdialog = ViewBindings.findChildViewById(rootView, id);
      if (iVdialog == null) {
        break missingId;
      }

      id = R.id.tVdialog;
      TextView tVdialog = ViewBindings.findChildViewById(rootView, id);
      if (tVdialog == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed.
      return new DialogYesNoBinding((ConstraintLayout) rootView, BNO, BYES, bBreak, bBreakTop,
          iVdialog, tVdialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
