/*
 * Renders the editor for one saved place: it shows the chosen address, lets the user pick a label
 * chip or type a custom label, lets them pick a preferred travel mode, and then save or delete.
 * POISavedPlaceDetailScreen holds the edited values as remembered state seeded from savedPlace. It
 * passes them down to LabelSection and TravelModeSelector and gets picks back through lambdas.
 * Nothing is reported until Save is tapped, when the held values are matched back to full
 * POIOption objects and handed to onSavedPlaceSave. LabelSection keeps its own copy of the
 * selected option and the custom text so it can show or hide the custom label field.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIAction
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEventOrigin
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.util.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.view.components.SelectedAddress
import nz.co.fenrevel.feature.property.pointofinterest.view.components.TravelModeSelector
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.localPOIProperties
import nz.co.fenrevel.koru.mytrademe.view.ui.ConfirmDeleteDialog
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Pohutukawa600
import nz.norbenex.compose.theme.TangramTheme

/**
 * Address changes go to the caller through onTapAddressChange; this screen only displays
 * selectedAddress, so a new address appears only when the caller passes a different one in.
 */
@Composable
fun POISavedPlaceDetailScreen(
    modifier: Modifier = Modifier,
    travelModeOptions: List<POIOption>,
    labelOptions: List<POIOption>,
    savedPlace: POISavedPlace,
    selectedAddress: POIAddress,
    onTapAddressChange: (
        eventOrigin: POIEventOrigin,
        analyticsAction: POIAction?
    ) -> Unit,
    onSavedPlaceSave: (
        placeAddress: POIAddress,
        transport: POIOption,
        label: POIOption,
        displayLabel: String?
    ) -> Unit,
    onSavedPlaceDelete: (savedPlace: POISavedPlace) -> Unit
) {

    // Controls whether the delete confirmation dialog is shown; the delete button sets it and only
    // Cancel clears it.
    val showDeleteConfirm = remember { mutableStateOf(false) }
    // None of these remember calls have keys, so each value is seeded from savedPlace only on
    // first composition and keeps its edited value even if a different savedPlace is passed in
    // later. A null displayLabel starts as an empty string, so onSavedPlaceSave receives an empty
    // string rather than null.
    val selectedLabel = remember { mutableStateOf(savedPlace.displayLabel ?: "") }
    val selectedLabelValue = remember { mutableStateOf(savedPlace.type.value) }
    // A null or blank preferredTransport falls back to the first travel mode option; first()
    // throws on an empty list, so travelModeOptions must hold at least one option in that case.
    val selectedTravelModeValue = remember {
        mutableStateOf(savedPlace.preferredTransport.takeIf { !it.isNullOrBlank() } ?: travelModeOptions.first().value)
    }

    TGSurface(
        modifier = modifier.fillMaxSize()
    ) {
        // nestedScroll sits before verticalScroll so the interop connection wraps the scrollable
        // and passes its scroll deltas on to a View-based parent; animateContentSize smooths the
        // height change when the custom label field appears or disappears.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .animateContentSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Editing only reports the tap with CHANGE_LOCATION and REFINE; null address lines are
            // shown as empty text.
            SelectedAddress(
                title = selectedAddress.addressLineOne.orEmpty(),
                subtitle = selectedAddress.addressLineTwo.orEmpty(),
                isDisabled = false,
                poiType = null,
                isPOIApplied = false,
                onEdit = {
                    onTapAddressChange.invoke(POIEventOrigin.CHANGE_LOCATION, POIAction.REFINE)
                },
                onRemove = {
                    // no-op, nothing to remove.
                }
            )
            // Label state is split in two: selectedLabelValue holds the chosen option's value and
            // selectedLabel holds the custom text, and both reach onSavedPlaceSave.
            LabelSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                selectedValue = selectedLabelValue.value,
                customLabel = selectedLabel.value,
                options = labelOptions,
                onOptionSelected = {
                    selectedLabelValue.value = it.value
                },
                onCustomLabelChange = {
                    selectedLabel.value = it
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            TGBodyBold(
                text = stringResource(R.string.poi_saved_preferred_transport),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Only the picked option's value is stored here; the full POIOption is looked up again
            // when Save is tapped.
            TravelModeSelector(
                modifier = Modifier.padding(horizontal = 16.dp),
                travelModeOptions = travelModeOptions,
                selectedValue = selectedTravelModeValue.value,
                enabled = true,
                onTravelModeSelected = {
                    selectedTravelModeValue.value = it.value
                }
            )

            // RoundedCornerShape(50) means 50 percent corners, which gives the button a pill
            // shape.
            TGButtonText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp)
                    .clip(RoundedCornerShape(50)),
                text = stringResource(id = R.string.poi_action_save),
                colors = TGButtonProperties.primaryButtonColors()
            ) {
                // Travel mode is matched exactly and the label case-insensitively, so a held label
                // value of "Home" matches an option whose value is "home". If either lookup finds
                // nothing, the tap does nothing and no message is shown.
                val selectedTravelModel = travelModeOptions.firstOrNull { it.value == selectedTravelModeValue.value }
                val selectedLabelType = labelOptions.firstOrNull { it.value.lowercase() == selectedLabelValue.value.lowercase() }
                if (selectedTravelModel != null && selectedLabelType != null) {
                    // The custom text is sent even when a non-custom label chip is selected.
                    onSavedPlaceSave.invoke(
                        selectedAddress,
                        selectedTravelModel,
                        selectedLabelType,
                        selectedLabel.value
                    )
                }
            }
            // Only a place with a non-blank id gets a delete button; otherwise a 32dp spacer takes
            // the place of the delete button's 32dp bottom padding, so the bottom gap stays the
            // same.
            if (savedPlace.id.isNullOrBlank().not()) {
                Spacer(modifier = Modifier.height(8.dp))
                TGButtonDefaultWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 32.dp)
                        .clip(RoundedCornerShape(50)),
                    text = stringResource(id = nz.co.fenrevel.feature.property.pointofinterest.api.R.string.poi_action_delete),
                    icon = nz.norbenex.compose.R.drawable.ic_bin,
                    contentDescription = stringResource(id = R.string.poi_action_delete_description),
                    iconSize = 22.dp,
                    colors = TGButtonColor(
                        backgroundColor = TangramTheme.colors.TGDefaultButtonBg,
                        contentColor = Pohutukawa600,
                        disabledBackgroundColor = TangramTheme.colors.TGDefaultButtonBgDisabled,
                        disabledContentColor = TangramTheme.colors.TGDefaultButtonTextDisabled,
                    ),
                    onClick = { showDeleteConfirm.value = true }
                )
                // Confirming calls onSavedPlaceDelete with the original savedPlace and leaves
                // showDeleteConfirm true.
                if (showDeleteConfirm.value) {
                    ConfirmDeleteDialog(
                        heading = stringResource(id = R.string.poi_action_delete_dialog_title),
                        body = stringResource(id = R.string.poi_action_delete_dialog_message),
                        onDialogCancel = { showDeleteConfirm.value = false },
                        onDeleteClick = { onSavedPlaceDelete.invoke(savedPlace) },
                    )
                }
            } else {
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Draws the label chips and, when the custom chip is chosen, a single-line text field capped at 50
 * characters. Its selectedOption and customLabelText are seeded once from the parameters and then
 * updated locally alongside the callbacks. The field's visibility therefore follows local state,
 * while chip highlighting reads selectedValue from the parent.
 */
@Composable
private fun LabelSection(
    modifier: Modifier = Modifier,
    selectedValue: String,
    customLabel: String,
    options: List<POIOption>,
    onOptionSelected: (POIOption) -> Unit,
    onCustomLabelChange: (String) -> Unit
) {
    val customLabelText = remember { mutableStateOf(TextFieldValue(customLabel)) }
    val selectedOption = remember { mutableStateOf(selectedValue) }
    // Text and cursor colours follow the system dark mode setting: dark mode uses white at 87 and
    // 64 percent alpha, and light mode uses Bluffoyster900 for both.
    val textColor = if (isSystemInDarkTheme()) {
        Color.White.copy(alpha = .87f)
    } else {
        Bluffoyster900
    }
    val cursorColor = if (isSystemInDarkTheme()) {
        Color.White.copy(alpha = .64f)
    } else {
        Bluffoyster900
    }
    // Copies the themed chip properties with the left icon set to 16 by 16 dp.
    val chipProperties = localPOIProperties.current.chipProperties.copy(LeftIconSize = DpSize(16.dp, 16.dp))
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Row {
            TGBodyBold(
                text = stringResource(id = R.string.poi_saved_label)
            )
            Spacer(modifier = Modifier.width(4.dp))
            TGBodyCompact(text = stringResource(id = R.string.poi_saved_label_optional))
        }
        Spacer(modifier = Modifier.height(8.dp))
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            // Only the parent's value is lowercased before comparing with the option value as
            // given; for example, selectedValue "Work" becomes "work" and highlights the option
            // whose value is "work".
            options.forEach { poiOption ->
                val isSelected = poiOption.value == selectedValue.lowercase()
                TGChip(
                    text = poiOption.displayValueForTravelTime,
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 8.dp)
                        .defaultMinSize(minHeight = 32.dp),
                    selected = isSelected,
                    icon = poiOption.icon,
                    style = if (isSelected) {
                        TangramTheme.typography.bodyCompactBold
                    } else {
                        TangramTheme.typography.bodyCompact
                    },
                    properties = chipProperties,
                    onClick = {
                        selectedOption.value = poiOption.value
                        onOptionSelected.invoke(poiOption)
                        if (poiOption.value == POILabelType.Custom.value) {
                            // Tapping the custom chip, even when it is already selected, clears
                            // both the local text and the parent's custom label.
                            customLabelText.value = TextFieldValue("")
                            onCustomLabelChange("")
                        }
                    }
                )
            }
        }
        // Visibility follows the local selectedOption, compared exactly with the custom type's
        // value.
        if (selectedOption.value == POILabelType.Custom.value) {
            // Selection handles and the selection highlight reuse the cursor colour so they match
            // the themed text.
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = cursorColor,
                    backgroundColor = cursorColor
                )
            ) {
                // An edit that would take the text past 50 characters is dropped whole; for
                // example, pasting 10 characters into 45 leaves the text at 45. The parent is told
                // only about accepted text.
                BasicTextField(
                    value = customLabelText.value,
                    onValueChange = {
                        // Custom labels are limited to 50 characters
                        if (it.text.length <= 50) {
                            customLabelText.value = it
                            onCustomLabelChange(it.text)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 48.dp)
                        .border(
                            width = 0.5.dp,
                            color = TangramTheme.colors.TGoutline,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp)),
                    singleLine = true,
                    textStyle = TangramTheme.typography.body.merge(TextStyle(color = textColor)),
                    cursorBrush = SolidColor(cursorColor),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The placeholder is drawn in the same Box before the inner field, so
                            // it sits beneath the cursor and disappears once any character is
                            // typed.
                            if (customLabelText.value.text.isEmpty()) {
                                TGBody(
                                    text = stringResource(id = R.string.poi_saved_label_optional_description),
                                    color = TangramTheme.colors.TGDisabled
                                )
                            }
                            innerTextField()
                        }
                    },
                )
            }
        }
    }
}
