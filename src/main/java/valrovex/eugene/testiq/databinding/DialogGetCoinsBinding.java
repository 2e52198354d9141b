/*
 * Binds the dialog_get_coins layout and exposes two buttons and a text view found under its
 * ConstraintLayout root. Each inflate overload produces the root and passes it to bind, which
 * either builds the binding with all three views or throws a NullPointerException that names the
 * first id it could not find.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.testiq.R;

public final class DialogGetCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BCoins;

  @NonNull
  public final Button bReturn;

  @NonNull
  public final TextView tVFrCoins;

  private DialogGetCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull Button BCoins,
      @NonNull Button bReturn, @NonNull TextView tVFrCoins) {
    this.rootView = rootView;
    this.BCoins = BCoins;
    this.bReturn = bReturn;
    this.tVFrCoins = tVFrCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters stay unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view handed over is always the layout root, because inflation above never attaches;
    // attaching with a null parent throws before this point.
    return bind(root);
  }

  @NonNull
  public static DialogGetCoinsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups run BCoins, then bReturn, then tVFrCoins. The first null breaks out with id left at
    // that view's id, so the later lookups are skipped.
    missingId: {
      id = R.id.BCoins;
      Button BCoins = ViewBindings.findChildViewById(rootView, id);
      if (BCoins == null) {
        break missingId;
      }

      id = R.id.bReturn;
      Button bReturn = ViewBindings.findChildViewById(rootView, id);
      if (bReturn == null) {
        break missingId;
      }

      id = R.id.tVFrCoins;
      TextView tVFrCoins = ViewBindings.findChildViewById(rootView, id);
      if (tVFrCoins == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrongly typed root with a
      // missing child reports the missing id, not a ClassCastException.
      return new DialogGetCoinsBinding((ConstraintLayout) rootView, BCoins, bReturn, tVFrCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
