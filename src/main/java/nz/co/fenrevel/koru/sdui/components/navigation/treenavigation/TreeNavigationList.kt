/*
 * Lays out a scrollable column of tree navigation options, with a Back cell on top whenever tva is
 * non-null. Both the system back gesture and the Back cell call navigateUp. Tapping an option
 * reports its id and tva through onSelectedValueChange. Options are indented only while the Back
 * cell is shown.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.treenavigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.sdui.components.navigation.TVA

@Composable
fun TreeNavigationList(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    options: List<TreeNavigationModel.Option>,
    onSelectedValueChange: (String, TVA) -> Unit,
    navigateUp: () -> Unit,
    tva: TVA?,
) {
    // BackHandler takes system back only at a nested level (tva non-null). At the top level it is
    // disabled, so back goes to the next handler.
    BackHandler(enabled = tva != null, onBack = navigateUp)
    val showBack = tva != null

    // verticalScroll lets a long list scroll, and items sit 4dp apart.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(space = 4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (showBack) {
            TreeNavigationBackOption(
                onClick = navigateUp,
            )
        }

        options.forEach { item ->
            val onClick = remember(onSelectedValueChange, item) { { onSelectedValueChange(item.id, item.tva) } }
            TreeNavigationOption(
                option = item,
                indented = showBack,
                onClick = onClick,
            )
        }
    }
}
