/*
 * Renders a tree-navigation list by passing every argument straight to AnimatedTreeNavigationList,
 * always with the toolbar shown.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.treenavigation.AnimatedTreeNavigationList

@Composable
fun KoruSDUITreeNavigationView(
    modifier: Modifier = Modifier,
    options: List<TreeNavigationModel.Option>,
    returnTo: TVA?,
    onSelectedValueChange: (String) -> Unit,
    onBackButtonPressed: () -> Unit
) {
    // onSelectedValueChange is forwarded as onOptionSelected, so it receives the String the list
    // reports when an option is chosen.
    AnimatedTreeNavigationList(
        modifier = modifier,
        showToolbar = true,
        options = options,
        onOptionSelected = onSelectedValueChange,
        onBackButtonPressed = onBackButtonPressed,
        returnTo = returnTo
    )
}
