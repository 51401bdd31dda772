/*
 * Lays out a large heading cell as an outer column holding a padded text column and an optional
 * divider, and adds a chevron icon for a cell's trailing slot. Title and subtitle are each capped
 * at the caller's line limit and cut with an ellipsis; the default of Int.MAX_VALUE puts no cap on
 * them.
 */
package nz.norbenex.compose.cells

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

/**
 * A section heading cell: a large title, an optional subtitle below it, and the cell divider.
 */
@Composable
fun TGCellHeadingLarge(
    modifier: Modifier = Modifier,
    title: String,
    titleMaxLines: Int = Int.MAX_VALUE,
    subTitle: String? = null,
    subTitleMaxLines: Int = Int.MAX_VALUE,
    showDivider: Boolean = true,
) {
    Column(modifier = modifier) {
        // Padding sits on this inner column only, so the divider below is not inset by it and
        // starts at DividerStartingIndentFull instead.
        Column(
            modifier = Modifier.padding(
                horizontal = TGCellDefaultProperties.ContentLeftPadding,
                vertical = 16.dp
            )
        ) {
            TGHeader2(text = title, maxLines = titleMaxLines, overflow = TextOverflow.Ellipsis)
            // A null subtitle draws nothing, and its 4dp top gap goes with it.
            if (subTitle != null) {
                TGBody(
                    text = subTitle,
                    modifier = Modifier.padding(top = 4.dp),
                    color = TangramTheme.colors.TGtextSecondary,
                    maxLines = subTitleMaxLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        if (showDivider) {
            TGDivider(startIndent = TGCellDefaultProperties.DividerStartingIndentFull)
        }
    }
}

/**
 * The chevron for a cell's trailing slot, marking that the cell opens something.
 */
@Composable
fun TGCellChevron(modifier: Modifier = Modifier) {
    // contentDescription is null, so accessibility services treat the chevron as decoration and
    // skip it.
    Icon(
        painter = painterResource(R.drawable.tg_chevron_24),
        contentDescription = null,
        modifier = modifier,
        tint = TangramTheme.colors.TGIconTint
    )
}
