/*
 * Renders one saved-category row with the name, path, optional key/value detail lines and two
 * optional badges on the left, a menu button on the right and a divider below. Tapping the row
 * calls onClick, while the menu button hands the favourite's id, option, count and position to
 * onOption so the caller can tell which row was acted on. Either callback may be null, and a null
 * one makes its tap do nothing.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FavouriteCategoryItem(
    categoryName: String,
    categoryPath: String,
    details: Map<String, String>?,
    firstBadge: String? = null,
    secondBadge: String? = null,
    count: Int,
    position: Int,
    favoriteId: String,
    favouriteOption: String,
    onClick: (() -> Unit)? = null,
    onOption: ((favoriteId: String, favouriteOption: String, count: Int, position: Int) -> Unit)? = null,
) {
    // Colours follow the system dark setting. Dark mode uses white at 87% opacity for text and 64%
    // for muted text, while light mode uses the theme's primary text colour and that colour at
    // 64%.
    val textDefault = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.87f) else TangramTheme.colors.TGtextPrimarySolid
    val textMuted = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.64f) else TangramTheme.colors.TGtextPrimarySolid.copy(alpha = 0.64f)

    Row(
        modifier = Modifier
            .background(TangramTheme.colors.TGSurface)
            .fillMaxWidth()
            .clickable { onClick?.invoke() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the text column take all width left beside the menu button, so long
        // text wraps instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            TGBodyBold(
                text = categoryName,
                textAlign = TextAlign.Left,
                color = textDefault,
            )
            TGBodyCompact(
                text = categoryPath,
                textAlign = TextAlign.Left,
                color = textMuted,
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp)
            )
            // Each map entry gets its own FlowRow, in the map's iteration order, and a null map
            // adds no detail rows.
            details?.forEach { (key, value) ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // An empty key leaves out the bold "key: " label, so only the value is shown.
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
            // Both badges are passed on unchanged, nulls included.
            BottomBadgesRow(
                emailFrequency = firstBadge,
                pushFrequency = secondBadge
            )
        }
        // This row's id, option, count and position are captured here at composition and sent with
        // the menu callback.
        FavouritesBottomSheetMenuButton(
            onClick = { onOption?.invoke(favoriteId, favouriteOption, count, position) }
        )
    }
    // The divider is emitted after the Row, so it does not get the Row's surface background or
    // padding.
    TGDivider()
}
