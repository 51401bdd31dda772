/*
 * Binds the views of the shipping confirmation layout into one object of final fields, so callers
 * reach each child without repeated lookups. inflate builds the layout from its resource,
 * optionally adds it to a parent, and passes the new root to bind. bind finds each required child
 * by id and wraps each included sub-layout by calling that sub-layout's own bind. It calls the
 * private constructor only after every lookup succeeded, so a returned instance never has a null
 * field. The first absent id ends bind with a NullPointerException that names it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentShippingConfirmationBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root it is given to RelativeLayout, so the layout
   * must have that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressInputTitleTextview;

  /**
   * Wraps an included header through that header's own bind. Any exception thrown there leaves
   * this bind before the later ids are checked.
   */
  @NonNull
  public final CellShippingConfirmationHeaderBinding cellShippingConfirmHeader;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final CellShippingConfirmationPaymentDetailsBinding contentPayment;

  /**
   * courierLayout, dateAndTimeLayout, deliveryAddressLayout, pickUpPhoneLayout and
   * pickupAddressLayout share one binding type. Each is bound to a different included view found
   * by its own id, so they are separate objects.
   */
  @NonNull
  public final CellDetailsGenericMultilineBinding courierLayout;

  @NonNull
  public final FragmentCustomListviewBinding creditCardInformationLayout;

  @NonNull
  public final CellDetailsGenericMultilineBinding dateAndTimeLayout;

  @NonNull
  public final CellDetailsGenericMultilineBinding deliveryAddressLayout;

  /**
   * Bound from the view with id footer_layout. Inside FragmentShippingConfirmationFooterBinding,
   * that same view is both the root and the footerLayout field.
   */
  @NonNull
  public final FragmentShippingConfirmationFooterBinding footerLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CellDetailsGenericMultilineBinding pickUpPhoneLayout;

  @NonNull
  public final CellDetailsGenericMultilineBinding pickupAddressLayout;

  @NonNull
  public final TextView topUpTotalDescriptionTextview;

  /**
   * Private, so instances come only from bind, which has checked every argument first. The
   * constructor only stores them.
   */
  private FragmentShippingConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressInputTitleTextview,
      @NonNull CellShippingConfirmationHeaderBinding cellShippingConfirmHeader,
      @NonNull ScrollView content,
      @NonNull CellShippingConfirmationPaymentDetailsBinding contentPayment,
      @NonNull CellDetailsGenericMultilineBinding courierLayout,
      @NonNull FragmentCustomListviewBinding creditCardInformationLayout,
      @NonNull CellDetailsGenericMultilineBinding dateAndTimeLayout,
      @NonNull CellDetailsGenericMultilineBinding deliveryAddressLayout,
      @NonNull FragmentShippingConfirmationFooterBinding footerLayout, @NonNull ProgressBar loading,
      @NonNull CellDetailsGenericMultilineBinding pickUpPhoneLayout,
      @NonNull CellDetailsGenericMultilineBinding pickupAddressLayout,
      @NonNull TextView topUpTotalDescriptionTextview) {
    this.rootView = rootView;
    this.addressInputTitleTextview = addressInputTitleTextview;
    this.cellShippingConfirmHeader = cellShippingConfirmHeader;
    this.content = content;
    this.contentPayment = contentPayment;
    this.courierLayout = courierLayout;
    this.creditCardInformationLayout = creditCardInformationLayout;
    this.dateAndTimeLayout = dateAndTimeLayout;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.footerLayout = footerLayout;
    this.loading = loading;
    this.pickUpPhoneLayout = pickUpPhoneLayout;
    this.pickupAddressLayout = pickupAddressLayout;
    this.topUpTotalDescriptionTextview = topUpTotalDescriptionTextview;
  }

  /**
   * Returns the RelativeLayout stored when bind ran, which is the view that inflate handed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent here. parent may be null only when attachToParent is
   * false, because addView is called on it otherwise.
   */
  @NonNull
  public static FragmentShippingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_shipping_confirmation, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the new view, so bind receives it rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingConfirmationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Ids are checked in alphabetical order, and the first absent one is reported. For example,
    // with both content and loading missing, the message names content, because its check runs
    // earlier.
    missingId: {
      id = R.id.address_input_title_textview;
      TextView addressInputTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressInputTitleTextview == null) {
        break missingId;
      }

      id = R.id.cell_shipping_confirm_header;
      View cellShippingConfirmHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellShippingConfirmHeader == null) {
        break missingId;
      }
      // The nested bind runs immediately after the lookup, not at the end, so any failure inside
      // the header surfaces before content and the later ids are looked at.
      CellShippingConfirmationHeaderBinding binding_cellShippingConfirmHeader = CellShippingConfirmationHeaderBinding.bind(cellShippingConfirmHeader);

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_payment;
      View contentPayment = ViewBindings.findChildViewById(rootView, id);
      if (contentPayment == null) {
        break missingId;
      }
      CellShippingConfirmationPaymentDetailsBinding binding_contentPayment = CellShippingConfirmationPaymentDetailsBinding.bind(contentPayment);

      id = R.id.courier_layout;
      View courierLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierLayout == null) {
        break missingId;
      }
      CellDetailsGenericMultilineBinding binding_courierLayout = CellDetailsGenericMultilineBinding.bind(courierLayout);

      id = R.id.credit_card_information_layout;
      View creditCardInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInformationLayout == null) {
        break missingId;
      }
      FragmentCustomListviewBinding binding_creditCardInformationLayout = FragmentCustomListviewBinding.bind(creditCardInformationLayout);

      id = R.id.date_and_time_layout;
      View dateAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeLayout == null) {
        break missingId;
      }
      CellDetailsGenericMultilineBinding binding_dateAndTimeLayout = CellDetailsGenericMultilineBinding.bind(dateAndTimeLayout);

      id = R.id.delivery_address_layout;
      View deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }
      CellDetailsGenericMultilineBinding binding_deliveryAddressLayout = CellDetailsGenericMultilineBinding.bind(deliveryAddressLayout);

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      FragmentShippingConfirmationFooterBinding binding_footerLayout = FragmentShippingConfirmationFooterBinding.bind(footerLayout);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pick_up_phone_layout;
      View pickUpPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPhoneLayout == null) {
        break missingId;
      }
      CellDetailsGenericMultilineBinding binding_pickUpPhoneLayout = CellDetailsGenericMultilineBinding.bind(pickUpPhoneLayout);

      id = R.id.pickup_address_layout;
      View pickupAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressLayout == null) {
        break missingId;
      }
      CellDetailsGenericMultilineBinding binding_pickupAddressLayout = CellDetailsGenericMultilineBinding.bind(pickupAddressLayout);

      id = R.id.top_up_total_description_textview;
      TextView topUpTotalDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (topUpTotalDescriptionTextview == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded. The cast comes last, so a root
      // that is not a RelativeLayout fails with ClassCastException only after all its children
      // were found.
      return new FragmentShippingConfirmationBinding((RelativeLayout) rootView,
          addressInputTitleTextview, binding_cellShippingConfirmHeader, content,
          binding_contentPayment, binding_courierLayout, binding_creditCardInformationLayout,
          binding_dateAndTimeLayout, binding_deliveryAddressLayout, binding_footerLayout, loading,
          binding_pickUpPhoneLayout, binding_pickupAddressLayout, topUpTotalDescriptionTextview);
    }
    // id still holds the value whose lookup failed, because each step assigns it just before
    // searching. getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
