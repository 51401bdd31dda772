/*
 * Draws one vehicle attribute as a row: a 16dp icon followed by the attribute's value, both in the
 * theme's secondary text colour, 2dp apart and vertically centred.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MotorsVehicleCardAttribute(
    modifier: Modifier = Modifier,
    data: MotorsVehicleCardUiState.Attribute,
) {
    Row(
        modifier = modifier.then(Modifier.testTag("Attribute ${data.description}")),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(
            id = data.icon,
            contentDescription = data.description,
            modifier = Modifier.size(16.dp),
            tint = TangramTheme.colors.TGtextSecondary
        )

        TGBodyCompact(
            text = data.value,
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
