/*
 * Binds a delivery-address layout whose ConstraintLayout root contains recipient and address text,
 * two InputFieldView entries, a header, and an edit button. It also holds a nested
 * location-details layout and a FrameLayout, plus an included tax-info cell. bind resolves each id
 * in order and builds a nested CellPurchaseTaxInfoBinding for the include as soon as that view is
 * found. deliveryLayout is not looked up: it is the same object as the root, so getRoot() and
 * deliveryLayout refer to one view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InputFieldView;

@Instrumented
public final class CellLdpPurchaseDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The owned binding for the included cell. taxInfoLayout is a separate FrameLayout looked up by
   * its own id, not the include's root.
   */
  @NonNull
  public final CellPurchaseTaxInfoBinding cellTaxInfo;

  @NonNull
  public final TextView deliveryAddressTextview;

  @NonNull
  public final InputFieldView deliveryInstructions;

  /**
   * Set from rootView rather than from a lookup, so it is the root under a second name.
   */
  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView deliveryLayoutHeader;

  @NonNull
  public final InputFieldView deliveryPhone;

  @NonNull
  public final TextView deliveryRecipientTextview;

  @NonNull
  public final ConstraintLayout locationDetailsLayout;

  @NonNull
  public final FrameLayout taxInfoLayout;

  @NonNull
  public final MaterialButton viewEditAddress;

  private CellLdpPurchaseDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellPurchaseTaxInfoBinding cellTaxInfo, @NonNull TextView deliveryAddressTextview,
      @NonNull InputFieldView deliveryInstructions, @NonNull ConstraintLayout deliveryLayout,
      @NonNull TextView deliveryLayoutHeader, @NonNull InputFieldView deliveryPhone,
      @NonNull TextView deliveryRecipientTextview, @NonNull ConstraintLayout locationDetailsLayout,
      @NonNull FrameLayout taxInfoLayout, @NonNull MaterialButton viewEditAddress) {
    this.rootView = rootView;
    this.cellTaxInfo = cellTaxInfo;
    this.deliveryAddressTextview = deliveryAddressTextview;
    this.deliveryInstructions = deliveryInstructions;
    this.deliveryLayout = deliveryLayout;
    this.deliveryLayoutHeader = deliveryLayoutHeader;
    this.deliveryPhone = deliveryPhone;
    this.deliveryRecipientTextview = deliveryRecipientTextview;
    this.locationDetailsLayout = locationDetailsLayout;
    this.taxInfoLayout = taxInfoLayout;
    this.viewEditAddress = viewEditAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLdpPurchaseDeliveryAddressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.cell_tax_info;
      // Found as a plain View and handed to the nested binding, which receives it as its own root.
      View cellTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (cellTaxInfo == null) {
        break missingId;
      }
      // The nested binding is created right after the include is found and before any later id is
      // checked.
      CellPurchaseTaxInfoBinding binding_cellTaxInfo = CellPurchaseTaxInfoBinding.bind(cellTaxInfo);

      id = R.id.delivery_address_textview;
      TextView deliveryAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTextview == null) {
        break missingId;
      }

      id = R.id.delivery_instructions;
      InputFieldView deliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructions == null) {
        break missingId;
      }

      // This step has no id lookup and no break because the root itself is this view. Even so, the
      // cast requires the root element to be a ConstraintLayout.
      ConstraintLayout deliveryLayout = (ConstraintLayout) rootView;

      id = R.id.delivery_layout_header;
      TextView deliveryLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayoutHeader == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      InputFieldView deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_recipient_textview;
      TextView deliveryRecipientTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRecipientTextview == null) {
        break missingId;
      }

      id = R.id.location_details_layout;
      ConstraintLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLayout == null) {
        break missingId;
      }

      // Unlike most ids here, taxInfoLayout is camelCase, so the layout must use exactly this
      // spelling.
      id = R.id.taxInfoLayout;
      FrameLayout taxInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoLayout == null) {
        break missingId;
      }

      id = R.id.view_edit_address;
      MaterialButton viewEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewEditAddress == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which gives the same instance as
      // deliveryLayout.
      return new CellLdpPurchaseDeliveryAddressBinding((ConstraintLayout) rootView,
          binding_cellTaxInfo, deliveryAddressTextview, deliveryInstructions, deliveryLayout,
          deliveryLayoutHeader, deliveryPhone, deliveryRecipientTextview, locationDetailsLayout,
          taxInfoLayout, viewEditAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
