/*
 * Renders one row of the saved searches list in Compose. A tap anywhere on the row calls
 * onItemClick, while the trailing menu button passes six of the search's fields to onOptionsClick.
 * Each text block appears only when its field is non-null. Text colours use fixed white alphas in
 * dark theme and the theme's primary text colour in light theme.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.favourites.compose.R
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches.Count
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches.FavoriteId
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches.Frequency
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSearchUIData
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * One saved search: its title, category path and attributes, the new listings count once loaded,
 * and the email and push badges. The menu button hands the search's text, option, count,
 * frequencies and id to [onOptionsClick].
 */
@Composable
fun FavouriteSearchItem(
    favouriteSearch: FavouriteSearchUIData,
    onOptionsClick: (
        text: String,
        subtext: String,
        newListingCount: Count,
        emailFrequency: Frequency,
        pushFrequency: Frequency,
        favoriteId: FavoriteId
    ) -> Unit,
    onItemClick: () -> Unit,
) {
    // In dark theme primary text is white at 87% opacity, and in light theme it is the theme
    // colour unchanged.
    val textDefault = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.87f) else TangramTheme.colors.TGtextPrimarySolid
    // Muted text is 64% opacity of each theme's base colour. It is used for the category path and
    // the attribute values.
    val textMuted = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.64f) else TangramTheme.colors.TGtextPrimarySolid.copy(alpha = 0.64f)

    // clickable comes before padding, so the 12dp padding lies inside the tap target and the whole
    // row responds.
    Row(
        modifier = Modifier
            .background(TangramTheme.colors.TGSurface)
            .fillMaxWidth()
            .clickable { onItemClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take the width the menu button leaves, so long text
        // wraps instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            favouriteSearch.title?.let {
                TGBodyBold(
                    text = it,
                    textAlign = TextAlign.Left,
                    color = textDefault,
                )
            }
            favouriteSearch.categoryPath?.let {
                TGBodyCompact(
                    text = it,
                    textAlign = TextAlign.Left,
                    color = textMuted,
                    modifier = Modifier.padding(top = 4.dp, bottom = 8.dp)
                )
            }
            // Each attribute gets its own FlowRow, so a long value wraps under its key instead of
            // widening the column. A null map shows nothing.
            favouriteSearch.attributeMap?.forEach { (key, value) ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // An empty key drops the bold label. For example, ("", "Red") renders just
                    // "Red", while ("Colour", "Red") renders "Colour: Red".
                    if (key != "")
                        TGBodyCompactBold(
                            text = "${key}: ",
                            textAlign = TextAlign.Left,
                            color = textDefault,
                        )
                    TGBodyCompact(
                        text = value,
                        textAlign = TextAlign.Left,
                        color = textMuted,
                    )
                }
            }
            // The count shows only once it has been loaded and is above zero.
            favouriteSearch.newListingCount?.takeIf { it > 0 }?.let { count ->
                TGBodyCompactBold(
                    text = stringResource(R.string.new_listings, count.toString()),
                    textAlign = TextAlign.Left,
                    color = TangramTheme.colors.TGPrimary,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            // The badges row is always composed and gets the text forms of both frequencies. The
            // numeric forms go to onOptionsClick instead.
            BottomBadgesRow(
                emailFrequency = favouriteSearch.emailFrequencyText,
                pushFrequency = favouriteSearch.pushFrequencyText
            )
        }
        // searchString and favouriteOption become the text and subtext. The count is passed raw,
        // so it may be null or zero even though the row hides it then.
        FavouritesBottomSheetMenuButton(
            onClick = {
                onOptionsClick(
                    favouriteSearch.searchString,
                    favouriteSearch.favouriteOption,
                    favouriteSearch.newListingCount,
                    favouriteSearch.emailFrequency,
                    favouriteSearch.pushFrequency,
                    favouriteSearch.favoriteId
                )
            }
        )
    }
}
