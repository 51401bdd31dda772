/*
 * Renders a tappable location cell and, while the shared sheet state is visible, a modal bottom
 * sheet with a tree navigation built from the parent location. Tapping an enabled cell runs
 * onLocationClicked and then launches bottomSheetState.show() in the caller's scope. Whether the
 * sheet is composed depends only on bottomSheetState.isVisible, so the caller must keep the same
 * SheetState across recompositions. Choices in the tree reach the caller only as TVA values
 * through onTvaClicked. The view holds no selection state, so the caller must update
 * parentLocation and selectedLocation to change what is shown.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.locationInput

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.components.navigation.treenavigation.KoruSDUITreeNavigationView
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheet
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheetTopBar
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel
import nz.co.fenrevel.koru.sdui.repository.delivery.toTreeNavigationModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * A view that presents a location input selector.
 *
 * The cell shows the model's label with the `selectedLocation` name, or the
 * model's placeholder, beneath it, plus the model's icon when one is set.
 *
 * When the user taps an enabled view, `onLocationClicked` is called and a bottom
 * sheet opens to select a location.
 */
@Composable
public fun KoruSDUILocationInputView(
    modifier: Modifier = Modifier,
    model: LocationInputModel,
    parentLocation: LocationModel?,
    selectedLocation: LocationModel?,
    showCloseButton: Boolean = false,
    onTvaClicked: (TVA) -> Unit,
    bottomSheetState: SheetState,
    onLocationClicked: () -> Unit,
    scope: CoroutineScope,
) {
    // Sheet title falls back from the selected name to the parent name to model.label. For
    // example, with no selection and a parent named "Auckland", the title is "Auckland".
    val label = selectedLocation?.name ?: if (parentLocation != null) {
        parentLocation.name
    } else {
        model.label
    }
    val selectedSubtitle = selectedLocation?.name
    // The subtitle is blank only when both a selected name and a parent name exist. Any other case
    // shows model.placeholder, or an empty string when that is null, even if a location is
    // selected.
    val placeholder = if (selectedSubtitle != null && parentLocation?.name != null) {
        ""
    } else {
        model.placeholder ?: ""
    }
    // A disabled model makes the tap a no-op, so neither the callback nor the sheet runs. The show
    // call is launched as a coroutine, so onLocationClicked runs before the sheet starts
    // animating.
    val onLocationClick = {
        if (model.isEnabled) {
            onLocationClicked()
            scope.launch { bottomSheetState.show() }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null header still composes a header with empty text rather than omitting it.
        TGHeader3(model.header ?: "")

        TGCell(
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable(
                    onClick = onLocationClick,
                ),
            mainComposable = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The cell's main line is always model.label, unlike the sheet title, which
                    // prefers location names.
                    TGBody(
                        text = model.label,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = if (model.isEnabled) {
                            null
                        } else {
                            LocalTangramColors.current.TGDisabled
                        },
                    )
                    (selectedLocation?.name ?: model.placeholder)?.let {
                        // This caption shows the selected name, or the placeholder when nothing is
                        // selected. When both are null, the cell has only one line.
                        TGCaption(
                            text = it,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            color = if (model.isEnabled) {
                                LocalTangramColors.current.TGtextSecondary
                            } else {
                                LocalTangramColors.current.TGDisabled
                            },
                        )
                    }
                }
            },
            leading = {
                model.iconType?.let {
                    // The leading slot stays empty unless the model supplies an icon type.
                    KoruIcon(
                        iconType = it,
                    )
                }
            },
            trailing = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            },
            showDivider = false,
        )

        // Hiding through either dismiss path sets isVisible to false on the next recomposition,
        // which removes the sheet from composition.
        if (bottomSheetState.isVisible) {
            // Sheet content exists only when parentLocation is non-null and its tree conversion
            // returns a model; otherwise the sheet shows just the top bar. The selected id is
            // passed as matchValue to the conversion. Plain value changes are ignored. Back
            // presses emit returnTo through onTvaClicked only when it is non-null.
            TGModalBottomSheet(
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
                onDismissRequest = { scope.launch { bottomSheetState.hide() } },
                sheetState = bottomSheetState,
                topContent = {
                    TGModalBottomSheetTopBar(
                        modifier = Modifier.background(TangramTheme.colors.TGFill),
                        title = label,
                        subTitle = placeholder,
                        visible = showCloseButton,
                        null,
                        onDismissRequest = { scope.launch { bottomSheetState.hide() } },
                    )
                },
                content = {
                    parentLocation?.toTreeNavigationModel(
                        matchValue = selectedLocation?.id,
                    )?.let { treeNavigation ->
                        KoruSDUITreeNavigationView(
                            options = treeNavigation.options,
                            tva = treeNavigation.returnTo,
                            onSelectedValueChange = {},
                            onSelectedTvaChange = { onTvaClicked(it) },
                            onBackButtonPressed = {
                                treeNavigation.returnTo?.let { returnTo -> onTvaClicked(returnTo) }
                            },
                        )
                    }
                },
            )
        }
    }
}
