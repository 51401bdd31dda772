/*
 * Draws the trade-in entry point of a listing detail page in one of two layouts, chosen by
 * isInLDPList. Both layouts show the trade-in section title, carry the "TradeInCell" test tag and
 * call onClick when tapped.
 */
package nz.co.fenrevel.fenrevel.feature.motors.tradein

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.LDPCell
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonFlatText

@Instrumented
@Composable
fun TradeInSection(
    modifier: Modifier = Modifier,
    isInLDPList: Boolean = false,
    onClick: () -> Unit,
) {
    // In the list layout the caller's modifier is ignored, and a flat text button stands in for
    // the cell.
    if (isInLDPList) {
        Column {
            // Padding is applied before background, so the 16dp horizontal margin stays outside
            // the coloured area, and the button then fills the remaining width.
            TGButtonFlatText(
                label = stringResource(R.string.trade_in_ldp_section_title),
                onClick = onClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(TangramTheme.colors.TGDefaultButtonBg)
                    .fillMaxWidth()
                    .testTag("TradeInCell"),
            )
        }
    } else {
        // Otherwise the caller's modifier goes on a full-width row that is itself clickable with
        // the same onClick, so the whole row responds to a tap, not only the cell's button.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Shows the transaction icon, the section title and an enquire button label, and
            // passes onClick on to the cell as well.
            LDPCell(
                icon = R.drawable.transaction,
                title = stringResource(R.string.trade_in_ldp_section_title),
                buttonText = stringResource(R.string.button_enquire),
                onClick = onClick,
                modifier = Modifier.testTag("TradeInCell"),
            )
        }
    }
}
