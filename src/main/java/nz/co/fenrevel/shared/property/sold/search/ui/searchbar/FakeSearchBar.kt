/*
 * Draws a non-editable search bar: a 36dp-tall, full-width box with a rounded shadow, holding a
 * clickable pill-shaped row of a 16dp search icon and single-line, ellipsized text. Taps anywhere
 * on the row go to onTap. The text takes iconColor only when it equals the placeholder string
 * resource; any other text gets a null colour.
 */
package nz.co.fenrevel.shared.property.sold.search.ui.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.shared.property.sold.search.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * elevation only sizes the shadow, backgroundColor only fills the row, and iconColor tints both
 * the icon and the placeholder text.
 */
@Composable
internal fun FakeSearchBar(
    modifier: Modifier = Modifier,
    searchBarText: String,
    elevation: Dp = 12.dp,
    backgroundColor: Color = TangramTheme.colors.TGBackgroundColor,
    iconColor: Color = TangramTheme.colors.TGDisabled,
    onTap: () -> Unit,
) {
    // The shadow uses 16dp corners while the row uses 40dp; at 36dp tall the 40dp radius is
    // clamped to half the height, so the row is a full pill.
    Box(
        modifier = modifier
            .height(36.dp)
            .fillMaxWidth()
            .shadow(elevation, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // clickable comes after background and fillMaxHeight, so the touch area spans the whole
        // painted pill.
        Row(
            modifier = Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(40.dp))
                .fillMaxHeight()
                .clickable { onTap() }
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // iconColor is passed positionally as the tint.
            TGIcon(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .width(16.dp),
                painter = painterResource(id = R.drawable.search_fill_16),
                contentDescription = stringResource(R.string.content_description_search),
                iconColor,
            )
            // weight(1f) gives the text the width left after the icon, so long text is cut with an
            // ellipsis.
            Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopStart) {
                // Matching is by string equality, so caller text identical to the placeholder is
                // also tinted.
                TGBodyCompact(
                    text = searchBarText,
                    // The placeholder text is tinted with the icon colour
                    color = iconColor.takeIf { searchBarText == stringResource(R.string.search_bar_placeholder) },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
