/*
 * Draws a listing card's badges inside one Box, with each tag in the set becoming its own child.
 * Sale tags are drawn as a white bold caption on a rounded pohutukawa600 background, pinned
 * top-start. The 360 tag is drawn as a drawable image pinned bottom-end, with a test tag and a
 * localized content description. All children share the Box, so tags overlap rather than stack,
 * and the set's iteration order decides which draws on top.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.pohutukawa600

@Composable
internal fun MotorsVehicleCardTags(
    modifier: Modifier = Modifier,
    tags: Set<MotorsVehicleCardUiState.Tag>
) = Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // An empty set adds no children, so only the Box and its modifier remain.
    tags.forEach { Tag(tag = it) }
}

/**
 * Tag extends BoxScope so each branch can call align. The when is an expression body, so these two
 * branches must cover every Tag subtype.
 */
@Composable
private fun BoxScope.Tag(
    modifier: Modifier = Modifier,
    tag: MotorsVehicleCardUiState.Tag
) = when (tag) {
    is MotorsVehicleCardUiState.Tag.Sale -> TextTag(
        modifier = modifier.align(Alignment.TopStart),
        text = tag.text
    )
    is MotorsVehicleCardUiState.Tag.ThreeSixty -> Image(
        modifier = modifier
            .align(Alignment.BottomEnd)
            .testTag("360"),
        painter = painterResource(R.drawable.instavid360badge),
        contentDescription = stringResource(R.string.motors_searchcard_instavid360)
    )
}

/**
 * Background comes before padding, so the 4dp by 2dp padding sits inside the coloured rounded
 * shape rather than around it.
 */
@Composable
private fun TextTag(
    modifier: Modifier = Modifier,
    text: String
) = TGCaptionBold(
    text = text,
    modifier = modifier
        .background(pohutukawa600, RoundedCornerShape(4.dp))
        .padding(horizontal = 4.dp, vertical = 2.dp),
    color = Color.White
)
