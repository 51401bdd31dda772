/*
 * Draws two kinds of category list rows, each built on a TGCell with text labels in the first
 * slot, a rounded thumbnail in the second and a trailing control in the third.
 * CategoryImageWithCaret makes a plain clickable row that ends in an arrow icon.
 * SelectableCategoryImage makes a selectable row that ends in a radio button. The private helpers
 * below fill those slots, and each takes only the values it shows. Both rows pass the same start
 * padding and divider indent to TGCell.
 */
package brarelio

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
import nz.co.fenrevel.feature.search.R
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
 * The whole row is one debounced click target. Because count is non-null here, the listing-count
 * tag is always shown.
 */
@Composable
fun CategoryImageWithCaret(
    name: String,
    count: Int,
    imageUrl: String?,
    caretText: String?,
    onClick: () -> Unit,
) {
    // Cell content in order: labels, leading image, trailing arrow icon
    TGCell(
        Modifier
            .fillMaxWidth()
            .debounceClickable(
                onClick = { onClick() },
            ),
        {
            CategoryImageLabels(name, caretText, count)
        },
        {
            CategoryImageThumbnail(imageUrl)
        },
        {
            // The arrow's content description reuses the category name, so the icon itself
            // announces which category it leads to.
            CategoryImageArrowIcon(name)
        },
        TGCellPaddingValues(
            centered = PaddingValues(
                start = dimensionResource(R.dimen.margin_elements_large),
            ),
        ),
        false,
        TGCellDefaultProperties.dividerStartingIndentAlmost,
    )
}

/**
 * The whole row is one debounced selectable element whose state follows selected, so tapping
 * anywhere on it calls onClick. Because count is nullable here, the row can show no count tag.
 */
@Composable
fun SelectableCategoryImage(
    name: String,
    count: Int?,
    imageUrl: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Cell content in order: label, leading image, trailing radio button
    TGCell(
        Modifier.debounceSelectable(
            selected = selected,
            onClick = { onClick() },
        ),
        {
            SelectableCategoryLabel(name, count)
        },
        {
            CategoryAsyncImage(imageUrl)
        },
        {
            // Selection state is passed down so the radio button matches the row's selected flag.
            SelectableCategoryRadio(selected)
        },
        TGCellPaddingValues(
            centered = PaddingValues(
                start = dimensionResource(R.dimen.margin_elements_large),
            ),
        ),
        false,
        TGCellDefaultProperties.dividerStartingIndentAlmost,
    )
}

@Composable
private fun SelectableCategoryLabel(name: String, count: Int?) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        TGBody(name, overflow = TextOverflow.Visible, maxLines = 2)
        // A null count drops the tag. A count of 0 still shows one, using the zero-quantity plural
        // form.
        if (count != null) {
            TGTag(
                text = pluralStringResource(
                    id = R.plurals.search_results_listing_count,
                    count,
                    count,
                ),
            )
        }
    }
}

@Composable
fun CategoryImageLabels(name: String, caretText: String?, count: Int) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        TGBody(name, overflow = TextOverflow.Visible, maxLines = 2)
        // With a null caretText the whole caret row is omitted. When it is present, the icon's
        // content description and the caption show the same text.
        if (caretText != null) {
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TGIcon(
                    icon = R.drawable.return_caret,
                    modifier = Modifier.padding(end = 2.dp),
                    contentDescription = caretText,
                )
                TGCaption(caretText)
            }
        }
        TGTag(
            text = pluralStringResource(
                id = R.plurals.search_results_listing_count,
                count,
                count,
            ),
        )
    }
}

@Composable
private fun CategoryAsyncImage(imageUrl: String?) {
    // A square of category_imagery_size is clipped to 8dp corners. The same drawable is shown
    // while loading, on failure, and when imageUrl is null, so the slot never renders empty. A
    // null contentDescription marks the image as decorative.
    AsyncImage(
        modifier = Modifier
            .height(dimensionResource(R.dimen.category_imagery_size))
            .width(dimensionResource(R.dimen.category_imagery_size))
            .clip(RoundedCornerShape(8.dp)),
        model = imageUrl,
        placeholder = painterResource(R.drawable.error_loading_image),
        error = painterResource(R.drawable.error_loading_image),
        fallback = painterResource(R.drawable.error_loading_image),
        contentDescription = null,
    )
}

@Composable
private fun CategoryImageThumbnail(imageUrl: String?) {
    // Renders exactly like CategoryAsyncImage but is a separate function used only by the caret
    // row, so a change to one does not reach the other row.
    AsyncImage(
        modifier = Modifier
            .height(dimensionResource(R.dimen.category_imagery_size))
            .width(dimensionResource(R.dimen.category_imagery_size))
            .clip(RoundedCornerShape(8.dp)),
        model = imageUrl,
        placeholder = painterResource(R.drawable.error_loading_image),
        error = painterResource(R.drawable.error_loading_image),
        fallback = painterResource(R.drawable.error_loading_image),
        contentDescription = null,
    )
}

@Composable
private fun SelectableCategoryRadio(selected: Boolean) {
    // With a null onClick the radio has no handler of its own. Taps are handled by the row's
    // debounceSelectable modifier, and the radio only shows the state.
    TGRadioButton(
        selected = selected,
        onClick = null,
    )
}

@Composable
private fun CategoryImageArrowIcon(name: String) {
    // The arrow is tinted with the theme's unselected-icon color.
    TGIcon(
        icon = painterResource(R.drawable.basic_arrow_right),
        contentDescription = name,
        tint = TangramTheme.colors.TGUnSelectedIcon,
    )
}
