package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel

/**
 * Horizontally scrolling list of properties with a paging indicator and swipe to dismiss support.
 *
 * @param soldCards list of [PropertyCard]
 * @param onSoldCardClicked fired when a card is clicked, passes through the index of the property card
 * @param onSoldCardDismissed fired when the carousel is dismissed, i.e. swipe downwards
 * @param modifier apply modifier
 * @param onSoldCardAction fired when the card's tracking button is clicked.
 * Fired with the property id and `track` boolean. `track` is true if the user wants to track it.
 */
@Composable
fun SoldSearchPropertyCarousel(
    soldCards: List<PropertyCard>,
    onSoldCardClicked: (Int) -> Unit,
    onSoldCardDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    onSoldCardAction: (String, Boolean) -> Unit = { _, _ -> }
) {
    BoxWithConstraints {
        val configuration = LocalConfiguration.current
        val isTablet = isTablet(maxWidth, maxHeight)
        // Landscape phones get shorter 100dp images to leave more vertical room. Tablets keep
        // 150dp in either orientation.
        val cardHeight = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !isTablet) 100.dp else 150.dp
        val cardWidth =  getCardWidth(soldCards.size, isTablet, configuration)

        val dismissModifier = modifier
            .pointerInput(Unit) {
                // a downward drag dismisses the carousel
                detectVerticalDragGestures { change, dragAmount ->
                    if (dragAmount > 0) {
                        // Consuming the change keeps the drag from reaching the carousel. The
                        // dismiss callback can fire on every downward drag event, not just once
                        // per gesture.
                        change.consume()
                        onSoldCardDismissed()
                    }
                }
            }
            .align(Alignment.BottomStart)
        PropertyCarousel(
            model = PropertyCarouselModel(properties = soldCards),
            onItemClick = remember(onSoldCardClicked, soldCards) {
                { card -> onSoldCardClicked(soldCards.indexOf(card)) }
            },
            modifier = dismissModifier,
            cardWidth = cardWidth,
            onItemRemoveClick = onSoldCardAction,
            imageHeight = cardHeight
        )
    }
}

/**
 * Tablets and landscape phones use a fixed 350dp card. Portrait phones size from the screen width,
 * e.g. 411dp wide with two or more cards gives 411 - 48 - 32 = 331dp, and an empty list gives 0dp.
 */
private fun getCardWidth(cardCount: Int, isTablet: Boolean, configuration: Configuration) = when {
    isTablet -> 350.dp
    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> 350.dp
    else -> {
        val totalWidth = configuration.screenWidthDp.dp
        when {
            cardCount == 1 -> totalWidth - 32.dp // margin
            cardCount > 1 -> totalWidth - 48.dp - 32.dp // peek of another card and margin
            else -> 0.dp
        }
    }
}

/**
 * Portrait needs at least 600dp of width and landscape at least 1000dp. A square box never counts
 * as a tablet.
 */
fun isTablet(maxWidth: Dp, maxHeight: Dp) = when {
    maxHeight > maxWidth -> maxWidth >= 600.dp
    maxWidth > maxHeight -> maxWidth >= 1000.dp
    else -> false
}
