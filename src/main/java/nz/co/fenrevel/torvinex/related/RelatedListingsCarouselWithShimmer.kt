package nz.co.fenrevel.torvinex.related

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.shimmer.createBrush

/**
 * Placeholder carousel shown while listings load, with exactly two cards.
 */
@Composable
internal fun RelatedListingsCarouselWithShimmer(modifier: Modifier = Modifier) {
    // One shimmer brush shared by all placeholder cards
    val brush = createBrush(Offset(200f, 200f))
    RelatedListingsCarousel(
        modifier = modifier,
        content = { contentWidth ->
            items(count = 2) {
                // Width comes from the carousel and height from the 0.75 ratio, so a 150dp-wide
                // card is 200dp tall. The outer modifier is applied to the carousel only.
                Box(
                    modifier = Modifier
                        .width(contentWidth)
                        .aspectRatio(0.75f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(brush),
                )
            }
        },
    )
}
