/*
 * Binds one row layout, rooted at a ConstraintLayout, with a title text, a sub text, a radio
 * button, an arrow image and a divider view. bind looks up the five children by id in a fixed
 * order and builds a holder with final fields. If any child is missing, it throws
 * NullPointerException carrying the resource name of the first id not found. getRoot returns the
 * root typed as ConstraintLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellShippingOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightImage;

  /**
   * Typed as plain View, so any view class under bottomDividerView is accepted, while the other
   * four children must match their declared classes.
   */
  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView titleTextView;

  private MarketplaceSellShippingOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightImage, @NonNull View bottomDividerView,
      @NonNull RadioButton optionRadioButton, @NonNull TextView subTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.bottomDividerView = bottomDividerView;
    this.optionRadioButton = optionRadioButton;
    this.subTextView = subTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellShippingOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    // The order is arrow, divider, radio button, sub text, then title. If subTextView and
    // titleTextView are both absent, the message names subTextView.
    missingId: {
      id = R.id.arrowRightImage;
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.optionRadioButton;
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only with all five children found; the cast then also requires the root itself to
      // be a ConstraintLayout.
      return new MarketplaceSellShippingOptionBinding((ConstraintLayout) rootView, arrowRightImage,
          bottomDividerView, optionRadioButton, subTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
