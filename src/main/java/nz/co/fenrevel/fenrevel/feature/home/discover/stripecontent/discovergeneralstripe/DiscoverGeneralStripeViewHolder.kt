/*
 * Shows the general discover stripe as a list of content cards from the injected card manager. The
 * first init block injects the manager and adapter factory before the adapter property is built.
 * The card list is read once, at construction. Each update asks the callback for data while the
 * adapter is empty, then sets the stripe title: a variant title for the member when config yields
 * one, otherwise the default. The view-all button is always hidden.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe

import android.content.Context
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.api.BrazeViewId
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder

class DiscoverGeneralStripeViewHolder(
    private val binding: HomeSearchStripeBinding,
    callback: StripeActionCallback,
    context: Context,
    private val brazeSubConfig: BrazeSubConfig,
    private val memberId: String?,
    private val logger: Logger,
    analytics: Analytics,
    stripeIndex: Int
) : StripeViewHolder<DiscoverGeneralStripeContent>(
    binding.stripeRecyclerView,
    binding.root,
    callback
) {
    /**
     * Must stay above the adapter property below: Kotlin runs initializers in declaration order,
     * and reading either lateinit field before injection throws
     * UninitializedPropertyAccessException.
     */
    init {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    @Inject
    lateinit var brazeContentCardManager: BrazeContentCardManager

    @Inject
    lateinit var brazeContentCardsAdapterFactory: BrazeContentCardsAdapterFactory

    /**
     * Cards are fetched once, capped at discoverGeneralStripeMaxCount. The lambda records a VIEW
     * event for each card id it is given, with the position shifted down by one, so stripeIndex 3
     * is reported as 2.
     */
    private val discoverGeneralStripeAdapter =
        brazeContentCardsAdapterFactory.create(
            brazeContentCardManager.getContentCards(
                BrazeViewId.DISCOVER_GENERAL_STRIPE,
                brazeSubConfig.discoverGeneralStripeMaxCount
            ),
            LinearLayoutManager(context)
        ) { cardId ->
            analytics.track(
                DiscoverGeneralStripeAnalyticsEvents.HomepageExplore(
                    BrazeAnalyticEvents.Action.VIEW,
                    "content_card",
                    cardId,
                    stripeIndex - 1
                )
            )
        }

    init {
        // Runs after discoverGeneralStripeAdapter is assigned, so the adapter getter returns a
        // real adapter by the time the recycler view is set up.
        initializeRecyclerView()
    }

    override fun update(content: DiscoverGeneralStripeContent) {
        // There is no failure flag here, so every update that finds zero cards requests the stripe
        // data again.
        if (discoverGeneralStripeAdapter.itemCount == 0) {
            callback.requestStripeData(content)
        }
        binding.cardTypeTitleTextview.text =
            try {
                brazeSubConfig.getDiscoverGeneralStripeTitleForUser(memberId)
            } catch (e: Exception) {
                logger.log(
                    Log.WARN,
                    TAG,
                    "Failed to get variant title for memberId=$memberId, falling back to default title",
                    e
                )
                // Any exception from the variant lookup is logged at WARN and then treated like
                // "no variant", so the elvis below falls back to the default title.
                null
            }
                ?: brazeSubConfig.discoverGeneralStripeTitle // Use the variant title for the user, or the default title from config if none matches
        // Hidden on every update, so a recycled view never shows this button for the general
        // stripe.
        binding.viewAllButton.visibility = View.GONE
    }

    override val adapter: RecyclerView.Adapter<*>
        get() = discoverGeneralStripeAdapter

    companion object {
        private const val TAG = "DiscoverGeneralStripeViewHolder"
    }
}
