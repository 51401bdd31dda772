/*
 * Two stateless category rows built on TGCell, each with a rounded, asynchronously loaded
 * thumbnail in the leading slot, the category name (up to two lines) and an optional pluralised
 * listing-count tag in the main slot. CategoryImageWithCaret is a navigation-style row: the
 * full-width cell is debounced-clickable, can show the current sub-selection under a caret icon,
 * and ends with a right arrow. SelectableCategoryImage is a radio-style row: the cell carries
 * selectable semantics and its trailing radio button only mirrors isRadioSelected. The caller owns
 * all selection state and reacts to onClick.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.debounceClickable
import nz.norbenex.compose.debounceSelectable
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.tags.TGTag
import nz.norbenex.compose.theme.TangramTheme

/**
 * Row that opens a category, with a count tag that is always shown, unlike the selectable variant
 * where the count can be left out.
 */
@Composable
fun CategoryImageWithCaret(
    name: String,
    count: Int,
    imageUrl: String?,
    selectedText: String?,
    onClick: () -> Unit
) {
    // The outer Column only stacks the single cell at the top-left and adds no spacing of its own.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole cell, including image and arrow, is one debounced tap target stretched to full
        // width. The thumbnail is square at category_imagery_size with 8dp rounded corners and no
        // content description, so it is treated as decorative. Failed loads fall back to the error
        // drawable. The trailing arrow reuses name as its description.
        TGCell(
            modifier = Modifier
                .fillMaxWidth()
                .debounceClickable(
                    onClick = { onClick() }
                ),
            mainComposable = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Two lines at most. Visible overflow means no ellipsis is added to a longer
                    // name.
                    TGBody(
                        text = name,
                        overflow = TextOverflow.Visible,
                        maxLines = 2
                    )
                    // When selectedText is null, the whole caret row is omitted, so the cell
                    // shrinks to name plus tag.
                    selectedText?.let { selectedText ->
                        Row(
                            modifier = Modifier.padding(top = 2.dp),
                            Arrangement.Start,
                            Alignment.Top
                        ) {
                            // The caret icon's content description is the selected text itself, so
                            // assistive technology still gets the label from the icon.
                            TGIcon(
                                id = R.drawable.return_caret,
                                modifier = Modifier.padding(end = 2.dp),
                                contentDescription = selectedText
                            )
                            TGCaption(selectedText)
                        }
                    }
                    // count is passed twice: once to choose the plural form and once as the format
                    // argument. For example, 1 picks the singular entry and 12 the plural one,
                    // each with the number inserted.
                    TGTag(
                        text = pluralStringResource(
                            R.plurals.search_results_listing_count,
                            count,
                            count
                        )
                    )
                }
            },
            leading = {
                AsyncImage(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.category_imagery_size))
                        .width(dimensionResource(R.dimen.category_imagery_size))
                        .clip(RoundedCornerShape(8.dp)),
                    model = imageUrl,
                    contentDescription = null,
                    error = painterResource(R.drawable.error_loading_image)
                )
            },
            trailing = {
                TGIcon(
                    painter = painterResource(R.drawable.basic_arrow_right),
                    contentDescription = name,
                    tint = TangramTheme.colors.TGUnSelectedIcon
                )
            },
            values = TGCellPaddingValues(
                leadingComposableLeftPadding = dimensionResource(R.dimen.margin_elements_large)
            ),
            showDivider = false,
            dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost
        )
    }
}

/**
 * Radio-style category row. The caller decides whether it is selected, and count may be null to
 * hide the tag.
 */
@Composable
fun SelectableCategoryImage(
    name: String,
    count: Int?,
    imageUrl: String?,
    isRadioSelected: Boolean,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // debounceSelectable gives the cell both the tap handling and the selected state, so the
        // whole row acts as the radio target. Unlike the caret row, no fillMaxWidth is applied
        // here. The trailing TGRadioButton has onClick set to null, which leaves it display-only
        // so taps are not handled twice.
        TGCell(
            modifier = Modifier
                .debounceSelectable(
                    onClick = { onClick() },
                    isSelected = isRadioSelected,
                ),
            mainComposable = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same two-line, no-ellipsis rule as the caret row, so both variants wrap
                    // names identically.
                    TGBody(
                        text = name,
                        overflow = TextOverflow.Visible,
                        maxLines = 2
                    )
                    // A null count hides the tag entirely, while zero still renders it through the
                    // plural resource.
                    count?.let {
                        // it serves as both the plural selector and the format argument, matching
                        // the caret row's tag.
                        TGTag(
                            text = pluralStringResource(
                                R.plurals.search_results_listing_count,
                                it,
                                it
                            )
                        )
                    }
                }
            },
            leading = {
                AsyncImage(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.category_imagery_size))
                        .width(dimensionResource(R.dimen.category_imagery_size))
                        .clip(RoundedCornerShape(8.dp)),
                    model = imageUrl,
                    contentDescription = null,
                    error = painterResource(R.drawable.error_loading_image)
                )
            },
            trailing = {
                TGRadioButton(
                    selected = isRadioSelected,
                    onClick = null
                )
            },
            values = TGCellPaddingValues(
                leadingComposableLeftPadding = dimensionResource(R.dimen.margin_elements_large),
            ),
            showDivider = false,
            dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost,
        )
    }
}
