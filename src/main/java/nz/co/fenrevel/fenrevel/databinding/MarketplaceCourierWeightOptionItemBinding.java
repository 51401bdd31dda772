/*
 * Binds a ConstraintLayout option row holding a RadioButton, a title TextView and a DividerView
 * found by id, and exposes the root a second time as weightCellItem. bind stops at the first child
 * missing and throws a NullPointerException naming its id; otherwise it builds the instance
 * through the private constructor.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.DividerView;

@Instrumented
public final class MarketplaceCourierWeightOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The same object as rootView: it comes from casting the root in bind, not from a lookup, so it
   * can never be the cause of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout weightCellItem;

  @NonNull
  public final DividerView weightDivider;

  private MarketplaceCourierWeightOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton optionRadioButton, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout weightCellItem, @NonNull DividerView weightDivider) {
    this.rootView = rootView;
    this.optionRadioButton = optionRadioButton;
    this.titleTextView = titleTextView;
    this.weightCellItem = weightCellItem;
    this.weightDivider = weightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierWeightOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionRadioButton;
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast sits between the title and divider lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, before weightDivider is searched for.
      ConstraintLayout weightCellItem = (ConstraintLayout) rootView;

      id = R.id.weightDivider;
      DividerView weightDivider = ViewBindings.findChildViewById(rootView, id);
      if (weightDivider == null) {
        break missingId;
      }

      return new MarketplaceCourierWeightOptionItemBinding((ConstraintLayout) rootView,
          optionRadioButton, titleTextView, weightCellItem, weightDivider);
    }
    // For example, if only weightDivider is missing, id holds R.id.weightDivider and the message
    // ends with package:id/weightDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
