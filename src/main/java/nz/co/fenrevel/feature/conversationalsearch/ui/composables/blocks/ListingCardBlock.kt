/*
 * Shows a listing summary as a fixed-width, tappable card with a cropped image and an optional
 * title. A tap sends an OpenListing action with the block's listingId through onSduiAction, so the
 * caller decides what opening a listing does.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodySmall
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Every card has the same width, so its 4:3 image is always 160 by 120 dp.
 */
private val CardWidth = 160.dp

@Composable
internal fun ListingCardBlock(
    modifier: Modifier = Modifier,
    block: Block.ListingSummary,
    onSduiAction: (SduiAction) -> Unit,
) {
    Surface(
        modifier = modifier
            .width(CardWidth)
            .clickable {
                onSduiAction(
                    SduiAction.OpenListing(block.listingId),
                )
            },
    ) {
        Column {
            // Only the first image is shown, and the model is null when the images list is empty.
            // The title doubles as the image's content description, so it too is null when no
            // title is given. Crop fills the 4:3 box and trims whatever overflows it.
            AsyncImage(
                model = block.images.firstOrNull(),
                contentDescription = block.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f),
            )
            // With a null title no text row is drawn, and the card shows only the image.
            block.title?.let { title ->
                TG2BodySmall(
                    text = title,
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.size8,
                        vertical = MaterialTheme.spacing.size6,
                    )
                )
            }
        }
    }
}
