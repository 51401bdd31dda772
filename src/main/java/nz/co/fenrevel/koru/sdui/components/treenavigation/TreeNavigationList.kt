package nz.co.fenrevel.koru.sdui.components.treenavigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.TVA
import nz.co.fenrevel.koru.sdui.components.TreeNavigationModel

/**
 * A list of tree navigation items, a stateless composable.
 *
 * @param modifier modifier to apply to the list.
 * @param selected whether this component is selected or not
 * @param options the options in the list.
 * @param onSelectedValueChange callback for when an option is selected
 * @param navigateUp callback for navigating back to the previous screen.
 * @param tva criteria code that is expanded.
 */

@Composable
public fun TreeNavigationList(
    modifier: Modifier = Modifier,
    selected: Boolean,
    options: List<TreeNavigationModel.Option>,
    onSelectedValueChange: (String) -> Unit,
    navigateUp: () -> Unit,
    tva: TVA?,
) {
    // The back handler is enabled only below the top level (tva non-null), so at the root the
    // system back press falls through to the enclosing screen instead of calling navigateUp.
    BackHandler(enabled = tva != null, onBack = navigateUp)
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // At the top level no back button is required
        if (tva != null) {
            // Nested levels get an explicit back row that calls the same navigateUp as the system
            // back press.
            TreeNavigationBackOption(onClick = navigateUp)
        }

        // Each row reports only its id upward; this list holds no selection state of its own.
        options.forEach { option ->
            TreeNavigationOption(
                option = option,
                showLeading = tva != null,
                onClick = { onSelectedValueChange(option.id) },
            )
        }
    }
}
