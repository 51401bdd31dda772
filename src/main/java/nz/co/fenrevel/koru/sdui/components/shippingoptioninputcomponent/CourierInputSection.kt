/*
 * Renders the courier-cost input form from a CourierCostUiState and sends every user choice back
 * through the caller's callbacks. The only state it keeps is the per-field error text and the flag
 * for the disclaimer dialog. CourierInputSection lays out the sections from top to bottom:
 * packaging tabs, the dimension input, the weight radio list, an optional pickup-region dropdown,
 * the rural and terms switches, and the calculate button. The dimension input is either free-text
 * fields or a preset radio list. The selected packaging type decides which dimension input, which
 * weight options and whether the dropdown appear, while the three top-level functions validate
 * custom dimension text against bounds that default to 1 and 150.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostUiState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CustomDimensions
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DimensionOption
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PackagingTypeUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PickupRegionUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.WeightOption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.choices.TGDropDown
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.tabs.TGTab
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.co.fenrevel.common.R as CommonR

/**
 * Holds no form values of its own: each value shown comes from uiState and each change goes out
 * through a callback, so nothing on screen changes until the owner of uiState passes a new state
 * back in. The calculate button's enabled flag is taken from uiState.isFormValid alone, and no
 * check of the inputs happens here before onCalculateCost runs.
 */
@Composable
fun CourierInputSection(
    modifier: Modifier = Modifier,
    uiState: CourierCostUiState,
    onPackageTypeSelected: (PackagingTypeUi) -> Unit,
    onDimensionSelected: (DimensionOption) -> Unit,
    onWeightSelected: (WeightOption) -> Unit,
    onPickupRegionSelected: (PickupRegionUi) -> Unit,
    onCustomDimensionChanged: (width: String, height: String, length: String) -> Unit,
    onRuralToggled: (Boolean) -> Unit,
    onTermsToggled: (Boolean) -> Unit,
    onCalculateCost: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 1. Package Type Selection
        PackageTypeTabSection(
            packageTypes = uiState.packagingTypes,
            selectedType = uiState.selectedPackagingType,
            onPackageTypeSelected = onPackageTypeSelected
        )

        // 2. Dimension and weight selection
        val currentPackagingType = uiState.selectedPackagingType ?: uiState.packagingTypes.firstOrNull()
        // When no type is selected, the first packaging type drives the form. This matches the
        // fallback to tab 0 in PackageTypeTabSection, so the tab shown and the fields shown agree.
        // With an empty list the dimension, weight and pickup sections are all skipped.
        if (currentPackagingType != null) {
            TGHeader3(text = stringResource(R.string.koru_sdui_dimensions_label))
            // A custom-dimension type shows the text fields only when uiState.customDimensions is
            // non-null. If it is null, nothing appears under the dimensions header, but the weight
            // options still render.
            if (currentPackagingType.allowCustomDimension()) {
                uiState.customDimensions?.let { customDimensions ->
                    CustomDimensionsSection(
                        customDimensions = customDimensions,
                        onCustomDimensionChanged = onCustomDimensionChanged
                    )
                }
            } else {
                // Preset types list their own dimensionOptions. Selection is matched by equality,
                // so a selectedDimension that is not in this list leaves every radio button
                // unchecked.
                DimensionOptionsSection(
                    options = currentPackagingType.dimensionOptions,
                    selectedOption = uiState.selectedDimension,
                    onDimensionOptionSelected = onDimensionSelected
                )
            }
            // Weight options also follow the current packaging type, so switching tabs swaps the
            // list while selectedWeight keeps whatever value the caller last set.
            WeightOptionsSection(
                options = currentPackagingType.weightOptions,
                selectedOption = uiState.selectedWeight,
                onWeightOptionSelected = onWeightSelected
            )
            
            if (currentPackagingType.requiresPickupRegion) {
                // Until a region is chosen, the dropdown shows the required-label string in place
                // of a region, so the selected value is a String in one case and a region object
                // in the other.
                TGDropDown(
                    modifier = Modifier.border(1.dp, LocalTangramColors.current.TGdivider),
                    items = uiState.pickupRegions,
                    selected = uiState.selectedPickupRegion ?: stringResource(R.string.koru_sdui_required_label),
                    onSelected = { 
                        if (it is PickupRegionUi) {
                            // The type check guards the callback: only items that are
                            // PickupRegionUi are forwarded, and any other item is ignored.
                            onPickupRegionSelected(it) 
                        }
                    },
                    textStyle = TangramTheme.typography.body,
                    enabled = true,
                    itemContent = { option -> TGBody(text = option.toString()) }
                )
            }
        }

        // 3. Rural Address and Terms Conditions
        RuralOptionSection(
            isRural = uiState.isRuralAddress,
            acceptedTerms = uiState.acceptedTerms,
            onRuralToggled = onRuralToggled,
            onTermsToggled = onTermsToggled
        )

        // 4. Calculate Cost Button
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.koru_sudi_calculate_label),
            enabled = uiState.isFormValid,
            isLoading = uiState.isLoading,
            onClick = onCalculateCost
        )
    }
}

/**
 * Shows three text fields for width, height and length and validates each on every keystroke. The
 * values live in customDimensions and change only when the caller updates them, while the error
 * texts live in this composable's remembered state. Each edit sends all three values, taking the
 * two untouched ones from the current customDimensions, so the caller receives a complete set
 * every time.
 */
@Composable
private fun CustomDimensionsSection(
    customDimensions: CustomDimensions,
    onCustomDimensionChanged: (width: String, height: String, length: String) -> Unit
) {
    // An empty string means no error. Errors are set only inside onValueChange, so a value
    // supplied by the caller shows no error until the user edits that field. The texts are also
    // reset if this section leaves composition, for example when a preset packaging type is
    // chosen.
    var widthError by remember { mutableStateOf("") }
    var heightError by remember { mutableStateOf("") }
    var lengthError by remember { mutableStateOf("") }
    // Resources are captured during composition because the onValueChange lambdas run outside it,
    // where stringResource cannot be called.
    val resources = LocalResources.current
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) { 
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) { 
            // Width and height split the row equally through weight(1f). Length sits alone below
            // it at half the width, so its field is roughly the size of one column above.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) { 
                TGInputCompact(
                    modifier = Modifier
                        .testTag("width_input")
                        .fillMaxWidth(),
                    state = when {
                        widthError.isNotEmpty() -> TGInputState.ERROR
                        else -> TGInputState.DEFAULT
                    },
                    value = customDimensions.width.value,
                    onValueChange = { newWidth ->
                        widthError = when {
                            // The checks run in order and the first match wins. Example with min 1
                            // and max 150: "", "2.5" or "-3" give the not-whole-number text, "200"
                            // gives the exceeds-limit text, "0" gives the less-than-min text, and
                            // "40" clears the error. Invalid text is still sent to the caller, so
                            // the field keeps what was typed.
                            !isWholeNumber(newWidth) -> 
                                resources.getString(R.string.koru_sudi_width_not_whole_number)
                            
                            // The fallback of 150 in the message repeats isOverMax's default, so
                            // the text names the same limit that was actually checked.
                            isOverMax(newWidth, customDimensions.width.max) ->
                                resources.getString(R.string.koru_sudi_width_exceeds_limit, customDimensions.width.max ?: 150)
                                
                            isLessThanMin(newWidth, customDimensions.width.min) ->
                                resources.getString(R.string.koru_sudi_width_less_than_min, customDimensions.width.min ?: 1)
                                
                            else -> ""
                        }
                        onCustomDimensionChanged(
                            newWidth,
                            customDimensions.height.value, 
                            customDimensions.length.value
                        )
                    },
                    label = stringResource(R.string.koru_sdui_width_cm_label),
                    error = widthError,
                    placeholder = customDimensions.width.description(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
            // The height field mirrors the width field, with its own error state and the height
            // bounds.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) { 
                TGInputCompact(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("height_input"),
                    state = when {
                        heightError.isNotEmpty() -> TGInputState.ERROR
                        else -> TGInputState.DEFAULT
                    },
                    value = customDimensions.height.value,
                    onValueChange = { newHeight ->
                        heightError = when {
                            !isWholeNumber(newHeight) -> 
                                resources.getString(R.string.koru_sudi_height_not_whole_number)
                            
                            isOverMax(newHeight, customDimensions.height.max) ->
                                resources.getString(R.string.koru_sudi_height_exceeds_limit, customDimensions.height.max ?: 150)
                                
                            isLessThanMin(newHeight, customDimensions.height.min) ->
                                resources.getString(R.string.koru_sudi_height_less_than_min, customDimensions.height.min ?: 1)
                                
                            else -> ""
                        }
                        onCustomDimensionChanged(
                            customDimensions.width.value, 
                            newHeight, 
                            customDimensions.length.value
                        )
                    },
                    label = stringResource(R.string.koru_sdui_height_cm_label),
                    error = heightError,
                    placeholder = customDimensions.height.description(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(0.5f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) { 
            TGInputCompact(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("length_input"),
                state = when {
                    lengthError.isNotEmpty() -> TGInputState.ERROR
                    else -> TGInputState.DEFAULT
                },
                value = customDimensions.length.value,
                onValueChange = { newLength ->
                    lengthError = when {
                        // The same ordered checks as width, applied to the length bounds and
                        // fallbacks.
                        !isWholeNumber(newLength) -> 
                            resources.getString(R.string.koru_sudi_length_not_whole_number)
                        
                        isOverMax(newLength, customDimensions.length.max) ->
                            resources.getString(R.string.koru_sudi_length_exceeds_limit, customDimensions.length.max ?: 150)
                            
                        isLessThanMin(newLength, customDimensions.length.min) ->
                            resources.getString(R.string.koru_sudi_length_less_than_min, customDimensions.length.min ?: 1)
                            
                        else -> ""
                    }
                    onCustomDimensionChanged(
                        customDimensions.width.value, 
                        customDimensions.height.value, 
                        newLength
                    )
                },
                label = stringResource(R.string.koru_sdui_length_cm_label),
                error = lengthError,
                placeholder = customDimensions.length.description(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }

        // Volume Error Message
        if (customDimensions.volumeErrorMessage.isNotEmpty()) {
            // The volume error comes from customDimensions rather than local state, so it reflects
            // the caller's check of the combined size and appears below all three fields.
            TGCaption(
                text = customDimensions.volumeErrorMessage,
                color = TangramTheme.colors.TGDanger
            )
        }
    }
}

/**
 * Holds the rural and terms switches. Turning rural on opens a disclaimer dialog, and
 * onRuralToggled(true) is called only after the user confirms. Turning rural off reports false at
 * once, and the terms switch passes every change straight through.
 */
@Composable
private fun RuralOptionSection(
    isRural: Boolean,
    acceptedTerms: Boolean,
    onRuralToggled: (Boolean) -> Unit,
    onTermsToggled: (Boolean) -> Unit
) {
    // Dialog visibility is held locally rather than in uiState, so an open dialog is lost if this
    // section leaves composition.
    val showDialog = remember { mutableStateOf(false) }
    // This is null when the section is not hosted in an Activity; tapping the terms link then does
    // nothing.
    val activity = LocalActivity.current
    
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Location header
        TGHeader3(text = stringResource(R.string.koru_sdui_location_label))
        
        // Rural Address toggle Row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGBody(
                text = stringResource(R.string.koru_sdui_rural_address_label),
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp)
            )
            TGSwitch(
                modifier = Modifier.testTag("Rural_Switch"),
                checked = isRural,
                onCheckedChange = { checked ->
                    // Turning rural on asks for confirmation first
                    if (checked && !isRural) {
                        // The switch does not move at this point because checked is bound to
                        // isRural. It flips only after the dialog's confirm calls
                        // onRuralToggled(true) and the caller updates the state, so cancelling
                        // leaves it off.
                        showDialog.value = true
                    } else {
                        // This branch covers switching off, and also any repeated on event while
                        // isRural is already true.
                        onRuralToggled(checked)
                    }
                }
            )
        }
        TGDivider(modifier = Modifier.padding(bottom = 8.dp))
        
        // Terms and Conditions header
        TGHeader3(text = stringResource(R.string.koru_sdui_terms_and_conditions))
        
        // Terms Toggle Row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Builds the prefix, the link text and the suffix separated by single spaces. Only the
            // middle part is clickable, and it is drawn in the primary colour.
            val termsAnnotatedString = buildAnnotatedString {
                append(stringResource(R.string.koru_sdui_terms_text_prefix))
                append(" ")
                val linkUrl = "http://www.marketplace.example/Help/PopUp.aspx?help_id=844"
                val annotationTag = "RestrictedItem"
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = annotationTag,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = TangramTheme.colors.TGPrimary
                            )
                        ),
                        linkInteractionListener = {
                            activity?.let {
                                // Opens the help page in a custom tab through BrowserUtil, using
                                // the activity captured during composition.
                                BrowserUtil.openUrlWithCustomTab(it, linkUrl, false)
                            }
                        }
                    )
                ) {
                    append(stringResource(R.string.koru_sdui_terms_text_link))
                }
                append(" ")
                append(stringResource(R.string.koru_sdui_terms_text_suffix))
            }

            TGBody(
                text = termsAnnotatedString,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp),
            )
            // The terms switch has no confirmation step: both directions go straight to
            // onTermsToggled.
            TGSwitch(
                checked = acceptedTerms,
                onCheckedChange = onTermsToggled
            )
        }
        TGDivider(modifier = Modifier.padding(bottom = 8.dp))
    }

    // Disclaimer Popup Dialog
    if (showDialog.value) {
        // Drawn outside the Column, so it does not take part in the form layout; whether it shows
        // depends only on showDialog.
        TGDialogBox(
            heading = stringResource(R.string.koru_sdui_disclaimer_label),
            footer = {
                val confirm = stringResource(CommonR.string.button_confirm)
                val cancel = stringResource(CommonR.string.button_cancel)
                val onDismiss = remember { { showDialog.value = false } }
                val onConfirm = remember(onRuralToggled) {
                    {
                        // Confirming both hides the dialog and reports rural as on, whereas
                        // cancelling only hides it.
                        showDialog.value = false
                        onRuralToggled(true)
                    }
                }
                TGDialogAction(
                    negativeText = cancel,
                    onNegativeClick = onDismiss,
                    positiveText = confirm,
                    onPositiveClick = onConfirm,
                )
            },
            content = {
                TGBody(text = stringResource(R.string.koru_sdui_disclaimer_text))
            }
        )
    }
}

/**
 * Builds the radio list for preset dimensions. selectableGroup on the column, together with
 * Role.RadioButton on each row, lets accessibility services treat the rows as one single-choice
 * group.
 */
@Composable
private fun DimensionOptionsSection(
    options: List<DimensionOption>,
    selectedOption: DimensionOption?,
    onDimensionOptionSelected: (DimensionOption) -> Unit
) {
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        options.forEach { option ->
            val isSelected = option == selectedOption
            // Remembered per option and callback, so each row's click lambda is not rebuilt on
            // every recomposition.
            val onClick = remember(option, onDimensionOptionSelected) {
                { onDimensionOptionSelected(option) }
            }
            // The whole row is the tap target. It is at least 56 dp tall and grows when the
            // description wraps onto more lines.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .selectable(
                        selected = isSelected,
                        onClick = onClick,
                        role = Role.RadioButton
                    )
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGRadioButton(
                    selected = option == selectedOption,
                    onClick = null, // the row handles selection
                )
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGBody(text = option.displayName)
                    TGCaption(text = option.displayDescription)
                }
            }
            TGDivider()
        }
    }
}

/**
 * Builds the weight radio list under its own header, following the same row pattern as the
 * dimension list but showing only each option's display name.
 */
@Composable
private fun WeightOptionsSection(
    options: List<WeightOption>,
    selectedOption: WeightOption?,
    onWeightOptionSelected: (WeightOption) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(text = stringResource(R.string.koru_sdui_weight_label))
        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            options.forEach { option ->
                val isSelected = option == selectedOption
                val onClick = remember(option, onWeightOptionSelected) {
                    { onWeightOptionSelected(option) }
                }
                // Rows use a fixed 56 dp height, unlike the minimum height on the dimension rows,
                // so weight rows do not grow for longer text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .selectable(
                            selected = isSelected,
                            onClick = onClick,
                            role = Role.RadioButton
                        )
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TGRadioButton(
                        selected = option == selectedOption,
                        onClick = null, // the row handles selection
                    )
                    TGBody(
                        text = option.displayName,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
                TGDivider()
            }
        }
    }
}

@Composable
private fun PackageTypeTabSection(
    packageTypes: List<PackagingTypeUi>,
    selectedType: PackagingTypeUi?,
    onPackageTypeSelected: (PackagingTypeUi) -> Unit
) {
    // Nothing is drawn for an empty list, so neither the tab index nor the callback ever works
    // against an empty list.
    if (packageTypes.isNotEmpty()) {
        // The let runs even when selectedType is null. indexOf(null) returns -1, as does a type
        // missing from the list, and takeIf turns either case into tab 0. Example: with three
        // types and selectedType null the index is 0, the same first type that CourierInputSection
        // falls back to.
        val selectedTypeIndex = selectedType.let { packageTypes.indexOf(it) }.takeIf { it >= 0 } ?: 0
        // The tab callback supplies the index of the tapped label, and the labels map one-to-one
        // onto packageTypes, so packageTypes[newIndex] gives the tapped type. The lambda is keyed
        // on the list so it never indexes into an outdated copy.
        val onTabSelected = remember(packageTypes, onPackageTypeSelected) { 
            { newIndex: Int, _: String -> onPackageTypeSelected(packageTypes[newIndex]) }
        }
        TGTab(
            tabData = packageTypes.map { it.displayName },
            selectedTabIndex = selectedTypeIndex,
            scrollable = false,
            onClick = onTabSelected,
        )
    }
}

/**
 * Returns true only for non-empty text that parses as a Long of zero or more. For example, "12"
 * and "0" pass, while "-1", "1.5", "abc" and digit strings too long for a Long fail.
 */
fun isWholeNumber(value: String): Boolean {
    return value.isNotEmpty() && value.toLongOrNull()?.let { it >= 0 } == true
}

/**
 * A null max falls back to 150. Text that does not parse as a number returns false, which leaves
 * that case to isWholeNumber. Example: with a null max, "151" is over the limit and "150" is not.
 */
fun isOverMax(value: String, maxValue: Int?): Boolean {
    val upperBound = maxValue ?: 150
    return value.isNotEmpty() && value.toDoubleOrNull()?.let { it > upperBound } == true
}

/**
 * A null min falls back to 1, and unparseable text returns false. Example: with a null min, "0" is
 * below the limit and "1" is not; because the comparison is done on a Double, "0.5" would also be
 * below.
 */
fun isLessThanMin(value: String, minValue: Int?): Boolean {
    val lowerBound = minValue ?: 1
    return value.isNotEmpty() && value.toDoubleOrNull()?.let { it < lowerBound } == true
}
