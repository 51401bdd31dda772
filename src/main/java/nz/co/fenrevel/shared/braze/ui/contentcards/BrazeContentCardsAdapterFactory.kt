package nz.co.fenrevel.shared.braze.ui.contentcards

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.ui.contentcards.view.ContentCardViewHolder
import nz.co.fenrevel.braze.BrazeContentCardManager
import nz.co.fenrevel.braze.contentcards.foryou.ForYouContentCardAdapter

/**
 * Builds the carousel adapters that show Braze content cards, either for cards the caller has
 * already picked ([create] with a card list) or for every cached card of a Braze view id. The
 * adapter logs each card's impression and marks it read as it leaves the screen.
 */
class BrazeContentCardsAdapterFactory(
    private val context: Context,
) : nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory {

    /**
     * An adapter over [cards], in their order; [onTrackCardClick] gets the clicked card's id.
     */
    override fun create(
        cards: List<Card>,
        layoutManager: LinearLayoutManager,
        onTrackCardClick: (String) -> Unit,
    ): RecyclerView.Adapter<ContentCardViewHolder> =
        ForYouContentCardAdapter(
            context,
            layoutManager,
            GivenCards(cards),
            "",
            null,
            onTrackCardClick,
        )

    /**
     * An adapter over the cached cards whose view id is [placementID], with no limit on their
     * number.
     */
    override fun create(
        placementID: String,
        layoutManager: LinearLayoutManager,
        onTrackCardClick: (String) -> Unit,
    ): RecyclerView.Adapter<ContentCardViewHolder> =
        create(
            BrazeContentCardManager(context).getContentCards(placementID, Int.MAX_VALUE),
            layoutManager,
            onTrackCardClick,
        )

    /**
     * Hands the adapter the cards already chosen, whatever view id or limit it asks with.
     */
    private class GivenCards(
        private val cards: List<Card>,
    ) : nz.co.fenrevel.braze.api.BrazeContentCardManager {
        override fun requestContentCardRefresh() = Unit

        override fun isBrazeContentCardCacheEmpty(): Boolean = cards.isEmpty()

        override fun getContentCards(viewId: String, cardLimit: Int): List<Card> = cards
    }
}
