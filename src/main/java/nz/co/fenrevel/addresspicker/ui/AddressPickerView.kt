/*
 * Shows a full-screen dialog for choosing or entering an address, with a top bar whose close
 * button calls onDialogDismiss. The pickerType picks the body. New and Edit show the manual form,
 * and Edit fills it with the stored address and sets isEditing. Pick shows a suggestion search
 * until the user asks for a new address, then switches to the manual form. Only that switch is
 * held here; everything else comes from the caller.
 */
package nz.co.fenrevel.addresspicker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import nz.co.fenrevel.address_picker.R
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.addresspicker.data.model.UserAddress
import nz.co.fenrevel.addresspicker.util.AddressPickerType
import nz.co.fenrevel.chassis.Async
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller owns the search state: onInputChange reports typed text, and the list only updates
 * when the caller passes back new searchText, isSearching and addressSuggestions.
 */
@Composable
fun AddressPickerView(
    modifier: Modifier = Modifier,
    pickerType: AddressPickerType,
    title: String? = null,
    isSearching: Boolean = false,
    searchText: String = "",
    addressSuggestions: Async<List<AddressItem>>,
    onAddressPick: (AddressItem) -> Unit,
    onInputChange: (String) -> Unit,
    onDialogDismiss: () -> Unit,
    onCustomAddress: (UserAddress, Boolean) -> Unit,
) {
    // Kept with remember, so it survives recomposition but resets when the view leaves
    // composition. Nothing here sets it back to false, so a Pick dialog stays on the manual form
    // once switched.
    var isManualInputVisible by remember { mutableStateOf(false) }

    // Turning off the platform default width lets the dialog span the window, which the
    // fillMaxSize surface below relies on.
    TGDialogBox(modifier = modifier,
        dialogProperties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // systemBarsPadding keeps content clear of the status and navigation bars while the
        // surface fills the dialog.
        TGSurface(modifier = modifier
            .systemBarsPadding()
            .fillMaxSize()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With no title given, every picker type shows the new_address string.
                TGTopAppBar(
                    title = title ?: stringResource(R.string.new_address),
                    startAction = {
                        TGIconButton(
                            icon = Icons.Default.Close,
                            description = stringResource(R.string.back_button),
                            tint = TangramTheme.colors.TGtextPrimary,
                            onButtonClick = onDialogDismiss
                        )
                    },
                    centerTitle = false
                )

                when(pickerType) {
                    is AddressPickerType.New -> CustomAddressView(isEditing = false, onDialogDismiss = onDialogDismiss, onCustomAddress = onCustomAddress)
                    is AddressPickerType.Pick -> {
                        if (isManualInputVisible) {
                            // Given no userAddress and isEditing false, the form starts empty, as
                            // it does for New.
                            CustomAddressView(isEditing = false, onDialogDismiss = onDialogDismiss, onCustomAddress = onCustomAddress)
                        } else {
                            // onNewAddress only flips local state, so the caller is not told that
                            // the user switched to manual entry.
                            AddressSuggestionPicker(
                                isSearching = isSearching,
                                searchText = searchText,
                                addressSuggestions = addressSuggestions,
                                onInputChange = onInputChange,
                                onAddressPick = onAddressPick,
                                onNewAddress = { isManualInputVisible = true }
                            )
                        }
                    }
                    is AddressPickerType.Edit -> CustomAddressView(userAddress = pickerType.address, isEditing = true, onDialogDismiss = onDialogDismiss, onCustomAddress = onCustomAddress)
                }
            }
        }
    }
}
