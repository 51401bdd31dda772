/*
 * Binds one selectable delivery-address card with a ConstraintLayout root. The card carries a
 * radio selector, name and address text, a membership tag, an error tag, a divider, and text views
 * used as edit and delete actions. inflate builds the card and passes it to bind. bind resolves
 * nine children by id, one after another, and throws on the first one missing. The card field is
 * not looked up but taken from the root itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public final class ManageAddressItemShippingPersonalisationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressDetailsLayout;

  @NonNull
  public final TextView addressTextView;

  /**
   * A TextView, unlike the MaterialButton of the same name in the plain address row, so code
   * shared by both rows cannot treat this field as a button.
   */
  @NonNull
  public final TextView deleteButton;

  /**
   * The same object as the root view, so anything set through this field applies to the whole
   * card.
   */
  @NonNull
  public final ConstraintLayout deliveryAddressCard;

  @NonNull
  public final TextView deliveryAddressMembershipTag;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView errorTag;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RadioButton radioSelector;

  private ManageAddressItemShippingPersonalisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressDetailsLayout, @NonNull TextView addressTextView,
      @NonNull TextView deleteButton, @NonNull ConstraintLayout deliveryAddressCard,
      @NonNull TextView deliveryAddressMembershipTag, @NonNull DividerView divider,
      @NonNull TextView editButton, @NonNull TextView errorTag, @NonNull TextView nameTextView,
      @NonNull RadioButton radioSelector) {
    this.rootView = rootView;
    this.addressDetailsLayout = addressDetailsLayout;
    this.addressTextView = addressTextView;
    this.deleteButton = deleteButton;
    this.deliveryAddressCard = deliveryAddressCard;
    this.deliveryAddressMembershipTag = deliveryAddressMembershipTag;
    this.divider = divider;
    this.editButton = editButton;
    this.errorTag = errorTag;
    this.nameTextView = nameTextView;
    this.radioSelector = radioSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddressItemShippingPersonalisationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters while bind still gets
    // the card root, not the parent.
    View root = inflater.inflate(R.layout.manage_address_item_shipping_personalisation, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddressItemShippingPersonalisationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the error path always reports the first child that
    // was not found and skips all later lookups.
    missingId: {
      id = R.id.addressDetailsLayout;
      LinearLayout addressDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // No lookup here because the card is the root, so this step cannot report a missing id. A
      // root that is not a ConstraintLayout throws ClassCastException at this cast, after the
      // first three children have already been found.
      ConstraintLayout deliveryAddressCard = (ConstraintLayout) rootView;

      // This id and error_tag are snake_case while the fields are camelCase; renaming either id in
      // the layout must be matched by the R.id used here.
      id = R.id.delivery_address_membership_tag;
      TextView deliveryAddressMembershipTag = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressMembershipTag == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.error_tag;
      TextView errorTag = ViewBindings.findChildViewById(rootView, id);
      if (errorTag == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.radioSelector;
      RadioButton radioSelector = ViewBindings.findChildViewById(rootView, id);
      if (radioSelector == null) {
        break missingId;
      }

      // This cast repeats the one taken for deliveryAddressCard, so rootView and
      // deliveryAddressCard end up as the same object.
      return new ManageAddressItemShippingPersonalisationBinding((ConstraintLayout) rootView,
          addressDetailsLayout, addressTextView, deleteButton, deliveryAddressCard,
          deliveryAddressMembershipTag, divider, editButton, errorTag, nameTextView, radioSelector);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
