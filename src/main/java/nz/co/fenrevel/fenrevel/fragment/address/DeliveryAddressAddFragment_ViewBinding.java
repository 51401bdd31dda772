/*
 * Binds the eleven views of the add-address form onto the fragment, from the name and address text
 * fields through the country spinner to the suggestion list, and nulls every one on unbind. All
 * lookups are required, so the layout must contain each id. The fragment should read these fields
 * only between construction and unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class DeliveryAddressAddFragment_ViewBinding implements Unbinder {
  private DeliveryAddressAddFragment target;

  public DeliveryAddressAddFragment_ViewBinding(DeliveryAddressAddFragment target, View source) {
    this.target = target;

    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'editTextName'", EditText.class);
    target.editTextAddress1 = Utils.findRequiredViewAsType(source, R.id.edit_text_address1, "field 'editTextAddress1'", EditText.class);
    target.editTextAddress2 = Utils.findRequiredViewAsType(source, R.id.edit_text_address2, "field 'editTextAddress2'", EditText.class);
    target.editTextSuburb = Utils.findRequiredViewAsType(source, R.id.edit_text_suburb, "field 'editTextSuburb'", EditText.class);
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.edit_text_city, "field 'editTextCity'", EditText.class);
    target.editTextPostcode = Utils.findRequiredViewAsType(source, R.id.edit_text_postcode, "field 'editTextPostcode'", EditText.class);
    // Bound as TextView, so a layout that puts another widget type at this id makes the
    // constructor throw rather than fail later.
    target.textViewPostcodeRequired = Utils.findRequiredViewAsType(source, R.id.text_view_postcode_required, "field 'textViewPostcodeRequired'", TextView.class);
    target.spinnerCountries = Utils.findRequiredViewAsType(source, R.id.spinner_countries, "field 'spinnerCountries'", Spinner.class);
    // These two are kept as plain View, so no type is checked for them and any view with the id is
    // accepted.
    target.name = Utils.findRequiredView(source, R.id.name, "field 'name'");
    target.layoutSuggestible = Utils.findRequiredView(source, R.id.layout_suggestible, "field 'layoutSuggestible'");
    target.recyclerViewAddressSuggestion = Utils.findRequiredViewAsType(source, R.id.recycler_view_address_suggestion, "field 'recyclerViewAddressSuggestion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes the binding one-shot: after this point any further unbind
    // call throws. The fragment's fields below are then released so the detached views are not
    // held.
    this.target = null;

    target.editTextName = null;
    target.editTextAddress1 = null;
    target.editTextAddress2 = null;
    target.editTextSuburb = null;
    target.editTextCity = null;
    target.editTextPostcode = null;
    target.textViewPostcodeRequired = null;
    target.spinnerCountries = null;
    target.name = null;
    target.layoutSuggestible = null;
    target.recyclerViewAddressSuggestion = null;
  }
}
