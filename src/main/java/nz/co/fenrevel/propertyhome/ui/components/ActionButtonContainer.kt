/*
 * Lays out the landing screen's action buttons as a full-width column of cards. The cards sit 16
 * dp apart with 16 dp side insets, and each shows the button's title in bold primary text over its
 * subtitle in secondary text.
 */
package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

/**
 * The landing screen's action buttons, one card each; a tap gives the button and its position.
 */
@Composable
fun ActionButtonContainer(
    data: List<ActionButton>,
    actionButtonCallback: (ActionButton, Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Cards follow the list's order, and the index passed back is the button's position in
        // data, so the first card reports 0. An empty list leaves an empty column.
        data.forEachIndexed { index, button ->
            TGCard(
                modifier = Modifier.fillMaxWidth(),
                onClick = { actionButtonCallback(button, index) },
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    TGBodyCompactBold(text = button.title, color = TangramTheme.colors.TGtextPrimary)
                    TGBodyCompact(text = button.subtitle, color = TangramTheme.colors.TGtextSecondary)
                }
            }
        }
    }
}
