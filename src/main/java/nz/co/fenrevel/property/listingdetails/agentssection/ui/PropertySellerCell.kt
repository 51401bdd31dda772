/*
 * Builds a seller row on the shared TGCell: a left-aligned column with a bold title and an
 * optional caption, plus optional leading and trailing slots, always with the cell's divider
 * turned off. A second overload takes the same content under slot-style names with no defaults. It
 * forwards to the first overload, mapping caption to subtitle and the two slots to the leading and
 * trailing content.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertySellerCell(
    title: String?,
    modifier: Modifier = Modifier,
    color: Color? = TangramTheme.colors.TGPrimary,
    subtitle: String? = null,
    contentsPadding: TGCellPaddingValues = TGCellPaddingValues(),
    leadingContent: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    TGCell(
        modifier = modifier,
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The subtitle is nested inside the title block, so a null title hides the
                // subtitle too and leaves the column empty; for example, title = null with
                // subtitle = "Agent" draws no text at all.
                title?.let { titleText ->
                    TGBodyBold(
                        text = titleText,
                        color = color,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    subtitle?.let { subtitleText ->
                        TGCaption(
                            text = subtitleText,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        },
        leading = leadingContent,
        trailing = trailingIcon,
        values = contentsPadding,
        showDivider = false
    )
}

/**
 * The seller cell in its slot form: the caption under the title, and the left and right slots
 * laid out with the cell's paddings.
 */
@Composable
@JvmName("PropertySellerCellWithSlots")
fun PropertySellerCell(
    title: String?,
    modifier: Modifier = Modifier,
    color: Color?,
    caption: String?,
    cellPadding: TGCellPaddingValues,
    leftCellSlot: @Composable () -> Unit,
    rightCellSlot: @Composable () -> Unit,
) {
    // Non-null slot lambdas are passed where the first overload takes nullable ones, so both slots
    // always reach TGCell. The separate JVM name keeps the two overloads from clashing, since
    // nullable and non-null function types map to the same JVM type.
    PropertySellerCell(
        title = title,
        modifier = modifier,
        color = color,
        subtitle = caption,
        contentsPadding = cellPadding,
        leadingContent = leftCellSlot,
        trailingIcon = rightCellSlot,
    )
}
