package nz.co.fenrevel.koru.sdui.components.locationInput

import androidx.compose.runtime.Composable
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.components.navigation.treenavigation.TreeNavigationModel
import nz.co.fenrevel.koru.sdui.components.navigation.treenavigation.KoruSDUITreeNavigationView

/**
 * Lists the available navigation paths of the tree navigation model.
 * Search input is ignored; going back navigates to the model's return location, if any.
 */
@Composable
internal fun KoruSDUILocationTreeNavigationContent(
    model: TreeNavigationModel,
    onTvaClicked: (TVA) -> Unit,
) {
    // Back is routed through onTvaClicked with the model's returnTo, so it does nothing when
    // returnTo is null; search changes are dropped because this content only navigates the given
    // options.
    KoruSDUITreeNavigationView(
        options = model.options,
        tva = model.returnTo,
        onSelectedValueChange = { },
        onSelectedTvaChange = { onTvaClicked(it) },
        onBackButtonPressed = { model.returnTo?.let { onTvaClicked(it) } },
    )
}
