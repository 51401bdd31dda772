/*
 * Binds the total-fee row: an inflated ConstraintLayout root holding amount, balance and title
 * texts. bind looks these three up by ID in that order and throws on the first one it cannot find,
 * reporting its resource name; packageItemView is not looked up but is the root itself.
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
public final class MarketplaceSellTotalFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ConstraintLayout packageItemView;

  @NonNull
  public final TextView titleTextView;

  private MarketplaceSellTotalFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView balanceTextView,
      @NonNull ConstraintLayout packageItemView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.balanceTextView = balanceTextView;
    this.packageItemView = packageItemView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellTotalFeeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was
    // absent; with amount and balance present but no title, the message carries the titleTextView
    // resource name.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      // Cast rather than searched, so packageItemView and getRoot() are the same object; a root
      // that is not a ConstraintLayout throws ClassCastException here, after the first two lookups
      // have succeeded.
      ConstraintLayout packageItemView = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MarketplaceSellTotalFeeBinding((ConstraintLayout) rootView, amountTextView,
          balanceTextView, packageItemView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
