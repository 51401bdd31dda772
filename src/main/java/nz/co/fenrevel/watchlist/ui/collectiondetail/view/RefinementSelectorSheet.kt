/*
 * Renders a full-width list of refinement verticals as tappable rows, each with the vertical's
 * label on the left and its result count on the right. Verticals whose count is zero or less are
 * filtered out before rendering, so an empty or all-zero list draws nothing.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.RefineVertical
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun RefinementSelectorSheet(
    modifier: Modifier = Modifier,
    verticals: List<RefineVertical>,
    onVerticalSelected: (RefineVertical) -> Unit,
    onDismissSheet: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Column {
            // Only verticals that actually have results are offered
            verticals.filter { it.resultCount > 0 }.forEach { vertical ->
                Column(
                    modifier =
                        Modifier.clickable {
                            // Each tap calls both callbacks in this order: the chosen vertical is
                            // reported first, then the caller is asked to dismiss.
                            onVerticalSelected(vertical)
                            onDismissSheet()
                        },
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        TGBody(vertical.vertical.value)
                        // The count is shown as a plain integer string, so 12 appears as "12", in
                        // the secondary text colour.
                        TGBody(
                            vertical.resultCount.toString(),
                            color = TangramTheme.colors.TGtextSecondary,
                        )
                    }
                    // The divider sits inside the clickable column, so it is part of the tap
                    // target and follows every row, including the last.
                    TGDivider()
                }
            }
        }
    }
}
