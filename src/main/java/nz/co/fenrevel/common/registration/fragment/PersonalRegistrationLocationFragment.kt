/*
 * The address page of the personal registration pager. It keeps only the inflated root and looks
 * views up by id on each call, so every view method does nothing once onDestroyView clears root.
 * The member picks New Zealand or Australia and a closest town from a list dialog. They give an
 * address either through type-ahead suggestions, fed to the presenter by a TextWatcher, or through
 * a manual form of street, suburb, city and postcode. The presenter owns the shared model and
 * drives this view through the callbacks. The watcher is taken off whenever code sets the address
 * text, and removed for good in onDestroyView.
 */
package nz.co.fenrevel.common.registration.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter
import nz.co.fenrevel.fenrevel.util.getTextInputText
import nz.co.fenrevel.wrapper.model.Country

class PersonalRegistrationLocationFragment :
    RegistrationBaseFragment<PersonalRegistrationLocationPresenter,
        PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView,
        PersonalRegistrationModel>(),
    PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView {

    /**
     * The inflated content view and the only starting point for lookups. It is null before
     * onInflate and after onDestroyView.
     */
    private var root: View? = null
    /**
     * Created in setupSuggestions and kept so onSuggestionsAvailable can refresh it.
     */
    private var suggestionAdapter: AddressSuggestionAdapter? = null

    override fun getLayoutRes() = R.layout.personal_registration_location_content

    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    override fun onInflate(stub: ViewStub, inflated: View) {
        root = inflated
        inflated.findViewById<View>(R.id.registration_header_layout)?.let { header ->
            header.findViewById<TextView>(R.id.headingTextView)?.setText(R.string.where_are_you)
            header.findViewById<TextView>(R.id.descriptionTextView)?.setText(R.string.location_header_description)
        }
        // These lookups have no null check, so the town view and both radio buttons must exist in
        // the layout or onInflate throws NullPointerException.
        inflated.findViewById<View>(R.id.closestTownView).setOnClickListener {
            presenter.onShowClosestTownDialogClicked()
        }
        // These are click listeners, not checked-change listeners, so onCountrySelected runs on
        // every tap and filters out repeats itself.
        inflated.findViewById<RadioButton>(R.id.newZealandRadioButton).setOnClickListener { onCountrySelected(Country.NEW_ZEALAND) }
        inflated.findViewById<RadioButton>(R.id.australiaRadioButton).setOnClickListener { onCountrySelected(Country.AUSTRALIA) }
        super.onInflate(stub, inflated)
    }

    override fun onDestroyView() {
        // The watcher is removed before root is cleared, because addressEditText finds the field
        // through root.
        addressEditText()?.removeTextChangedListener(addressTextWatcher)
        super.onDestroyView()
        root = null
        suggestionAdapter = null
    }

    /**
     * Tapping the country that is already stored returns early. A real change writes
     * countrySelection to the presenter's model and always ends by calling pageDisplayed.
     */
    private fun onCountrySelected(country: Country) {
        val model = presenter.model
        if (model.countrySelection == country) return
        model.countrySelection = country
        // Moving to Australia changes only countrySelection here before pageDisplayed.
        if (country == Country.NEW_ZEALAND) {
            // Leaving Australia clears its placeholder town and the manual form it forced.
            val town = textView(R.id.closestTownTextView)?.text?.toString().orEmpty()
            // The presenter decides from the town text now on screen. Only when it agrees are the
            // text, region id, town id and manual-form flag cleared together, so the model never
            // keeps a town the screen no longer shows.
            if (presenter.shouldResetTownField(town)) {
                textView(R.id.closestTownTextView)?.text = null
                model.closestRegionId = null
                model.closestTownId = null
                model.manualAddressInputVisible = false
            }
        }
        presenter.pageDisplayed()
    }

    /**
     * Each lookup helper searches from root on every call and returns null once root is cleared.
     */
    private fun inputLayout(id: Int): TextInputLayout? = root?.findViewById(id)

    private fun textView(id: Int): TextView? = root?.findViewById(id)

    private fun addressEditText(): EditText? = root?.findViewById(R.id.addressEditText)

    private fun suggestionsList(): RecyclerView? = root?.findViewById(R.id.suggestions_recyclerview)

    /**
     * These are the manual form's edit texts; the autocomplete address field is not among them.
     */
    override fun getTextFields(): List<Int> =
        listOf(R.id.address1EditText, R.id.suburbEditText, R.id.cityEditText, R.id.postcodeEditText)

    override fun requestFields() {
        // orEmpty turns a missing view or null text into an empty string, so these setters never
        // get null, unlike the email and name pages.
        presenter.setStreetAddress(inputLayout(R.id.address1TextInputLayout)?.getTextInputText().orEmpty())
        presenter.setSuburb(inputLayout(R.id.suburbTextInputLayout)?.getTextInputText().orEmpty())
        presenter.setCity(inputLayout(R.id.cityTextInputLayout)?.getTextInputText().orEmpty())
        presenter.setPostCode(inputLayout(R.id.postcodeTextInputLayout)?.getTextInputText().orEmpty())
    }

    override fun updateClosestTownSelection(closestTown: String) {
        // Also clears any required error that showRegionSelectionError left on the town text.
        textView(R.id.closestTownTextView)?.apply {
            text = closestTown
            error = null
        }
    }

    override fun showDefaultFields(manualInputVisible: Boolean) {
        // The two visibilities are opposites, so exactly one of the manual form and the
        // autocomplete address view shows.
        root?.findViewById<View>(R.id.manualAddressInputLayout)?.isVisible = manualInputVisible
        root?.findViewById<View>(R.id.addressView)?.isVisible = !manualInputVisible
    }

    override fun displayErrorForThrowable(throwable: Throwable, finishOnError: Boolean) {
        val activity = activity as? AppCompatActivity ?: return
        // The error handler runs this block once the member has seen the error. It closes the host
        // activity only when finishOnError is true. As on the email page, nothing is shown without
        // an AppCompatActivity host.
        errorHandler.get().handleError(throwable, activity) {
            if (finishOnError) activity.finish()
        }
    }

    /**
     * The town and region pickers share one dialog tag, and both send only an index to
     * presenter.onItemSelected. The presenter must therefore know which list it last showed in
     * order to read the index.
     */
    override fun showClosestTownSelectDialog(closestTowns: Array<String>) {
        showSelectionDialog(getString(R.string.select_closest_town), closestTowns)
    }

    override fun showRegionSelectDialog(regions: Array<String>) {
        showSelectionDialog(getString(R.string.select_region), regions)
    }

    private fun showSelectionDialog(title: String, items: Array<String>) {
        ListSelectionDialogFragment.newInstance(title, items, object : ListSelectionDialogFragment.Listener {
            override fun onItemSelected(index: Int) = presenter.onItemSelected(index)
        }).show(childFragmentManager, TAG_SELECTION_DIALOG)
    }

    override fun showManualAddressInput(streetAddress: String) {
        // The manual form is shown first, so the prefilled street field is visible when its text
        // is set.
        showDefaultFields(true)
        inputLayout(R.id.address1TextInputLayout)?.editText?.setText(streetAddress)
    }

    /**
     * Resets every error this page can show: the four manual fields, the town text and the
     * autocomplete error label.
     */
    override fun clearErrors() {
        listOf(
            R.id.address1TextInputLayout,
            R.id.suburbTextInputLayout,
            R.id.cityTextInputLayout,
            R.id.postcodeTextInputLayout
        ).forEach { inputLayout(it)?.error = null }
        textView(R.id.closestTownTextView)?.error = null
        textView(R.id.autocompleteErrorTextView)?.isVisible = false
    }

    override fun showStreetAddressError() {
        inputLayout(R.id.address1TextInputLayout)?.error = getString(R.string.street_address_required)
    }

    override fun showSuburbError() {
        inputLayout(R.id.suburbTextInputLayout)?.error = getString(R.string.suburb_required)
    }

    override fun showCityError() {
        inputLayout(R.id.cityTextInputLayout)?.error = getString(R.string.city_is_required)
    }

    override fun showPostcodeError() {
        inputLayout(R.id.postcodeTextInputLayout)?.error = getString(R.string.postcode_required)
    }

    override fun showRegionSelectionError() {
        textView(R.id.closestTownTextView)?.error = getString(R.string.required)
    }

    override fun showAutoCompleteAddressError() {
        textView(R.id.autocompleteErrorTextView)?.apply {
            setText(R.string.address_required)
            isVisible = true
        }
    }

    /**
     * Removing and then adding the watcher keeps exactly one watcher attached, even if the
     * presenter calls this more than once.
     */
    override fun setupSuggestions() {
        val adapter = AddressSuggestionAdapter(presenter)
        suggestionAdapter = adapter
        suggestionsList()?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        addressEditText()?.apply {
            removeTextChangedListener(addressTextWatcher)
            addTextChangedListener(addressTextWatcher)
        }
    }

    /**
     * The list is shown for each result set and hidden again only by dismissSuggestionsDialog.
     */
    override fun onSuggestionsAvailable() {
        suggestionsList()?.isVisible = true
        // A full refresh, since this call says only that results changed, not which rows.
        suggestionAdapter?.notifyDataSetChanged()
    }

    override fun setSuggestionText(text: String) {
        // Set without the watcher, so the chosen address does not start a new search.
        addressEditText()?.apply {
            removeTextChangedListener(addressTextWatcher)
            setText(text)
            addTextChangedListener(addressTextWatcher)
        }
    }

    override fun showSelectedAddress(formattedAddress: String) {
        textView(R.id.selectedAddressTextView)?.apply {
            text = formattedAddress
            isVisible = true
        }
    }

    override fun hideSelectedAddress() {
        // Hides the view but leaves the old address text in it until showSelectedAddress
        // overwrites it.
        textView(R.id.selectedAddressTextView)?.isVisible = false
    }

    override fun dismissSuggestionsDialog() {
        suggestionsList()?.isVisible = false
    }

    override fun getMVPView(): PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView = this

    /**
     * A single property instance, so the same object can be removed and added again. A new object
     * each time could never be removed. afterTextChanged runs after each edit, including each
     * keystroke, and sends the whole current text to the presenter.
     */
    private val addressTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            presenter.onAddressEntered(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no-op
        }
    }

    companion object {
        /**
         * One tag for both the town and region pickers.
         */
        private const val TAG_SELECTION_DIALOG = "tag_selection_dialog"

        fun newInstance() = PersonalRegistrationLocationFragment()
    }
}
