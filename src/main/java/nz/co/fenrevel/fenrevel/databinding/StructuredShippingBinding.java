/*
 * Binds the structured_shipping layout, which holds a buyer-fee note, an expected-delivery line, a
 * pick-up line and a shipping line under a ConstraintLayout root. Callers either use inflate(),
 * which inflates the layout and then delegates to bind(), or call bind() on a view tree they
 * already have. Both paths end with the same four child lookups and the same error on a missing
 * id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class StructuredShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyerFeeInfoText;

  @NonNull
  public final TextView expectedDeliveryTextView;

  @NonNull
  public final TextView pickUpTextView;

  @NonNull
  public final TextView shippingTextView;

  private StructuredShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyerFeeInfoText, @NonNull TextView expectedDeliveryTextView,
      @NonNull TextView pickUpTextView, @NonNull TextView shippingTextView) {
    this.rootView = rootView;
    this.buyerFeeInfoText = buyerFeeInfoText;
    this.expectedDeliveryTextView = expectedDeliveryTextView;
    this.pickUpTextView = pickUpTextView;
    this.shippingTextView = shippingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructuredShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that parent, while false stops
    // it from attaching the view. Attaching happens separately below, so bind() always receives
    // the new layout root rather than the parent.
    View root = inflater.inflate(R.layout.structured_shipping, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructuredShippingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception after the block names the first missing
    // one, e.g. pickUpTextView when the first two were found.
    int id;
    missingId: {
      id = R.id.buyerFeeInfoText;
      TextView buyerFeeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeInfoText == null) {
        break missingId;
      }

      id = R.id.expectedDeliveryTextView;
      TextView expectedDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryTextView == null) {
        break missingId;
      }

      id = R.id.pickUpTextView;
      TextView pickUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTextView == null) {
        break missingId;
      }

      id = R.id.shippingTextView;
      TextView shippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTextView == null) {
        break missingId;
      }

      // All four children are present at this point, but a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new StructuredShippingBinding((ConstraintLayout) rootView, buyerFeeInfoText,
          expectedDeliveryTextView, pickUpTextView, shippingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
