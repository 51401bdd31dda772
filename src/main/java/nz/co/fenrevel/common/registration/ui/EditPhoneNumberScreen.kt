/*
 * Shows the registration step where the user enters a mobile number, checking it locally on every
 * edit and again when the confirm button is pressed. The text and a validity flag live in saveable
 * state, so they survive configuration changes. Each edit is passed up through onPhoneNumberEntry.
 * The field turns to its error state when the local check fails or the caller supplies a non-blank
 * errorMessage, and the local error text wins the helper line.
 */
package nz.co.fenrevel.common.registration.ui

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R.dimen
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

/**
 * enabled only gates the confirm button; the input field stays editable either way.
 */
@Composable
fun EditPhoneNumberScreen(
    enabled: Boolean,
    initialPhoneNumber: String?,
    onPhoneNumberEntry: (String) -> Unit,
    nextPressed: () -> Unit,
    errorMessage: String?
) {
    // The Saver keeps cursor and selection as well as the text, and initialPhoneNumber is read
    // only on first composition, so later changes to it do not reset the field; null starts it
    // empty.
    var phoneNumber by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialPhoneNumber ?: ""))
    }
    // Starts true, so a prefilled or untouched field shows no error until it is edited or confirm
    // is pressed.
    var isValid by rememberSaveable { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(IntrinsicSize.Max)
            // imePadding keeps the content above the keyboard
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.phone_illustration),
            contentDescription = stringResource(id = R.string.what_is_your_mobile),
            modifier = Modifier.padding(top = dimensionResource(id = dimen.tg_spacing_large)),
            contentScale = ContentScale.Fit,
        )
        TGHeader1(
            modifier = Modifier.padding(top = dimensionResource(id = dimen.tg_spacing_base)),
            text = stringResource(id = R.string.what_is_your_mobile),
            textAlign = TextAlign.Center,
        )
        TGBody(
            modifier = Modifier.padding(
                top = dimensionResource(id = dimen.tg_spacing_unit),
                bottom = dimensionResource(id = dimen.tg_spacing_base)
            ),
            text = stringResource(id = R.string.what_is_your_mobile_content),
            textAlign = TextAlign.Center
        )
        // For example, valid local text with errorMessage "taken" gives the ERROR state with
        // "taken" as helper text. An empty edit counts as valid so clearing the field removes the
        // error, and every edit is reported upward even when invalid.
        TGInputCompact(
            value = phoneNumber,
            state = if (isValid && errorMessage.isNullOrBlank()) TGInputState.DEFAULT else TGInputState.ERROR,
            onValueChange = {
                phoneNumber = it
                isValid = if (it.text.isEmpty()) true else it.text.isValidMobileNumber()
                onPhoneNumberEntry.invoke(it.text)
            },
            label = stringResource(id = R.string.phone_number),
            helperText = if (!isValid) stringResource(id = R.string.phone_number_error) else errorMessage,
            visualTransformation = PhoneNumberVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        // On press the number is rechecked without the empty-text exemption, so an empty field is
        // flagged here.
        TGButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen.tg_spacing_base)),
            text = stringResource(R.string.confirm_details),
            enabled = enabled,
        ) {
            // validate the phone number on next pressed
            isValid = phoneNumber.text.isValidMobileNumber()
            // Runs whether or not the check passed, so the caller decides whether to proceed.
            nextPressed.invoke()
        }
    }
}

/**
 * A mobile number is 6 to 13 characters long and matches the platform phone pattern.
 */
private fun CharSequence.isValidMobileNumber(): Boolean {
    // Length counts every typed character, spaces and symbols included; "12345" is rejected here
    // without reaching the pattern, while a 12-character entry goes on to it.
    return if (this.length !in 6..13) false else {
        // matches() needs the whole text to fit the pattern, not just a part of it.
        Patterns.PHONE.matcher(this).matches()
    }
}
