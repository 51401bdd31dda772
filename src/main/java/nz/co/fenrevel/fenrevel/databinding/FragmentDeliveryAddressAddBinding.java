/*
 * Binds the add-delivery-address form. It has input fields for the name, two address lines,
 * suburb, city and postcode, a country drop-down, and a find-my-postcode text view. It also has an
 * address suggestion list, save and cancel buttons, and the containers around them. inflate builds
 * R.layout.fragment_delivery_address_add and passes the root to bind. bind first treats the root
 * itself as a ScrollView, then looks up each child by id and throws on the first one missing, so
 * every public field is non-null once construction succeeds.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.DropDown;
import nz.norbenex.InputFieldView;

@Instrumented
public final class FragmentDeliveryAddressAddBinding implements ViewBinding {
  /**
   * rootView and addAddressScreen hold the same ScrollView object, because bind passes the root
   * for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is the root itself rather than a child, so it is never looked up by id and can
   * never be the missing view.
   */
  @NonNull
  public final ScrollView addAddressScreen;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final InputFieldView editTextAddress1;

  @NonNull
  public final InputFieldView editTextAddress2;

  @NonNull
  public final InputFieldView editTextCity;

  @NonNull
  public final InputFieldView editTextName;

  @NonNull
  public final InputFieldView editTextPostcode;

  @NonNull
  public final InputFieldView editTextSuburb;

  @NonNull
  public final TextView findMyPostcode;

  @NonNull
  public final FrameLayout layoutName;

  @NonNull
  public final LinearLayout layoutSuggestible;

  @NonNull
  public final FrameLayout postcodeViewContainer;

  @NonNull
  public final RecyclerView recyclerViewAddressSuggestion;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final FrameLayout shippingEstimatesDisclaimer;

  /**
   * The lookup in bind casts to DropDown, so a view of another class under spinner_countries fails
   * there with ClassCastException.
   */
  @NonNull
  public final DropDown spinnerCountries;

  /**
   * Private; bind is the only caller and supplies every view after checking it, including the root
   * twice.
   */
  private FragmentDeliveryAddressAddBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView addAddressScreen, @NonNull MaterialButton cancelButton,
      @NonNull InputFieldView editTextAddress1, @NonNull InputFieldView editTextAddress2,
      @NonNull InputFieldView editTextCity, @NonNull InputFieldView editTextName,
      @NonNull InputFieldView editTextPostcode, @NonNull InputFieldView editTextSuburb,
      @NonNull TextView findMyPostcode, @NonNull FrameLayout layoutName,
      @NonNull LinearLayout layoutSuggestible, @NonNull FrameLayout postcodeViewContainer,
      @NonNull RecyclerView recyclerViewAddressSuggestion, @NonNull MaterialButton saveButton,
      @NonNull FrameLayout shippingEstimatesDisclaimer, @NonNull DropDown spinnerCountries) {
    this.rootView = rootView;
    this.addAddressScreen = addAddressScreen;
    this.cancelButton = cancelButton;
    this.editTextAddress1 = editTextAddress1;
    this.editTextAddress2 = editTextAddress2;
    this.editTextCity = editTextCity;
    this.editTextName = editTextName;
    this.editTextPostcode = editTextPostcode;
    this.editTextSuburb = editTextSuburb;
    this.findMyPostcode = findMyPostcode;
    this.layoutName = layoutName;
    this.layoutSuggestible = layoutSuggestible;
    this.postcodeViewContainer = postcodeViewContainer;
    this.recyclerViewAddressSuggestion = recyclerViewAddressSuggestion;
    this.saveButton = saveButton;
    this.shippingEstimatesDisclaimer = shippingEstimatesDisclaimer;
    this.spinnerCountries = spinnerCountries;
  }

  /**
   * Returns the ScrollView root, the same object as addAddressScreen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it. Inflating
   * with false first keeps the returned root as the inflated ScrollView, which bind's first cast
   * requires.
   */
  @NonNull
  public static FragmentDeliveryAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first and uses no id, so a root that is not a ScrollView throws
      // ClassCastException before any lookup runs; that case never reaches the missing-view path.
      ScrollView addAddressScreen = (ScrollView) rootView;

      // From here each required child follows the same pattern: set id, look the view up, and
      // break on null. For example, if edit_text_city is absent, cancel_button and both address
      // lines are found, id becomes R.id.edit_text_city, and the exception names that resource.
      // The name, postcode and later views are then not looked up.
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_text_address_1;
      InputFieldView editTextAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress1 == null) {
        break missingId;
      }

      id = R.id.edit_text_address_2;
      InputFieldView editTextAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress2 == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      InputFieldView editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      InputFieldView editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_postcode;
      InputFieldView editTextPostcode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostcode == null) {
        break missingId;
      }

      id = R.id.edit_text_suburb;
      InputFieldView editTextSuburb = ViewBindings.findChildViewById(rootView, id);
      if (editTextSuburb == null) {
        break missingId;
      }

      id = R.id.findMyPostcode;
      TextView findMyPostcode = ViewBindings.findChildViewById(rootView, id);
      if (findMyPostcode == null) {
        break missingId;
      }

      id = R.id.layout_name;
      FrameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_suggestible;
      LinearLayout layoutSuggestible = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestible == null) {
        break missingId;
      }

      id = R.id.postcodeViewContainer;
      FrameLayout postcodeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (postcodeViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_address_suggestion;
      RecyclerView recyclerViewAddressSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddressSuggestion == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shipping_estimates_disclaimer;
      FrameLayout shippingEstimatesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (shippingEstimatesDisclaimer == null) {
        break missingId;
      }

      id = R.id.spinner_countries;
      DropDown spinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountries == null) {
        break missingId;
      }

      // This second cast to ScrollView cannot fail, because the same object was already cast
      // successfully at the start of the block.
      return new FragmentDeliveryAddressAddBinding((ScrollView) rootView, addAddressScreen,
          cancelButton, editTextAddress1, editTextAddress2, editTextCity, editTextName, editTextPostcode,
          editTextSuburb, findMyPostcode, layoutName, layoutSuggestible, postcodeViewContainer,
          recyclerViewAddressSuggestion, saveButton, shippingEstimatesDisclaimer, spinnerCountries);
    }
    // Only a break reaches this point, so id is the last id assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
