/*
 * Renders an editable postal address form and, on save, returns the entered values as a
 * UserAddress. Each field's text is kept in its own saveable state, seeded from the optional
 * address argument, and each validated field has a matching error state. Typing into a field
 * clears its error, while the save button runs validateFields over every required field and calls
 * onSave only when no error remains. The error messages are resolved as strings in the composable
 * body and passed to validateFields as plain values, so the validator never reads resources
 * itself.
 */
package nz.co.fenrevel.addresspicker.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.address_picker.R
import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.addresspicker.ui.components.DropdownView
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonFlatText

/**
 * The form's initial values come from address, and isUpdate matters only together with it. Cancel
 * goes straight to onCancel, and onSave runs only after a save tap passes validation.
 */
@Composable
fun CustomAddressView(
    modifier: Modifier = Modifier,
    address: UserAddress? = null,
    isUpdate: Boolean,
    onCancel: () -> Unit,
    onSave: (UserAddress, Boolean) -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Every text field is seeded from the matching address property, with a null address or null
    // property falling back to an empty string. TextFieldValue.Saver lets the text and cursor
    // position survive recreation of the hosting activity.
    val nameState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(address?.name.orEmpty())
        )
    }
    val street1State = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(address?.address1.orEmpty())
        )
    }
    val street2State = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(address?.address2.orEmpty())
        )
    }
    val suburbState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(address?.suburb.orEmpty())
        )
    }
    val cityState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(address?.city.orEmpty())
        )
    }
    val postcodeState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                address?.postcode.orEmpty()
            )
        )
    }
    // Country is a plain String, not a TextFieldValue, because it is set only from the dropdown
    // and needs no cursor or selection; a String is saveable without a custom saver.
    val countryState = rememberSaveable { mutableStateOf(address?.country.orEmpty()) }

    // Validation error states
    val nameError = remember { mutableStateOf<String?>(null) }
    // The error holders use remember rather than rememberSaveable, so shown errors are cleared
    // when state is recreated while the typed field text survives. suburbError is shown by the
    // suburb field but validateFields never sets it.
    val street1Error = remember { mutableStateOf<String?>(null) }
    val suburbError = remember { mutableStateOf<String?>(null) }
    val cityError = remember { mutableStateOf<String?>(null) }
    val countryError = remember { mutableStateOf<String?>(null) }
    val postcodeError = remember { mutableStateOf<String?>(null) }

    // Error message constants - get strings outside lambda
    val nameRequiredError = stringResource(R.string.error_name_required)
    val streetRequiredError = stringResource(R.string.error_street_required)
    val cityRequiredError = stringResource(R.string.error_city_required)
    val countryRequiredError = stringResource(R.string.error_country_required)
    val postcodeRequiredError = stringResource(R.string.error_postcode_required)
    val postcodeInvalidError = stringResource(R.string.error_postcode_invalid)


    // The dropdown offers exactly these two labels, and the chosen label string itself is what
    // ends up in countryState and the saved address.
    val items =
        listOf(stringResource(R.string.label_nz), stringResource(R.string.label_au))

    // Shared by the single-column text fields so each keeps at least a 48dp height.
    val modifierMedium = Modifier.defaultMinSize(minHeight = 48.dp)
    // Every field except postcode moves focus to the next field on the keyboard action; the
    // postcode row overrides this with a numeric keyboard and Done.
    val keyboardOptionsDefault: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
    )
    // The caller's modifier is extended to fill the available space and scroll vertically, so the
    // whole form scrolls as one when it is taller than the screen.
    val verticalScroll =
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    TGSurface(verticalScroll) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each validated field follows the same pattern: it shows the error style and message
            // while its error state is non-null, and any edit clears that error so the message
            // disappears as soon as the user starts correcting it.
            TGInputCompact(
                modifier = modifierMedium,
                textState = if (nameError.value != null) TGInputState.ERROR else TGInputState.DEFAULT,
                value = nameState.value,
                onValueChange = { 
                    nameState.value = it
                    nameError.value = null
                },
                label = stringResource(R.string.label_name),
                errorMessage = nameError.value,
                keyboardOptions = keyboardOptionsDefault,
                maxLines = 1,
                testTag = "name"
            )
            TGInputCompact(
                modifier = modifierMedium,
                textState = if (street1Error.value != null) TGInputState.ERROR else TGInputState.DEFAULT,
                value = street1State.value,
                onValueChange = { 
                    street1State.value = it
                    street1Error.value = null
                },
                label = stringResource(R.string.label_street1),
                errorMessage = street1Error.value,
                keyboardOptions = keyboardOptionsDefault,
                maxLines = 1,
                testTag = "street1"
            )
            // The second street line is optional and has no error state, so it always uses the
            // default style and is never checked on save.
            TGInputCompact(
                modifier = modifierMedium,
                textState = TGInputState.DEFAULT,
                value = street2State.value,
                onValueChange = { street2State.value = it },
                label = stringResource(R.string.label_street2),
                errorMessage = null,
                keyboardOptions = keyboardOptionsDefault,
                maxLines = 1,
                testTag = "street2"
            )
            TGInputCompact(
                modifier = modifierMedium,
                textState = if (suburbError.value != null) TGInputState.ERROR else TGInputState.DEFAULT,
                value = suburbState.value,
                onValueChange = { 
                    suburbState.value = it
                    suburbError.value = null
                },
                label = stringResource(R.string.label_suburb_optional),
                errorMessage = suburbError.value,
                keyboardOptions = keyboardOptionsDefault,
                maxLines = 1,
                testTag = "suburb"
            )
            TGInputCompact(
                modifier = modifierMedium,
                textState = if (cityError.value != null) TGInputState.ERROR else TGInputState.DEFAULT,
                value = cityState.value,
                onValueChange = { 
                    cityState.value = it
                    cityError.value = null
                },
                label = stringResource(R.string.label_city),
                errorMessage = cityError.value,
                keyboardOptions = keyboardOptionsDefault,
                maxLines = 1,
                testTag = "city"
            )
            Row(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Derived from the shared options so only the keyboard type and action change;
                // Done here closes the chain of Next actions from the fields above.
                val keyboardOptions = keyboardOptionsDefault.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
                // Clearing focus on Done removes focus from the postcode field, since it is the
                // last text input in the form.
                val keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    },
                )
                // The filter drops any edit whose text is not all digits or is five or more
                // characters long, leaving the previous value and error untouched. For example,
                // typing a fifth digit after 1234 or a letter is ignored, while deleting back to
                // an empty field is accepted.
                TGInputCompact(
                    modifier = Modifier.weight(1f),
                    textState = if (postcodeError.value != null) TGInputState.ERROR else TGInputState.DEFAULT,
                    value = postcodeState.value,
                    onValueChange = {
                        if (!(TextUtils.isDigitsOnly(it.text) && it.text.length < 5)) return@TGInputCompact
                        postcodeState.value = it
                        postcodeError.value = null
                    },
                    label = stringResource(R.string.label_postcode),
                    errorMessage = postcodeError.value,
                    keyboardOptions = keyboardOptions,
                    onKeyboardActions = keyboardActions,
                    maxLines = 1,
                    testTag = "postcode"
                )

                // Shares the row equally with the postcode field and opens a postcode lookup web
                // page through an ACTION_VIEW intent started from the current context.
                TGButtonFlatText(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.label_find_postcode),
                    onClick = {
                        val uri = Uri.parse("https://www.nzpost.co.nz/tools/address-postcode-finder")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        context.startActivity(intent)
                    },
                )
            }

            // Country Dropdown
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The border colour switches to the validation-fail colour while a country error
                // is present, standing in for the error styling the text fields get from their
                // state.
                val modifier1 = Modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        if (countryError.value != null) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGoutline,
                        RoundedCornerShape(8.dp)
                    )
                    .testTag("country")
                // Picking an item stores its label and clears any country error; the second
                // argument of the callback is not used.
                DropdownView(modifier = modifier1,
                    items = items,
                    placeholder = stringResource(R.string.label_country),
                    error = !countryError.value.isNullOrEmpty(),
                    onItemSelect = { value, _ ->
                        countryState.value = value
                        countryError.value = null
                    })
                // The dropdown has no built-in error text, so the message is drawn below it as a
                // caption whenever countryError is set.
                if (countryError.value != null) {
                    Spacer(modifier = Modifier.padding(1.dp))
                    TGCaption(text = countryError.value.orEmpty(), color = TangramTheme.colors.TGvalidationFail)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel and save split the row width equally; cancel does no validation and
                // leaves all field state as it is.
                TGButtonFlatText(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.btn_cancel),
                    onClick = onCancel
                )
                // Error strings are passed in rather than looked up inside the lambda because
                // stringResource can only be called during composition, not in an onClick handler.
                TGButtonPrimary(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.btn_save),
                    onClick = {
                    // Validate all fields before saving
                    val isValid = validateFields(
                        nameRequiredError, streetRequiredError, cityRequiredError,
                        countryRequiredError, postcodeRequiredError, postcodeInvalidError,
                        nameState, nameError,
                        street1State, street1Error,
                        cityState, cityError,
                        countryState, countryError,
                        postcodeState, postcodeError,
                    )
                    
                    if (isValid) {
                        // Values are taken as typed, without trimming, so leading or trailing
                        // spaces are kept even though validation treats whitespace-only text as
                        // empty.
                        val userAddress = UserAddress(
                            name = nameState.value.text,
                            suburb = suburbState.value.text,
                            country = countryState.value,
                            address1 = street1State.value.text,
                            address2 = street2State.value.text,
                            city = cityState.value.text,
                            postcode = postcodeState.value.text
                        )
                        // The update flag is true only when an existing address was supplied and
                        // isUpdate is set; with no initial address the save is always reported as
                        // new, whatever isUpdate says.
                        onSave(userAddress, address != null && isUpdate)
                    }
                })
            }
            // Leaves empty space below the buttons at the end of the scrolling column.
            Spacer(modifier = Modifier.height(48.dp))
        }
    }

}

/**
 * Every check runs and writes its error state before the result is computed, so a single save tap
 * marks all failing fields at once rather than stopping at the first. Street 2 and suburb are
 * never checked. Returns true only when all five error states are null.
 */
private fun validateFields(
    nameRequiredError: String,
    streetRequiredError: String,
    cityRequiredError: String,
    countryRequiredError: String,
    postcodeRequiredError: String,
    postcodeInvalidError: String,
    nameState: MutableState<TextFieldValue>,
    nameError: MutableState<String?>,
    street1State: MutableState<TextFieldValue>,
    street1Error: MutableState<String?>,
    cityState: MutableState<TextFieldValue>,
    cityError: MutableState<String?>,
    countryState: MutableState<String>,
    countryError: MutableState<String?>,
    postcodeState: MutableState<TextFieldValue>,
    postcodeError: MutableState<String?>
): Boolean {
    // Validate Name
    nameError.value = if (nameState.value.text.isBlank()) nameRequiredError else null

    // Validate Street 1
    street1Error.value = if (street1State.value.text.isBlank()) streetRequiredError else null

    // Validate City
    cityError.value = if (cityState.value.text.isBlank()) cityRequiredError else null

    // Validate Country
    countryError.value = if (countryState.value.isBlank()) countryRequiredError else null

    // Validate Postcode (required; fewer than 4 characters is invalid)
    postcodeError.value = when {
        // isBlank treats whitespace as empty, but because the input filter allows only digits, in
        // practice this branch fires only for an empty postcode.
        postcodeState.value.text.isBlank() ->  postcodeRequiredError
        // With at most four digits allowed by the input filter, this makes exactly four digits the
        // only valid length; for example 123 gets the invalid message and 1234 passes.
        postcodeState.value.text.length in 1..3 -> postcodeInvalidError
        else -> null
    }
    // Return true if no errors
    return listOf(
        nameError.value, street1Error.value,
        cityError.value, countryError.value, postcodeError.value
    ).all { it == null }
}
