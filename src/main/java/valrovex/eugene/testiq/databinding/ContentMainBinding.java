/*
 * Binds the content_main layout: it inflates the layout or takes a root that is already inflated,
 * finds eleven child views by id, and keeps them in final fields along with the root
 * ConstraintLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance has all its fields set. If any child is missing, bind throws a
 * NullPointerException that names the first missing id, and no binding is built.
 */
package valrovex.eugene.testiq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valrovex.eugene.shimmer.ShimmerButton;
import valrovex.eugene.testiq.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerButton B1;

  @NonNull
  public final Button B1Continue;

  @NonNull
  public final LinearLayout LL22;

  @NonNull
  public final LinearLayout LLB1;

  @NonNull
  public final LinearLayout LLB2;

  @NonNull
  public final ScrollView SV2;

  @NonNull
  public final Button bAnswer;

  @NonNull
  public final Button bxAnswer;

  @NonNull
  public final ImageView iV1;

  @NonNull
  public final TextView tV1;

  @NonNull
  public final TextView tV2;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerButton B1,
      @NonNull Button B1Continue, @NonNull LinearLayout LL22, @NonNull LinearLayout LLB1,
      @NonNull LinearLayout LLB2, @NonNull ScrollView SV2, @NonNull Button bAnswer,
      @NonNull Button bxAnswer, @NonNull ImageView iV1, @NonNull TextView tV1,
      @NonNull TextView tV2) {
    this.rootView = rootView;
    this.B1 = B1;
    this.B1Continue = B1Continue;
    this.LL22 = LL22;
    this.LLB1 = LLB1;
    this.LLB2 = LLB2;
    this.SV2 = SV2;
    this.bAnswer = bAnswer;
    this.bxAnswer = bxAnswer;
    this.iV1 = iV1;
    this.tV1 = tV1;
    this.tV2 = tV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout
    // parameters and returns the layout root, not the parent. bind needs that root. Attaching is
    // done by hand below; with attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. Lookups run in field order, so if LLB1 and SV2 are
    // both absent, the break happens at LLB1 and SV2 is never searched.
    missingId: {
      id = R.id.B1;
      ShimmerButton B1 = ViewBindings.findChildViewById(rootView, id);
      if (B1 == null) {
        break missingId;
      }

      id = R.id.B1Continue;
      Button B1Continue = ViewBindings.findChildViewById(rootView, id);
      if (B1Continue == null) {
        break missingId;
      }

      id = R.id.LL22;
      LinearLayout LL22 = ViewBindings.findChildViewById(rootView, id);
      if (LL22 == null) {
        break missingId;
      }

      id = R.id.LLB1;
      LinearLayout LLB1 = ViewBindings.findChildViewById(rootView, id);
      if (LLB1 == null) {
        break missingId;
      }

      id = R.id.LLB2;
      LinearLayout LLB2 = ViewBindings.findChildViewById(rootView, id);
      if (LLB2 == null) {
        break missingId;
      }

      id = R.id.SV2;
      ScrollView SV2 = ViewBindings.findChildViewById(rootView, id);
      if (SV2 == null) {
        break missingId;
      }

      id = R.id.bAnswer;
      Button bAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bAnswer == null) {
        break missingId;
      }

      id = R.id.bxAnswer;
      Button bxAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bxAnswer == null) {
        break missingId;
      }

      id = R.id.iV1;
      ImageView iV1 = ViewBindings.findChildViewById(rootView, id);
      if (iV1 == null) {
        break missingId;
      }

      id = R.id.tV1;
      TextView tV1 = ViewBindings.findChildViewById(rootView, id);
      if (tV1 == null) {
        break missingId;
      }

      id = R.id.tV2;
      TextView tV2 = ViewBindings.findChildViewById(rootView, id);
      if (tV2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast happens only at this
      // point.
      return new ContentMainBinding((ConstraintLayout) rootView, B1, B1Continue, LL22, LLB1, LLB2,
          SV2, bAnswer, bxAnswer, iV1, tV1, tV2);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
