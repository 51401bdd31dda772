package nz.co.fenrevel.braze.api

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BrazeContentCardsAdapterFactory {
    /**
     * Builds an adapter that shows the given cards, in their order.
     */
    fun create(
        cards: List<Card>,
        layoutManager: LinearLayoutManager,
        onTrackCardClick: (String) -> Unit
    ): RecyclerView.Adapter<ContentCardViewHolder>

    /**
     * Builds an adapter that shows the Braze content cards for placementID.
     */
    fun create(
        placementID: String,
        layoutManager: LinearLayoutManager,
        onTrackCardClick: (String) -> Unit
    ): RecyclerView.Adapter<ContentCardViewHolder>
}
