/*
 * Draws a card's tags layered inside one Box rather than laid out in a row. Each tag places itself
 * by alignment within that Box: a sale tag sits at the top-start corner and the 360 badge at the
 * bottom-end. Sale text is shown as a white bold caption on a rounded red chip.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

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
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.pohutukawa600

@Composable
fun MotorsVehicleCardTags(modifier: Modifier = Modifier, tags: Set<MotorsVehicleCardUiState.Tag>) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Box stacks its children. Tags are drawn in the set's iteration order, and later ones
        // paint over earlier ones, so two sale tags would overlap at top-start.
        tags.forEach {
            Tag(tag = it)
        }
    }
}

/**
 * This is a BoxScope extension so that each branch can call align against the enclosing Box.
 */
@Composable
private fun BoxScope.Tag(
    modifier: Modifier = Modifier,
    tag: MotorsVehicleCardUiState.Tag,
) {
    when (tag) {
        is MotorsVehicleCardUiState.Tag.Sale -> {
            TextTag(
                modifier = modifier.align(Alignment.TopStart),
                text = tag.text,
            )
        }

        is MotorsVehicleCardUiState.Tag.ThreeSixty -> Image(
            painter = painterResource(R.drawable.instavid360badge),
            contentDescription = stringResource(R.string.motors_searchcard_instavid360),
            modifier = modifier
                .align(Alignment.BottomEnd)
                .testTag("360"),
        )
    }
}

@Composable
private fun TextTag(modifier: Modifier = Modifier, text: String) {
    // The background is applied before the padding, so the coloured shape also covers the 4dp
    // horizontal and 2dp vertical inset around the text.
    TGCaptionBold(
        text = text,
        modifier = modifier
            .background(color = pohutukawa600, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.White,
    )
}
