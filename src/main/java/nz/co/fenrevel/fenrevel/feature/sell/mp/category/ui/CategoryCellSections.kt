/*
 * Draws the rows and header of a category picker in Compose. CategoryCell picks one of three
 * looks. A category flagged isDisabled gets a dimmed row with an info icon that sends taps to
 * onClickDisabledCategory. A leaf gets a plain TGCell. A non-leaf gets a TGCell with a trailing
 * arrow. isCategoryEnabled works on its own: it decides whether the TGCell is clickable and how
 * faded it is. CategorySuggestionCell repeats the leaf and non-leaf cases with the subtitle as
 * secondary text and has no disabled branch.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CategoryCell(
    name: String,
    subtitle: String? = null,
    isCategoryEnabled: Boolean = true,
    isLeaf: Boolean = false,
    isDisabled: Boolean = false,
    onClick: () -> Unit,
    onClickDisabledCategory: () -> Unit
) {
    // Fades the whole cell for a category that is not enabled, for example alpha 1 when enabled
    // and ContentAlpha.disabled when not.
    val alpha = if (isCategoryEnabled) 1f else ContentAlpha.disabled

    // Only enabled categories get a click handler, so tapping a non-enabled TGCell does nothing
    // while it still shows faded.
    val modifier = if (isCategoryEnabled) {
        Modifier.clickable {
            onClick()
        }.alpha(alpha)
    } else {
        Modifier.alpha(alpha)
    }

    // The leaf and non-leaf branches differ only in the trailing arrow, which marks that the
    // category has subcategories.
    if (isLeaf) {
        if (isDisabled) {
            // isDisabled wins over isCategoryEnabled: this row is always clickable, calls
            // onClickDisabledCategory rather than onClick, and drops the subtitle.
            DisabledCategory(name = name, onClick = onClickDisabledCategory)
        } else {
            TGCell(
                modifier = modifier,
                primary = name,
                tertiary = subtitle,
                isTertiaryEnabled = true,
                showDivider = true,
            )
        }
    } else {
        if (isDisabled) {
            DisabledCategory(name = name, onClick = onClickDisabledCategory)
        } else {
            TGCell(
                modifier = modifier,
                primary = name,
                tertiary = subtitle,
                isTertiaryEnabled = true,
                trailingView = {
                    TGIcon(
                        painter = painterResource(R.drawable.basic_arrow_right_24dp),
                        contentDescription = stringResource(R.string.show_sub_categories),
                        tint = TangramTheme.colors.TGtextPrimary.copy(
                            alpha = if (isCategoryEnabled) {
                                // The cell modifier's alpha also applies to the arrow, so for a
                                // non-enabled category the arrow's tint alpha and the cell alpha
                                // multiply.
                                ContentAlpha.medium
                            } else {
                                ContentAlpha.disabled
                            }
                        )
                    )
                },
                showDivider = true,
            )
        }
    }
}

@Composable
fun DisabledCategory(
    name: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the TGCell minimum height and content padding so this hand-built row lines up with
        // the TGCell rows around it.
        Row(
            modifier = Modifier
                .clickable {
                    onClick()
                }
                .heightIn(min = TGCellDefaultProperties.MinHeight)
                .padding(TGCellPaddingValues().contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the name is faded; the info icon keeps full alpha, so the row reads as
            // unavailable but still tappable. Long names are cut to one line with an ellipsis.
            TGBody(
                modifier = Modifier.alpha(ContentAlpha.disabled),
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The weighted spacer takes all the free width and pushes the icon to the end edge.
            Spacer(modifier = Modifier.weight(1f))

            TGIcon(
                modifier = Modifier.padding(
                    start = TGCellDefaultProperties.ContentLeftPadding
                ),

                painter = painterResource(R.drawable.circle_info),
                contentDescription = "",
                tint = TangramTheme.colors.TGPrimary.copy(alpha = 1f),
            )
        }

        // Draws the divider itself, since this row is not a TGCell and gets no showDivider.
        TGDivider()
    }
}

@Composable
fun CategorySuggestionCell(
    rootCategoryName: String,
    subtitle: String? = null,
    isCategoryEnabled: Boolean = true,
    isLeaf: Boolean = false,
    onClick: () -> Unit
) {
    val alpha = if (isCategoryEnabled) 1f else ContentAlpha.disabled

    // Same click and alpha rule as CategoryCell: a non-enabled suggestion is faded and ignores
    // taps.
    val modifier = if (isCategoryEnabled) {
        Modifier.clickable {
            onClick()
        }.alpha(alpha)
    } else {
        Modifier.alpha(alpha)
    }

    // Unlike CategoryCell, the subtitle goes in the secondary slot and there is no disabled
    // branch, so every suggestion is a TGCell.
    if (isLeaf) {
        TGCell(
            modifier = modifier,
            primary = rootCategoryName,
            secondary = subtitle,
            showDivider = true,
        )
    } else {
        TGCell(
            modifier = modifier,
            primary = rootCategoryName,
            secondary = subtitle,
            trailingView = {
                TGIcon(
                    painter = painterResource(R.drawable.basic_arrow_right_24dp),
                    contentDescription = stringResource(R.string.show_sub_categories),
                    tint = TangramTheme.colors.TGtextPrimary.copy(
                        alpha = if (isCategoryEnabled) {
                            ContentAlpha.medium
                        } else {
                            ContentAlpha.disabled
                        }
                    )
                )
            },
            showDivider = true,
        )
    }
}

@Composable
fun CategoryHeader(headerText: String) {
    // The header fills the width first, and the standard margin then insets the text on both
    // sides.
    TGHeader3(
        text = headerText,
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
    )
}
