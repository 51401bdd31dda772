/*
 * Renders the rows of a category picker: ordinary category cells, greyed-out "disabled category"
 * rows, root-category suggestion cells and section headers. CategoryCell and
 * CategorySuggestionCell build on TGCell and choose between a plain cell and one with a trailing
 * forward arrow. CategoryCell hands disabled categories to DisabledCategory, which draws its own
 * row sized and padded like a TGCell. Each composable holds no state and reports taps only through
 * the callbacks it is given.
 */
package nz.co.fenrevel.feature.categorytree.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Chooses one of three renderings: a DisabledCategory row, a TGCell without a trailing arrow, or a
 * TGCell with a forward arrow.
 */
@Composable
fun CategoryCell(
    name: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    hideArrow: Boolean = false,
    isDisabledCategory: Boolean = false,
    onClick: () -> Unit,
    onClickDisabledCategory: () -> Unit
) {
    val alpha = if (enabled) 1f else ContentAlpha.disabled
    // The click handler is attached only when enabled, so a disabled cell is dimmed and also
    // ignores taps.
    val clickableModifier = if (enabled) Modifier.clickable { onClick() }.alpha(alpha) else Modifier.alpha(alpha)
    // isDisabledCategory is checked ahead of enabled: with enabled = false and isDisabledCategory
    // = true the row is still drawn by DisabledCategory and stays tappable.
    when {
        hideArrow && isDisabledCategory -> DisabledCategory(name) { onClickDisabledCategory() }
        hideArrow && !isDisabledCategory -> TGCell(
            modifier = clickableModifier,
            primaryText = name,
            secondaryText = subtitle,
            showDivider = true
        )
        // Here hideArrow is false, so isDisabledCategory = true gives the same row as the branch
        // at the top; DisabledCategory has no arrow to hide.
        isDisabledCategory -> DisabledCategory(name) { onClickDisabledCategory() }
        else -> TGCell(
            modifier = clickableModifier,
            primaryText = name,
            secondaryText = subtitle,
            showDivider = true,
            trailing = {
                TGIcon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    tint = TangramTheme.colors.TGtextPrimary.copy(
                        alpha = if (enabled) ContentAlpha.medium else ContentAlpha.disabled
                    ),
                )
            }
        )
    }
}

/**
 * Always clickable, whatever the caller's enabled flag; only the name is dimmed, while the info
 * icon keeps full alpha.
 */
@Composable
fun DisabledCategory(name: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The minimum height and content padding come from the TGCell defaults, so this row lines
        // up with the TGCell rows around it.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .heightIn(min = TGCellDefaultProperties.MinHeight)
                .padding(TGCellPaddingValues().contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(
                name,
                modifier = Modifier.alpha(ContentAlpha.disabled),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The weighted spacer pushes the info icon to the trailing edge; a long name is cut to
            // one line with an ellipsis.
            Spacer(modifier = Modifier.weight(1f))
            TGIcon(
                modifier = Modifier.padding(start = TGCellDefaultProperties.ContentLeftPadding),
                painter = painterResource(id = R.drawable.circle_info),
                contentDescription = null,
                tint = TangramTheme.colors.TGPrimary.copy(alpha = 1f)
            )
        }
        // This divider matches the showDivider = true that the TGCell rows in this file use.
        TGDivider()
    }
}

/**
 * Displays a category cell inside the category selector with a suggestion of the root category
 * @param rootCategoryName the name of the root category
 * @param enabled determines if the displayed cell should be enabled. A disabled cell has a lowered alpha.
 */
@Composable
fun CategorySuggestionCell(
    rootCategoryName: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    hideArrow: Boolean = false,
    onClick: () -> Unit
) {
    // As in CategoryCell, a disabled suggestion gets ContentAlpha.disabled and no click handler.
    val alpha = if (enabled) 1f else ContentAlpha.disabled
    val clickableModifier = if (enabled) Modifier.clickable { onClick() }.alpha(alpha) else Modifier.alpha(alpha)
    // hideArrow only decides whether the forward arrow is drawn; the text, divider and click
    // handling are the same in both branches.
    when {
        hideArrow -> TGCell(
                modifier = clickableModifier,
                primaryText = rootCategoryName,
                secondaryText = subtitle,
                showDivider = true,
            )
        else -> TGCell(
                modifier = clickableModifier,
                primaryText = rootCategoryName,
                secondaryText = subtitle,
                showDivider = true,
                trailing = {
                    TGIcon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        tint = TangramTheme.colors.TGtextPrimary.copy(
                            alpha = if (enabled) ContentAlpha.medium else ContentAlpha.disabled
                        )
                    )
                }
            )
    }
}

/**
 * Stretches to full width with a fixed 16.dp horizontal inset.
 */
@Composable
fun CategoryHeader(headerText: String) {
    TGHeader3(
        text = headerText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    )
}
