/*
 * Holds typed references to the views of a quantity cell with a ConstraintLayout root: the add and
 * subtract icons, the quantity text and title, a price tag icon, a message text and a Group of
 * shipping message views. bind looks up each required child by id in a fixed order and wraps the
 * divider in a CellDividerBinding. It throws a NullPointerException naming the first absent id,
 * and otherwise builds the immutable binding through the private constructor.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellLdpQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so it refers to a set of other children by id rather than containing
   * them.
   */
  @NonNull
  public final Group combinedShippingMessageGroup;

  /**
   * Nested binding built from the divider child rather than the raw view.
   */
  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final TextView layoutMqlMessage;

  @NonNull
  public final ImageView priceTagImageView;

  @NonNull
  public final ImageView quantityAddImageView;

  @NonNull
  public final ImageView quantitySubtractImageView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView quantityTitleTextView;

  /**
   * Three ImageView and three TextView parameters share types, so only the argument order in
   * bind's final call keeps each field on the right view.
   */
  private CellLdpQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group combinedShippingMessageGroup, @NonNull CellDividerBinding divider,
      @NonNull TextView layoutMqlMessage, @NonNull ImageView priceTagImageView,
      @NonNull ImageView quantityAddImageView, @NonNull ImageView quantitySubtractImageView,
      @NonNull TextView quantityTextView, @NonNull TextView quantityTitleTextView) {
    this.rootView = rootView;
    this.combinedShippingMessageGroup = combinedShippingMessageGroup;
    this.divider = divider;
    this.layoutMqlMessage = layoutMqlMessage;
    this.priceTagImageView = priceTagImageView;
    this.quantityAddImageView = quantityAddImageView;
    this.quantitySubtractImageView = quantitySubtractImageView;
    this.quantityTextView = quantityTextView;
    this.quantityTitleTextView = quantityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLdpQuantityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A failed lookup here stops the rest: id keeps R.id.combinedShippingMessageGroup and later
      // views are never searched.
      id = R.id.combinedShippingMessageGroup;
      Group combinedShippingMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (combinedShippingMessageGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Called only once the divider view is known to exist.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.layoutMqlMessage;
      TextView layoutMqlMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMqlMessage == null) {
        break missingId;
      }

      id = R.id.priceTagImageView;
      ImageView priceTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceTagImageView == null) {
        break missingId;
      }

      id = R.id.quantityAddImageView;
      ImageView quantityAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddImageView == null) {
        break missingId;
      }

      id = R.id.quantitySubtractImageView;
      ImageView quantitySubtractImageView = ViewBindings.findChildViewById(rootView, id);
      if (quantitySubtractImageView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.quantityTitleTextView;
      TextView quantityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CellLdpQuantityBinding((ConstraintLayout) rootView, combinedShippingMessageGroup,
          binding_divider, layoutMqlMessage, priceTagImageView, quantityAddImageView,
          quantitySubtractImageView, quantityTextView, quantityTitleTextView);
    }
    // For example, a layout lacking quantityTextView reaches here with id set to
    // R.id.quantityTextView after six successful lookups, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
