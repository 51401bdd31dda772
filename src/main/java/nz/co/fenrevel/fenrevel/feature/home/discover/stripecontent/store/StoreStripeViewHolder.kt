/*
 * Binds one home-screen stripe of stores. It sets the stripe title, wires the view-all button to
 * log analytics and notify the callback, and passes the stripe content to a StoreStripeAdapter
 * whose card clicks go straight to the same callback. Each call to update re-reads the remote
 * config, replaces the button listener, and decides from the content's stores and failedToLoad
 * flag whether to show the stores, ask for them, or only clear the flag.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store

import android.content.Context
import android.os.Bundle
import android.view.View
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder

@Instrumented
class StoreStripeViewHolder(
    private val binding: HomeSearchStripeBinding,
    callback: StripeActionCallback,
    private val appConfig: Lazy<RemoteConfig>,
    private val analytics: Analytics,
    appContext: Context,
) : StripeViewHolder<StoreStripeContent>(binding.stripeRecyclerView, binding.root, callback) {

    /**
     * The adapter is declared above the init block, so it is already built when
     * initializeRecyclerView runs, because Kotlin runs property initializers and init blocks in
     * textual order.
     */
    override val adapter: StoreStripeAdapter = StoreStripeAdapter(
        onStoreClicked = callback::onStoreClicked,
        updateStoreFavourite = callback::onStoreFavouriteClicked,
        onStoresClicked = callback::onViewAllButtonClicked,
        appConfig = appConfig,
        analytics = analytics,
        appContext = appContext,
    )

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)

    init {
        initializeRecyclerView()
    }

    override fun update(content: StoreStripeContent) {
        // The remote config flag picks the title: when it is true, a fixed string resource is
        // shown, and when it is false, the title comes from the content. appConfig.get() resolves
        // the lazy config on each update.
        binding.cardTypeTitleTextview.text = if (appConfig.get().marketplaceSubConfig().isFenreVelStoresCardVisible) {
            binding.cardTypeTitleTextview.resources.getString(R.string.stores_stripe_title)
        } else {
            content.title
        }

        binding.viewAllButton.let {
            it.setText(R.string.search_card_view_all)
            it.visibility = View.VISIBLE
            // The listener is set again on every update and replaces the previous one, so a click
            // always reports the content from the latest update.
            it.setOnClickListener {
                analytics.track(Event.Home.SeeAll(content))

                val bundle = Bundle()
                // A Firebase select_content event with fixed id, name and type strings is logged
                // in addition to the app's own Analytics event.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "see all on featured stores stripe")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "See All")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                callback.onViewAllButtonClicked(content)
            }
        }

        // Three cases follow. Stores present means the adapter gets the content directly. Stores
        // null and not failed means a request is made and the content, still without stores, goes
        // to the adapter. Stores null after a failure only clears the flag, and the adapter keeps
        // whatever it held before.
        if (content.stores != null) {
            // Stripe content already exists, set it into the adapter.
            adapter.storeStripeContent = content
        } else {
            if (!content.failedToLoad) {
                // No stores yet: request stripe data and set the adapter
                callback.requestStripeData(content)
                adapter.storeStripeContent = content
            } else {
                // reset the error so the request isn't perpetually re-done
                content.failedToLoad = false
            }
        }
    }
}
