/*
 * Lays out a header row with a title and an optional tappable action label above a
 * PropertyCarousel, which receives the model, the item click callback and the optional content
 * slot. The same horizontalPadding insets both the title and the carousel content. onShow is fired
 * from a keyed effect rather than on every recomposition.
 */
package nz.co.fenrevel.propertycarousel.ui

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertyCarouselWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    horizontalPadding: Dp,
    properties: PropertyCarouselModel,
    onItemClick: (PropertyCard) -> Unit = {},
    onTitleClick: (() -> Unit)? = null,
    onShow: () -> Unit = {},
    onCarouselChange: ((caption: String, isHidden: Boolean) -> Unit)? = { _, _ -> },
    content: (@Composable (Modifier) -> Unit)? = null,
    actionText: String = ""
) {
    // Runs when this first enters composition and again only when a properties value not equal to
    // the previous one is passed, so recompositions with an equal model do not repeat onShow.
    LaunchedEffect(properties) {
        onShow()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // zIndex(1f) draws the header above the carousel wherever the two overlap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width left after the action label is measured, so
            // the label sits at the row's end and a long title wraps instead of pushing it out.
            TGHeader3(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = horizontalPadding)
                    .padding(bottom = 16.dp),
                color = TangramTheme.colors.TGtextPrimarySolid,
            )
            // The label appears only when a click handler is given; with the default empty
            // actionText it is just a 16dp-padded clickable area with no visible text.
            if (onTitleClick != null) {
                TGBodyBold(
                    text = actionText,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = onTitleClick,
                        )
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
        // Using horizontalPadding as content padding lets the cards line up with the title while
        // still scrolling edge to edge.
        PropertyCarousel(
            modifier = Modifier.fillMaxWidth(),
            model = properties,
            onItemClick = { onItemClick(it) },
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            content = content,
        )
    }
}
