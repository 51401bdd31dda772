/*
 * Renders a single-choice picker as a tappable cell that opens a modal bottom sheet listing the
 * options as a radio group. The cell shows the chosen option's display value, looked up by key
 * from the options list, or a placeholder when nothing matches. Tapping the cell and picking an
 * option both go through one shared sheet state and coroutine scope. A picked key is passed to the
 * caller before the sheet state is toggled. An optional error caption animates in below the cell.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.singleselect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheet
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheetTopBar
import nz.co.fenrevel.koru.sdui.components.views.toggle
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGButtonsBar
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateless about the selection itself: the caller owns selectedKey and must feed back the key it
 * receives through onSelectedValueChange for the cell and radio group to update.
 */
@Composable
fun SingleSelectDropDown(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String? = null,
    enabled: Boolean,
    options: List<SingleSelectModel.Option>,
    selectedKey: String? = null,
    errorText: String? = "",
    onSelectedValueChange: (String) -> Unit,
    buttonText: String? = null
) {
    // Scope bound to this composition; the sheet's suspend show and hide calls are launched in it,
    // so they are cancelled if the picker leaves composition.
    val scope = rememberCoroutineScope()

    // The first option whose key equals selectedKey wins, so duplicate keys resolve to the
    // earliest. For options ("a","Apple") and ("b","Banana"), key "b" gives "Banana", while null
    // or "z" gives "".
    val selectedDisplayValue = options.firstOrNull { it.key == selectedKey }?.value.orEmpty()
    // Skipping the partial state means the sheet opens straight to full height, with no
    // half-expanded stop.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    Column {
        TGCell(
            modifier = modifier.clickable {
                state.toggle(scope)
            },
            primaryText = label,
            secondaryText = if (selectedDisplayValue.isEmpty()) {
                placeholder
            } else {
                null
            },
            trailing = {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGBody(text = selectedDisplayValue)
                    TGIcon(
                        modifier = Modifier.size(32.dp),
                        painter = rememberVectorPainter(Icons.AutoMirrored.Filled.KeyboardArrowRight),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGtextSecondary
                    )
                }
            }
        )

        // The default "" and null both hide the caption, and so does whitespace-only text such as
        // "  ".
        val validationFailMessage = errorText.isNullOrBlank().not()

        AnimatedVisibility(visible = validationFailMessage) {
            TGCaption(
                modifier = Modifier.padding(8.dp),
                text = errorText.orEmpty(),
                color = TangramTheme.colors.TGvalidationFail,
            )
        }

        // The sheet is composed only while the state reports it visible; once hidden it leaves
        // composition entirely.
        if (state.isVisible) {
            // Dismissal hides the sheet without changing the selection. Choosing an option first
            // forwards the key and then toggles the sheet state.
            SingleSelectBottomSheet(
                sheetState = state,
                label = label,
                selectedDisplayValue = selectedDisplayValue,
                enabled = enabled,
                options = options,
                selectedKey = selectedKey,
                buttonText = buttonText,
                onDismissRequest = {
                    scope.launch {
                        state.hide()
                    }
                },
                onSelectedValueChange = {
                    onSelectedValueChange(it)
                    state.toggle(scope)
                }
            )
        }
    }
}

/**
 * Takes the sheet state from its caller rather than creating one, so showing and hiding stay under
 * the caller's control.
 */
@Composable
fun SingleSelectBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    label: String,
    selectedDisplayValue: String,
    enabled: Boolean,
    options: List<SingleSelectModel.Option>,
    selectedKey: String?,
    buttonText: String?,
    onDismissRequest: () -> Unit,
    onSelectedValueChange: (String) -> Unit,
) {
    // System-bar insets keep the sheet's content clear of the status and navigation bars.
    TGModalBottomSheet(
        modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        topContent = {
            TGModalBottomSheetTopBar(
                modifier = Modifier.background(TangramTheme.colors.TGFill),
                title = label,
                subTitle = selectedDisplayValue,
                onBackClick = null,
                onDismissRequest = onDismissRequest
            )
        },
        content = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // The trailing lambda receives the option index. With three options and a button,
                // dividers follow indexes 0 and 1 only; without a button, all three get one.
                SingleSelectRadioGroup(
                    label = "",
                    enabled = enabled,
                    options = options,
                    selectedKey = selectedKey,
                    onSelectedValueChange = onSelectedValueChange,
                    trailingContent = {
                        if (options.lastIndex == it && buttonText != null) {
                            // Display no divider
                        } else {
                            TGDivider()
                        }
                    }
                )
            }
        },
        bottomContent = buttonText?.let {
            {
                // The bar exists only when buttonText is non-null, and its main button simply
                // dismisses, because selection already happened in the radio group.
                TGButtonsBar(
                    mainButtonText = it,
                    onMainActionClick = onDismissRequest
                )
            }
        }
    )
}
