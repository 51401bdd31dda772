/*
 * Binds a ConstraintLayout holding three TextViews: a price, a subtitle and a title, each found by
 * id. bind looks them up in that order and throws a NullPointerException naming the first one
 * absent. When all three exist it returns a binding built from the root and the three views.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceCourierShippingRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private MarketplaceCourierShippingRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceTextView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.priceTextView = priceTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierShippingRateBinding bind(@NonNull View rootView) {
    int id;
    // The order price, subtitle, title sets which id is reported. For example, with
    // subTitleTextView and titleTextView both missing, the message names subTitleTextView.
    missingId: {
      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root of another type then throws
      // ClassCastException.
      return new MarketplaceCourierShippingRateBinding((ConstraintLayout) rootView, priceTextView,
          subTitleTextView, titleTextView);
    }
    // Builds the message from the full resource name of the failing id, of the form
    // package:id/priceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
