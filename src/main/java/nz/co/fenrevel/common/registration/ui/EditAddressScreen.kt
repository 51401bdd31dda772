/*
 * Compose screen where a user finds an address by search or types it into a form, then taps Next.
 * EditAddressScreen keeps two local flags, searchMode and manualEntryMode, and also writes the
 * caller's titleState; together these three flags pick which sections are visible. Typing a
 * non-empty query hides the banner and Next button and enters search mode, and picking or clearing
 * a suggestion leaves it. An empty result list offers AddressNotAvailableMessage, which switches
 * to the manual form. Every edit is forwarded to caller callbacks, so the screen stores no address
 * values of its own.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * titleState is shared with the caller and is written here as well as read, so the caller sees it
 * turn false during a search. When interactionSource is not supplied, a remembered instance is
 * used for the error caption's colour lookup.
 */
@Composable
fun EditAddressScreen(
    nextEnabled: Boolean,
    titleState: MutableState<Boolean>,
    selectedSuggestion: AddressSuggestion?,
    addressList: List<AddressSuggestion>,
    showRequiredError: Boolean,
    onDataEntered: (string: String) -> Unit,
    onSelectionCleared: () -> Unit,
    onSelectionChanged: (suggestion: AddressSuggestion) -> Unit,
    nextPressed: () -> Unit,
    showManualEntryForm: () -> Unit,
    onStreetChanged: (String) -> Unit,
    onSuburbChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onPostCodeChanged: (String) -> Unit,
    onPostCodeClicked: () -> Unit,
    onCountrySelected: (isInputValid: Boolean) -> Unit,
    errorMessage: String? = null,
    interactionSource: MutableInteractionSource? = remember {
        MutableInteractionSource()
    }
) {
    // True while a query is being typed and no suggestion has been picked or cleared; being
    // remembered, it resets only if the screen leaves composition.
    var searchMode = remember { mutableStateOf(false) }
    // Only becomes true, through the not-found message or a street edit; nothing here sets it back
    // to false.
    var manualEntryMode = remember { mutableStateOf(false) }
    // The required error wins over errorMessage: with showRequiredError true and errorMessage
    // "Invalid", the address_required string is shown.
    val displayedError = if (showRequiredError)
        stringResource(R.string.address_required)
    else
        errorMessage


    // imePadding keeps the content above the on-screen keyboard.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(IntrinsicSize.Max)
            .imePadding(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(visible = titleState.value) {
            TGBannerInfo(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.why_do_we_need_address)
            )
        }
        // The header gets bottom spacing too while in search mode.
        TGHeader1(
            text = stringResource(R.string.what_address),
            modifier = if (searchMode.value)
                Modifier.padding(
                    top = dimensionResource(TangramR.dimen.tg_spacing_base),
                    bottom = dimensionResource(TangramR.dimen.tg_spacing_base)
                )
            else Modifier.padding(
                top = dimensionResource(TangramR.dimen.tg_spacing_base)
            ),
            textAlign = TextAlign.Center
        )
        // Instructions show only with the title visible and either no search running or the manual
        // form open; after a non-empty query sets titleState false they hide.
        AnimatedVisibility(visible = (titleState.value && (!searchMode.value || manualEntryMode.value))) {
            SearchInstructions()
        }
        AnimatedVisibility(visible = !manualEntryMode.value) {
            AddressSelectionSection(selectedSuggestion,
                addressList,
                onDataEntered = { string: String ->
                    if (string.isNotEmpty() && !manualEntryMode.value) {
                        // Hides the banner, instructions and Next button while results are being
                        // browsed.
                        titleState.value = false
                        searchMode.value = true
                    }
                    onDataEntered(string)
                },
                onSelectionCleared = {
                    searchMode.value = false
                    onSelectionCleared()
                },
                onSelection = {
                    searchMode.value = false
                    titleState.value = true
                    onSelectionChanged(it)
                })
        }
        // Shown exactly when the search section is hidden, since both depend on manualEntryMode.
        AnimatedVisibility(visible = manualEntryMode.value) {
            // Only the street callback reasserts manual mode; the other fields pass straight to
            // the caller.
            AddressCreationSection(onStreetChanged = {
                manualEntryMode.value = true
                onStreetChanged(it)
            },
                onSuburbChanged = {
                    onSuburbChanged(it)
                },
                onCityChanged = {
                    onCityChanged(it)
                },
                onPostCodeChanged = {
                    onPostCodeChanged(it)
                },
                onPostCodeClicked = {
                    onPostCodeClicked()
                },
                onCountrySelected = {
                    onCountrySelected(it)
                })
        }
        // Example: the query returns no suggestions, so addressList is empty, searchMode is true
        // and titleState false, and the fallback shows. Before any search, searchMode is false,
        // which keeps it hidden despite the empty list.
        AnimatedVisibility(visible = (searchMode.value && !manualEntryMode.value && addressList.isEmpty() && !titleState.value)) {
            // Restores the title, leaves search mode and opens the form before notifying the
            // caller.
            AddressNotAvailableMessage(onShowForm = {
                titleState.value = true
                searchMode.value = false
                manualEntryMode.value = true
                showManualEntryForm()
            })
        }
        // The error and Next button share the title's visibility, so both disappear during an
        // active search.
        AnimatedVisibility(visible = titleState.value) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // With neither the required flag nor an errorMessage, no caption is drawn.
                if (displayedError != null) {
                    val inputColor =
                        TGInputProperties.getTGInputColor(TGInputState.ERROR)
                    // Uses the error-state label colour of the input style so the message matches
                    // field errors.
                    TGCaption(
                        text = displayedError,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(TangramR.dimen.tg_spacing_base)),
                        color = inputColor.textFieldColors.labelColor(
                            enabled = true,
                            error = true,
                            interactionSource = interactionSource ?: remember { MutableInteractionSource() }
                        ).value
                    )
                }
                // Enablement comes entirely from the caller's nextEnabled.
                TGButtonPrimary(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(TangramR.dimen.tg_spacing_base)),
                    text = stringResource(R.string.next), onClick = { nextPressed() },
                    enabled = nextEnabled
                )
            }
        }
    }
}

/**
 * Click handling is on the whole column, so tapping either caption calls onShowForm.
 */
@Composable
fun AddressNotAvailableMessage(onShowForm: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable { onShowForm() }
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TGCaption(
            text = stringResource(R.string.cant_find_address),
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
        // The hint is drawn in the primary colour to mark it as the tappable part.
        TGCaption(
            text = stringResource(R.string.no_results_address_hint),
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(), color = TangramTheme.colors.TGPrimary
        )
    }
}
