/*
 * Binds a ConstraintLayout holding a CheckBox and two TextViews, each found by id. bind looks them
 * up in field order and throws a NullPointerException naming the first one absent. When all three
 * exist it returns a binding built from the root and the three views.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellAfterpayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox afterpayCheckBox;

  @NonNull
  public final TextView afterpayDescTextView;

  @NonNull
  public final TextView afterpayLearnMoreLink;

  private MarketplaceSellAfterpayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox afterpayCheckBox, @NonNull TextView afterpayDescTextView,
      @NonNull TextView afterpayLearnMoreLink) {
    this.rootView = rootView;
    this.afterpayCheckBox = afterpayCheckBox;
    this.afterpayDescTextView = afterpayDescTextView;
    this.afterpayLearnMoreLink = afterpayLearnMoreLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellAfterpayMethodBinding bind(@NonNull View rootView) {
    int id;
    // Checks run checkbox, description, learn-more view. If the checkbox and the description are
    // both missing, only afterpayCheckBox is named, because the block is left at its check.
    missingId: {
      id = R.id.afterpayCheckBox;
      CheckBox afterpayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (afterpayCheckBox == null) {
        break missingId;
      }

      id = R.id.afterpayDescTextView;
      TextView afterpayDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (afterpayDescTextView == null) {
        break missingId;
      }

      id = R.id.afterpayLearnMoreLink;
      TextView afterpayLearnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (afterpayLearnMoreLink == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new MarketplaceSellAfterpayMethodBinding((ConstraintLayout) rootView, afterpayCheckBox,
          afterpayDescTextView, afterpayLearnMoreLink);
    }
    // getResourceName gives the full name for the id left in id, of the form
    // package:id/afterpayLearnMoreLink when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
