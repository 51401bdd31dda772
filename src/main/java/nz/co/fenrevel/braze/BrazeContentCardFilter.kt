@file:JvmName("BrazeContentCardManagerKt")

package nz.co.fenrevel.braze

import androidx.annotation.VisibleForTesting
import com.braze.models.cards.Card
import nz.co.fenrevel.braze.kvp.KeyValuePairsModel
import nz.co.fenrevel.braze.kvp.Platform
import nz.co.fenrevel.braze.kvp.toKeyValuePairsModel

/**
 * This function is used to filter and order the content cards to show on a given surface (home feed, my feed etc).
 *
 * Pinned cards (those with a position override) are inserted at their positions, the other cards are ordered by
 * priority and creation date, and at most [cardLimit] cards are returned.
 */
@VisibleForTesting
internal fun List<Card>.filterContentCards(viewId: String, cardLimit: Int): List<Card> {
    if (isEmpty()) return emptyList()

    // Cards whose extras give a null model match neither platform, so they are dropped here. This
    // is why later steps can dereference the model with !!.
    val contentCardsForViewId =
        asSequence().map { card ->
            card to card.extras.toKeyValuePairsModel()
        }.filter { contentCard ->
            contentCard.second?.platform == Platform.ALL || contentCard.second?.platform == Platform.YAPP
        }.filter { contentCard ->
            viewId.equals(contentCard.second?.viewId, ignoreCase = true)
        }

    val (pinnedCards, others) = contentCardsForViewId.partition { it.second?.positionOverride != null }

    // Cards with a priority above 1.0 are dropped after sorting, and the limit applies only to
    // what remains.
    val otherContentCards = others
        .sortedWith(compareByDescending<Pair<Card, KeyValuePairsModel?>> { it.second?.positionPriority }
            .thenByDescending { it.first.created })
        .filter { it.second!!.positionPriority <= 1.0 }
        .take(cardLimit)

    val pinnedCardsByPosition = pinnedCards
        .sortedWith(compareBy<Pair<Card, KeyValuePairsModel?>> { it.second?.positionOverride }
            .thenByDescending { it.second?.positionPriority }
            .thenByDescending { it.first.created })
        .groupBy { it.second?.positionOverride }

    val pinnedPositions = pinnedCardsByPosition.keys.filterNotNull()

    // When several cards pin the same position, only the one with the highest priority is kept.
    val pinnedContentCards = pinnedCardsByPosition
        .flatMap { (_, list) ->
            if (list.size > 1) {
                listOf(list.maxByOrNull { it.second?.positionPriority ?: 0.0 })
            } else {
                list
            }
        }.mapNotNull { it }.asSequence().filter { it.second?.positionOverride!! <= cardLimit }.toList()

    val finalContentCards = otherContentCards.toMutableList()

    // Positions and pinned cards are both in ascending position order, so they are matched by
    // index. A position beyond the current end plus one is skipped, which keeps add() within
    // bounds.
    if (pinnedPositions.isNotEmpty() || finalContentCards.isEmpty()) {
        pinnedPositions
            .forEachIndexed { index, position ->
                // Positions beyond the card limit have no matching pinned card.
                if (index < pinnedContentCards.size && position <= finalContentCards.size + 1) {
                    finalContentCards.add(position - 1, pinnedContentCards[index])
                }
            }
        // This runs only when no card was inserted, so pinned cards are appended in position
        // order.
        if (finalContentCards.isEmpty()) {
            finalContentCards.addAll(pinnedContentCards)
        }
    }

    // Insertions can push the list past the limit, so it is trimmed again here.
    return finalContentCards.map { it.first }.take(cardLimit).toMutableList()
}
