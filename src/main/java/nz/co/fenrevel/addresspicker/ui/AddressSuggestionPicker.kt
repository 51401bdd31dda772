/*
 * Renders an address search screen: a single-line input that takes focus on first composition, and
 * below it an area chosen from the typed text length and the caller's Async suggestions state. The
 * input keeps its own saveable TextFieldValue and reports text upward through onInputChange only
 * once it exceeds two characters; the caller is expected to fetch and pass results back as
 * suggestions. The area below the input shows, in order of precedence, an empty-state
 * illustration, a spinner, a no-result prompt leading to onTapCustomAddress, or a clickable list
 * whose rows go to onAddressPick.
 */
package nz.co.fenrevel.addresspicker.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.address_picker.R
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.ui.components.AddressListItem
import nz.co.fenrevel.addresspicker.ui.components.NoAddressFound
import nz.co.fenrevel.chassis.Async
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun AddressSuggestionPicker(
    initialText: String? = "",
    showEmptyState: Boolean,
    searchBarPlaceholderText: String,
    suggestions: Async<List<AddressItem>>,
    onInputChange: (searchText: String) -> Unit,
    onAddressPick: (pickedAddress: AddressItem) -> Unit,
    onTapCustomAddress: () -> Unit,
) {
    // Remembered so the same requester stays attached to the input's modifier across
    // recompositions; the LaunchedEffect below calls requestFocus on it.
    val focusRequester = remember { FocusRequester() }
    // TextFieldValue.Saver keeps both text and cursor/selection across configuration changes and
    // process recreation; a null initialText starts as an empty field.
    var textField by rememberSaveable(
        stateSaver = TextFieldValue.Saver
    ) {
        mutableStateOf(TextFieldValue(initialText.orEmpty()))
    }

    // Keyed on Unit, so focus is requested once when this composable enters composition, not on
    // every recomposition or text change.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    TGSurface {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGInputCompact(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                value = textField,
                onValueChange = {
                    if (it.text.length > 2) {
                        // Only queries of three or more characters reach the caller, e.g. "Qu" is
                        // not sent but "Que" is. Deleting back below three sends nothing, so
                        // suggestions may still hold the last result; the branches below hide it
                        // by rechecking the length.
                        onInputChange(it.text)
                    }
                    textField = it
                },
                placeholder = searchBarPlaceholderText,
                leadingIcon = {
                    Icon(Icons.Default.Search, contentDescription = null)
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1,
                testTag = "searchBar"
            )
            // Takes precedence over every suggestions state. If showEmptyState is false and the
            // text is short, each later branch also requires more than two characters, so nothing
            // is drawn below the input.
            if (textField.text.length < 3 && showEmptyState) {
                Box(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Centered within the scrollable Box; the bottom padding adds 100dp of space
                    // under the message.
                    Column(
                        modifier = Modifier
                            .padding(bottom = 100.dp)
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(48.dp))
                        Image(
                            painterResource(R.drawable.ic_empty),
                            contentDescription = null,
                            modifier = Modifier.size(260.dp)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        TGBodyCompact(stringResource(R.string.empty_message))
                    }

                }
            } else if (suggestions is Async.Loading
                || (suggestions is Async.Uninitialized)
            ) {
                // Without this check, a Loading or Uninitialized state left over from a longer
                // query would show the spinner while fewer than three characters are typed.
                if (textField.text.length > 2) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                            .testTag("loading spinner"),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(color = LocalTangramColors.current.TGPrimary)
                    }
                }
            } else if ((suggestions is Async.Error || (suggestions is Async.Success && suggestions().isEmpty()))
                && textField.text.length > 2
            ) {
                // Reached both on Error and on a successful empty list, so a failed lookup and a
                // lookup with no matches show the same prompt, which leads to custom address
                // entry.
                NoAddressFound { onTapCustomAddress() }
            } else if (suggestions is Async.Success && !suggestions().isEmpty()
                && textField.text.length > 2
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Each address becomes its own lazy item; the index is used only to build a
                    // distinct test tag per row.
                    suggestions().forEachIndexed { index, address ->
                        item {
                            // The full address is split on commas and trimmed, and only the first
                            // three parts are shown. For example, "1 Main St, Springfield,
                            // Wellington, 6011" gives "1 Main St", "Springfield" and "Wellington",
                            // and "6011" is dropped. Missing parts become empty strings.
                            val addressLine = address.fullAddress.split(",").map { it.trim() }
                            val addrLine1 = addressLine.getOrNull(0).orEmpty()
                            val addrLine2 = addressLine.getOrNull(1).orEmpty()
                            val addrLine3 = addressLine.getOrNull(2).orEmpty()

                            // The click area covers the whole item, including the divider, and
                            // passes back the original AddressItem rather than the split lines.
                            Column(
                                modifier = Modifier
                                    .clickable { onAddressPick(address) }
                                    .testTag("addressLine$index"),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                AddressListItem(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    addrLine1,
                                    addrLine2,
                                    addrLine3
                                )
                                TGDivider()
                            }
                        }
                    }
                }

            }
        }
    }
}
