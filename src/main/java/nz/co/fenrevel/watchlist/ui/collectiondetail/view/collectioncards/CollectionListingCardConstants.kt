package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.ui.unit.dp

/**
 * Sizes shared by the collection listing cards.
 */
object CollectionListingCardConstants {
    // The same hairline border the open-home card draws round its image.
    val CARD_BORDER_WIDTH = 0.5.dp
}
