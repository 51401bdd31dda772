/*
 * Renders an address entry form with street, suburb, city and post code text fields, a tappable
 * "find my postcode" link beside the post code, and a two-option country choice. Each field keeps
 * its text in remembered local state and passes every edit to its matching callback, so the caller
 * sees each change as it happens but supplies no value back. The keyboard action on each text
 * field moves focus to the next focusable element. The country choice is one Boolean, true for New
 * Zealand, which starts selected and reaches the caller only when a radio button is tapped.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.theme.TangramTheme

/**
 * Builds an address form whose fields hold their own text. Each starts empty and reports edits through
 * its callback, and no current value is passed back in, so caller state cannot prefill or reset
 * them.
 */
@Suppress("LongMethod")
@Composable
fun AddressCreationSection(
    onStreetChanged: (String) -> Unit,
    onSuburbChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onPostCodeChanged: (String) -> Unit,
    onPostCodeClicked: () -> Unit,
    onCountrySelected: (Boolean) -> Unit
) {
    // Each field's keyboard action uses `onAny`, so any IME action the keyboard offers, whether
    // Done, Next or Go, moves focus forward.
    val focusManager = LocalFocusManager.current
    // One Boolean drives both radio buttons, so exactly one shows as selected. It starts true and
    // that starting value is never sent through `onCountrySelected`, so the caller's own default
    // must also be New Zealand to stay in step.
    val isNewZealandSelected = remember { mutableStateOf(true) }
    // `remember` keeps these texts across recompositions only, not across recreation of the host,
    // because it is not the saveable variant.
    val street = remember { mutableStateOf("") }
    val suburb = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val postCode = remember { mutableStateOf("") }
    Column() {
        // Each edit is written to local state before the callback runs. The field displays
        // `street.value`, so without that assignment the typed text would not appear.
        TGInputDefault(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
            value = street.value,
            onValueChange = {
                street.value = it
                onStreetChanged(it)
            },
            placeholder = stringResource(R.string.street_address),
            keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) })
        )
        TGInputDefault(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
            value = suburb.value,
            onValueChange = {
                suburb.value = it
                onSuburbChanged(it)
            },
            placeholder = stringResource(id = R.string.delivery_suburb_hint),
            keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) }),
        )
        TGInputDefault(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
            keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) }),
            value = city.value,
            onValueChange = {
                city.value = it
                onCityChanged(it)
            },
            placeholder = stringResource(R.string.delivery_city_hint)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = TangramR.dimen.tg_spacing_compact))
        ) {
            // `KeyboardType.Number` only picks the soft keyboard and does not filter input, so
            // `onPostCodeChanged` can still receive non-digit text, for example pasted text. The
            // field and the link beside it each take weight 1f, so they split the row in half.
            TGInputDefault(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                value = postCode.value,
                onValueChange = {
                    postCode.value = it
                    onPostCodeChanged(it)
                },
                placeholder = stringResource(id = R.string.delivery_postcode_hint),
                keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) }),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                )
            )
            // The whole half-row is the tap target. It only calls `onPostCodeClicked` and leaves
            // `postCode` unchanged, so nothing found through the link can be written into the
            // field from outside.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .clickable { onPostCodeClicked() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is sized by the compact spacing dimension, and its content description
                // reuses the caption's string.
                TGIcon(
                    modifier = Modifier
                        .size(dimensionResource(id = TangramR.dimen.tg_spacing_compact))
                        .align(Alignment.CenterVertically),
                    painter = painterResource(TangramR.drawable.ic_link_external_16),
                    contentDescription = stringResource(R.string.find_my_postcode),
                    tint = TangramTheme.colors.TGPrimary
                )
                TGCaptionBold(
                    text = stringResource(R.string.find_my_postcode),
                    modifier = Modifier.padding(dimensionResource(id = TangramR.dimen.tg_spacing_unit)),
                    textAlign = TextAlign.Center,
                    color = TangramTheme.colors.TGPrimary
                )
            }
        }
        // Two equal-weight cells each centre one radio button, so the two options share the width
        // evenly.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // Tapping this button while it is already selected still calls
                // `onCountrySelected(true)`, so the caller can receive the same value repeatedly.
                TGRadioButton(
                    label = stringResource(R.string.new_zealand),
                    selected = isNewZealandSelected.value,
                    onClick = {
                        isNewZealandSelected.value = true
                        onCountrySelected(true)
                    }
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // `selected` is the negation of the shared flag, so Australia shows as selected
                // exactly when the flag is false. A tap sends false to the caller.
                TGRadioButton(
                    label = stringResource(R.string.australia),
                    selected = isNewZealandSelected.value.not(),
                    onClick = {
                        isNewZealandSelected.value = false
                        onCountrySelected(false)
                    }
                )
            }
        }
    }
}
