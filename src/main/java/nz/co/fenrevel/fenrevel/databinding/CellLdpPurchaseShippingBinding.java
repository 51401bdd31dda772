/*
 * Binds the shipping section of a purchase cell. bind looks up twenty-one child views by ID under
 * the given root, wraps the divider in its own nested binding, and hands them all, with the root,
 * to the private constructor. Any absent view stops the process and is reported by name through a
 * NullPointerException, so a returned instance has every field set. The root serves both as
 * getRoot's result and as topCardLayout, and it must be a ConstraintLayout. The two RecyclerViews
 * are exposed as found; nothing here attaches adapters or layout managers to them.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellLdpPurchaseShippingBinding implements ViewBinding {
  /**
   * Same instance as topCardLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a View, so the divider's own child views are reached
   * through it.
   */
  @NonNull
  public final CellDividerBinding choiceShippingDivider;

  @NonNull
  public final ImageView choiceShippingImageView;

  @NonNull
  public final ConstraintLayout choiceShippingLayout;

  @NonNull
  public final TextView choiceShippingTextView;

  @NonNull
  public final ConstraintLayout deliveryAddressFixedLayout;

  @NonNull
  public final TextView deliveryAddressFixedTextview;

  @NonNull
  public final ConstraintLayout deliveryOptionsLayout;

  @NonNull
  public final TextView deliveryRecipientFixedTextview;

  @NonNull
  public final ImageView locationFixedIcon;

  /**
   * A Barrier positions itself against the views it references. It still has its own ID and is
   * looked up like any other child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier shippingBarrier;

  @NonNull
  public final TextView shippingDescriptionTextview;

  @NonNull
  public final ImageView shippingIcon;

  @NonNull
  public final ConstraintLayout shippingLayout;

  @NonNull
  public final TextView shippingOptionsSubtitle;

  @NonNull
  public final TextView shippingOptionsTitle;

  @NonNull
  public final TextView shippingPriceTextview;

  @NonNull
  public final RecyclerView shippingRecyclerView;

  @NonNull
  public final RecyclerView suggestedShippingRecyclerView;

  /**
   * Not found by ID: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout topCardLayout;

  @NonNull
  public final TextView viewShippingOptionsEstimatesDisclaimer;

  @NonNull
  public final ImageView viewShippingOptionsImageView;

  @NonNull
  public final TextView viewShippingOptionsTextView;

  /**
   * Parameters are positional and in the same alphabetical order bind passes them. Many share a
   * type such as TextView, so swapping two would still compile but attach the wrong view to a
   * field. A new view must go at the matching position in both places.
   */
  private CellLdpPurchaseShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellDividerBinding choiceShippingDivider,
      @NonNull ImageView choiceShippingImageView,
      @NonNull ConstraintLayout choiceShippingLayout, @NonNull TextView choiceShippingTextView,
      @NonNull ConstraintLayout deliveryAddressFixedLayout,
      @NonNull TextView deliveryAddressFixedTextview,
      @NonNull ConstraintLayout deliveryOptionsLayout,
      @NonNull TextView deliveryRecipientFixedTextview, @NonNull ImageView locationFixedIcon,
      @NonNull Barrier shippingBarrier, @NonNull TextView shippingDescriptionTextview,
      @NonNull ImageView shippingIcon, @NonNull ConstraintLayout shippingLayout,
      @NonNull TextView shippingOptionsSubtitle, @NonNull TextView shippingOptionsTitle,
      @NonNull TextView shippingPriceTextview, @NonNull RecyclerView shippingRecyclerView,
      @NonNull RecyclerView suggestedShippingRecyclerView,
      @NonNull ConstraintLayout topCardLayout,
      @NonNull TextView viewShippingOptionsEstimatesDisclaimer,
      @NonNull ImageView viewShippingOptionsImageView,
      @NonNull TextView viewShippingOptionsTextView) {
    this.rootView = rootView;
    this.choiceShippingDivider = choiceShippingDivider;
    this.choiceShippingImageView = choiceShippingImageView;
    this.choiceShippingLayout = choiceShippingLayout;
    this.choiceShippingTextView = choiceShippingTextView;
    this.deliveryAddressFixedLayout = deliveryAddressFixedLayout;
    this.deliveryAddressFixedTextview = deliveryAddressFixedTextview;
    this.deliveryOptionsLayout = deliveryOptionsLayout;
    this.deliveryRecipientFixedTextview = deliveryRecipientFixedTextview;
    this.locationFixedIcon = locationFixedIcon;
    this.shippingBarrier = shippingBarrier;
    this.shippingDescriptionTextview = shippingDescriptionTextview;
    this.shippingIcon = shippingIcon;
    this.shippingLayout = shippingLayout;
    this.shippingOptionsSubtitle = shippingOptionsSubtitle;
    this.shippingOptionsTitle = shippingOptionsTitle;
    this.shippingPriceTextview = shippingPriceTextview;
    this.shippingRecyclerView = shippingRecyclerView;
    this.suggestedShippingRecyclerView = suggestedShippingRecyclerView;
    this.topCardLayout = topCardLayout;
    this.viewShippingOptionsEstimatesDisclaimer = viewShippingOptionsEstimatesDisclaimer;
    this.viewShippingOptionsImageView = viewShippingOptionsImageView;
    this.viewShippingOptionsTextView = viewShippingOptionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks views in field order and reports only the first missing one. For example, if both
   * shippingBarrier and shipping_icon are absent, the message names shippingBarrier because it is
   * checked first.
   */
  @NonNull
  public static CellLdpPurchaseShippingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is found as a plain View first, so its absence is reported here with id set to
      // choiceShippingDivider before any nested binding is attempted.
      id = R.id.choiceShippingDivider;
      View choiceShippingDivider = ViewBindings.findChildViewById(rootView, id);
      if (choiceShippingDivider == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if that call throws, it does so
      // ahead of any missing view later in this list.
      CellDividerBinding binding_choiceShippingDivider = CellDividerBinding.bind(choiceShippingDivider);

      id = R.id.choiceShippingImageView;
      // The lookup's generic result is cast to the declared variable type. A view with this ID but
      // another class would raise ClassCastException here, not the missing-view error.
      ImageView choiceShippingImageView = ViewBindings.findChildViewById(rootView, id);
      if (choiceShippingImageView == null) {
        break missingId;
      }

      id = R.id.choiceShippingLayout;
      ConstraintLayout choiceShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceShippingLayout == null) {
        break missingId;
      }

      id = R.id.choiceShippingTextView;
      TextView choiceShippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (choiceShippingTextView == null) {
        break missingId;
      }

      id = R.id.delivery_address_fixed_layout;
      ConstraintLayout deliveryAddressFixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFixedLayout == null) {
        break missingId;
      }

      id = R.id.delivery_address_fixed_textview;
      TextView deliveryAddressFixedTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFixedTextview == null) {
        break missingId;
      }

      id = R.id.deliveryOptionsLayout;
      ConstraintLayout deliveryOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsLayout == null) {
        break missingId;
      }

      id = R.id.delivery_recipient_fixed_textview;
      TextView deliveryRecipientFixedTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRecipientFixedTextview == null) {
        break missingId;
      }

      id = R.id.location_fixed_icon;
      ImageView locationFixedIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationFixedIcon == null) {
        break missingId;
      }

      id = R.id.shippingBarrier;
      // A missing barrier is treated the same as a missing visible view.
      Barrier shippingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (shippingBarrier == null) {
        break missingId;
      }

      id = R.id.shipping_description_textview;
      TextView shippingDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.shipping_icon;
      ImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingIcon == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      ConstraintLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shippingOptionsSubtitle;
      TextView shippingOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.shippingOptionsTitle;
      TextView shippingOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionsTitle == null) {
        break missingId;
      }

      id = R.id.shipping_price_textview;
      TextView shippingPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceTextview == null) {
        break missingId;
      }

      id = R.id.shippingRecyclerView;
      // Only the view is fetched; it holds no adapter or layout manager until something else sets
      // them.
      RecyclerView shippingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestedShippingRecyclerView;
      RecyclerView suggestedShippingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedShippingRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after eighteen lookups have passed. With all of those present, a
      // root of the wrong type fails here with ClassCastException.
      ConstraintLayout topCardLayout = (ConstraintLayout) rootView;

      id = R.id.viewShippingOptionsEstimatesDisclaimer;
      TextView viewShippingOptionsEstimatesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingOptionsEstimatesDisclaimer == null) {
        break missingId;
      }

      id = R.id.viewShippingOptionsImageView;
      ImageView viewShippingOptionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingOptionsImageView == null) {
        break missingId;
      }

      id = R.id.viewShippingOptionsTextView;
      TextView viewShippingOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingOptionsTextView == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as topCardLayout, while the divider goes
      // in as its binding, not as the raw view.
      return new CellLdpPurchaseShippingBinding((ConstraintLayout) rootView, binding_choiceShippingDivider, choiceShippingImageView, choiceShippingLayout, choiceShippingTextView, deliveryAddressFixedLayout, deliveryAddressFixedTextview, deliveryOptionsLayout, deliveryRecipientFixedTextview, locationFixedIcon, shippingBarrier, shippingDescriptionTextview, shippingIcon, shippingLayout, shippingOptionsSubtitle, shippingOptionsTitle, shippingPriceTextview, shippingRecyclerView, suggestedShippingRecyclerView, topCardLayout, viewShippingOptionsEstimatesDisclaimer, viewShippingOptionsImageView, viewShippingOptionsTextView);
    }
    // Resolves the last ID tried, for example ending in id/shippingBarrier, and builds the message
    // from it. A missing view never yields a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
