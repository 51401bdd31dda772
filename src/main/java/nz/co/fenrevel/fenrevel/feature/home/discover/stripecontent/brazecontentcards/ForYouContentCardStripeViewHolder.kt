/*
 * A view holder that shows content cards from Braze in the For You stripe. Construction injects
 * the adapter factory and card manager, fetches the cards for the DISCOVER_FOR_YOU view once, and
 * builds the adapter with a listener that tracks a VIEW explore event. Each update asks the
 * callback for stripe data while the adapter is still empty, then sets the title from config and
 * hides the view-all button.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents.Action
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.api.BrazeViewId
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardAmountLimit
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardTitle
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder

class ForYouContentCardStripeViewHolder(
    private val binding: HomeSearchStripeBinding,
    callback: StripeActionCallback,
    context: Context,
    private val brazeSubConfig: BrazeSubConfig,
    analytics: Analytics,
    stripeIndex: Int,
) :
    StripeViewHolder<ForYouContentCardStripeContent>(binding.stripeRecyclerView, binding.root, callback) {

    @Inject
    lateinit var brazeContentCardsAdapterFactory: BrazeContentCardsAdapterFactory

    @Inject
    lateinit var brazeContentCardManager: BrazeContentCardManager

    private val forYouContentCardAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    init {
        // Must run first because the two lateinit fields are read right after. Without it,
        // building the adapter would throw UninitializedPropertyAccessException.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)

        // The adapter calls this with a card's topic. The stripe position is reported zero-based
        // relative to stripeIndex, so stripeIndex 3 is logged as 2.
        val forYouContentCardAdapterEventListener: (String) -> Unit = { itemTopic ->
            analytics.track(
                BrazeHomepageAnalyticsEvents.HomepageExplore(
                    action = Action.VIEW,
                    eventOrigin = "content_card",
                    itemTopic = itemTopic,
                    stripePosition = stripeIndex - 1,
                )
            )
        }
        // Cards are fetched only here, capped at the amount limit parsed from config. Later calls
        // to update never fetch them again.
        forYouContentCardAdapter = brazeContentCardsAdapterFactory.create(
            brazeContentCardManager
                .getContentCards(
                    BrazeViewId.DISCOVER_FOR_YOU,
                    brazeSubConfig.parseForYouContentCardAmountLimit(),
                ),
            LinearLayoutManager(context),
            forYouContentCardAdapterEventListener,
        )

        // Runs after forYouContentCardAdapter is assigned, since the adapter getter returns that
        // val.
        initializeRecyclerView()
    }

    override fun update(content: ForYouContentCardStripeContent) {
        // Data is requested only while the adapter has no cards. Once it holds any card, update
        // skips the request.
        if (forYouContentCardAdapter.itemCount == 0) {
            callback.requestStripeData(content)
        }
        // The title comes from config, not from the content's header.
        binding.cardTypeTitleTextview.text = brazeSubConfig.parseForYouContentCardTitle()
        // This stripe never shows a view-all button.
        binding.viewAllButton.visibility = View.GONE
    }

    /**
     * Exposes the card adapter to the base StripeViewHolder.
     */
    override val adapter: RecyclerView.Adapter<*>
        get() = forYouContentCardAdapter
}
