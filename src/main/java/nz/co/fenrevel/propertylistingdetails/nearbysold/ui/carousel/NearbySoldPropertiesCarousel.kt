/*
 * Renders a header row holding the title and, when onSeeAll is non-null, a clickable "see all"
 * label, with a PropertyCarousel of the listings below it. The single onSeeAll callback also
 * decides whether the carousel gets an extra ViewMoreCard slot, so passing null removes both the
 * label and that card. Card taps are forwarded to onCardClick, and the padding value insets both
 * the title text and the carousel content horizontally.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.ui.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun NearbySoldPropertiesCarousel(
    modifier: Modifier = Modifier,
    title: String,
    padding: Dp,
    listings: PropertyCarouselModel,
    onCardClick: (PropertyCard) -> Unit = {},
    onSeeAll: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the row width the see-all label leaves, so the label
            // is pushed to the row's end and a long title wraps instead of squeezing it.
            TGHeader3(
                text = title,
                color = TangramTheme.colors.TGtextPrimarySolid,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = padding)
            )

            onSeeAll?.let {
                // The interaction source is remembered so it persists across recompositions, and
                // it is only created while onSeeAll is non-null.
                val interactionSource = remember { MutableInteractionSource() }
                // Because clickable comes before padding, the 16dp on each side is part of the
                // touch area, and the unbounded ripple can spread past the text.
                TGBodyBold(
                    text = stringResource(R.string.see_all),
                    color = TangramTheme.colors.TGPrimary,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false),
                            onClick = it
                        )
                        .padding(start = 16.dp, end = 16.dp)
                )
            }
        }

        // onItemClick forwards every tapped card unchanged to onCardClick.
        PropertyCarousel(
            model = listings,
            onItemClick = { onCardClick(it) },
            contentPadding = PaddingValues(horizontal = padding),
            content = when (onSeeAll) {
                // A null slot gives the carousel no extra item; otherwise the carousel-supplied
                // modifier is passed through to ViewMoreCard, with onSeeAll smart-cast to non-null
                // in this branch.
                null -> null
                else -> {
                    { modifier -> ViewMoreCard(modifier = modifier, onSeeAll = onSeeAll) }
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
