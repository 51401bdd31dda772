/*
 * Shows a titled property carousel with an optional "see all" link. A header row holds the title,
 * which takes all spare width, and the link sits after it only when a click handler is given. The
 * carousel below gets the same horizontal inset as the title. onShow runs when the properties
 * model changes, not on every recomposition.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.carousel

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SimilarPropertiesCarousel(
    modifier: Modifier = Modifier,
    title: String,
    horizontalPadding: Dp,
    properties: PropertyCarouselModel,
    onItemClick: (itemId: PropertyCard) -> Unit = {},
    onSeeAllClick: (() -> Unit)? = null,
    onShow: () -> Unit = {},
    content: (@Composable (Modifier) -> Unit)? = null,
) {
    // Keyed on properties, so onShow runs on first composition and again only when a non-equal
    // model is passed; recomposing with the same model does not repeat it.
    LaunchedEffect(properties) { onShow() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) makes the title fill the width left over after the link, which pushes the
            // link to the end of the row; the title's bottom padding matches the link's.
            TGHeader3(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = horizontalPadding)
                    .padding(bottom = 16.dp),
                text = title,
                color = TangramTheme.colors.TGtextPrimarySolid
            )
            // With a null handler the link is not composed at all and the title takes the whole
            // row.
            onSeeAllClick?.let {
                // Remembered so the interaction state survives recomposition.
                val interactionSource = remember {
                    MutableInteractionSource()
                }

                // clickable comes before padding, so the padded area is also part of the tap
                // target.
                val seeAllModifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = onSeeAllClick
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )

                TGBodyBold(
                    modifier = seeAllModifier,
                    text = stringResource(id = R.string.see_all),
                    color = TangramTheme.colors.TGPrimary
                )
            }
        }

        // horizontalPadding goes in as content padding, the same inset the title uses; content is
        // passed through unchanged.
        PropertyCarousel(
            modifier = Modifier.fillMaxWidth(),
            model = properties,
            onItemClick = { onItemClick(it) },
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            content = content
        )
    }
}
