/*
 * Draws a search-field-looking bar that cannot be typed into: a shadowed 36dp box holds a rounded,
 * tappable row with a search icon and one line of text. Every tap on the row is passed to onTap.
 * The caller supplies the text and decides what a tap does, and no input state is kept here.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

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
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * searchBarText is shown as given; only an exact match with the placeholder string is tinted with
 * disabledColor, any other text passes null as its colour.
 */
@Composable
fun FakeSearchBar(
    modifier: Modifier = Modifier,
    searchBarText: String,
    elevation: Dp = 12.dp,
    backgroundColor: Color = TangramTheme.colors.TGBackgroundColor,
    disabledColor: Color = TangramTheme.colors.TGDisabled,
    onTap: () -> Unit,
) {
    // The content draws under SoldSearchTheme, but the default colour arguments are read from
    // TangramTheme where the function is called.
    SoldSearchTheme {
        // The outer box fixes the height at 36dp, fills the width and casts the elevation shadow;
        // an elevation of 0.dp draws no shadow.
        Box(
            modifier = modifier
                .height(36.dp)
                .fillMaxWidth()
                .shadow(elevation, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only this row is clickable, so the tap area is its rounded background; fillMaxHeight
            // keeps it at the box's 36dp.
            Row(
                modifier = Modifier
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(40.dp),
                    )
                    .fillMaxHeight()
                    .clickable(onClick = { onTap() })
                    .align(Alignment.Center),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon takes 32dp in all: 16dp wide plus 8dp padding on each side.
                TGIcon(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(16.dp),
                    painter = painterResource(id = R.drawable.search_fill_16),
                    contentDescription = stringResource(R.string.content_description_search),
                    tint = disabledColor,
                )
                // weight(1f) gives the text all the width left after the icon, so long text is
                // ellipsised on one line instead of wrapping.
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The placeholder text is drawn in the disabled colour
                    TGBodyCompact(
                        searchBarText,
                        color = if (searchBarText == "Search by address or location") disabledColor else null,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
