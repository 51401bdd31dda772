/*
 * Shows one listing attribute as a cell, with its name as overline text and its value as primary
 * text on up to two lines. The row becomes tappable and shows a trailing info icon only when the
 * attribute has dialog details. Every row draws a divider except the one flagged isLast.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section.allattributes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.norbenex.compose.R
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Instrumented
@Composable
fun PropertyDetailsAttributeRow(
    modifier: Modifier = Modifier,
    detailsAttribute: DetailsAttribute,
    isLast: Boolean,
    onInfoTapped: (DetailsAttribute) -> Unit
) {
    TGCell(
        // Only attributes with dialog details can be tapped
        modifier = modifier.modifyIf(detailsAttribute.dialogDetails != null) {
            // The whole attribute goes back to the caller, so the handler has the dialog details
            // it needs.
            clickable { onInfoTapped(detailsAttribute) }
        },
        primaryText = detailsAttribute.value,
        overlineText = detailsAttribute.name,
        primaryMaxLines = 2,
        trailing = {
            if (detailsAttribute.dialogDetails != null) {
                // This uses the same dialogDetails check as the clickable modifier, so the icon
                // only appears on rows that can be tapped. It has no content description because
                // the whole cell is the tap target.
                TGIcon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    tint = TangramTheme.colors.TGtextSecondary
                )
            }
        },
        values = TGCellPaddingValues(
            contentPadding = PaddingValues(16.dp),
            trailingComposableRightPadding = 16.dp
        ),
        showDivider = !isLast,
    )
}
