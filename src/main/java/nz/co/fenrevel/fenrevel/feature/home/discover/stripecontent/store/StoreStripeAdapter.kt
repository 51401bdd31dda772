/*
 * Feeds a RecyclerView of store cards. It starts with five shimmer placeholders. Each time
 * storeStripeContent is set, it rebuilds viewProps from that content's stores and, when remote
 * config allows, puts one stores card in front of them. The layout resource id doubles as the view
 * type, so getItemViewType, onCreateViewHolder and onBindViewHolder must agree on which props type
 * maps to which layout. Click listeners are attached once per holder at creation. They read
 * storeStripeContent and the holder's position only when a click happens, then call back and track
 * analytics.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import kotlin.properties.Delegates
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.databinding.HomeStoreStripeStoreCardBinding
import nz.co.fenrevel.fenrevel.databinding.HomeStoreStripeStoresCardBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.ShimmerCardViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.ShimmerCardViewProps
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.StoreCardViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.StoreCardViewProps
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.StoresCardViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.StoresCardViewProps
import nz.co.fenrevel.fenrevel.feature.viewprops.RecyclableViewHolder
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
class StoreStripeAdapter(
    private val onStoreClicked: (Store) -> Unit,
    private val updateStoreFavourite: (Store) -> Unit,
    private val onStoresClicked: (StoreStripeContent) -> Unit,
    appConfig: Lazy<RemoteConfig>,
    private val analytics: Analytics,
    private val appContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One instance is shared by all five initial placeholder props.
     */
    private val shimmerGroup = ShimmerGroup()

    /**
     * Starts as five shimmer placeholders with ids shimmer0 to shimmer4, until the
     * storeStripeContent observer replaces it.
     */
    var viewProps: List<ViewProps> = (0 until 5).map {
        ShimmerCardViewProps(
            "shimmer$it",
            shimmerGroup
        )
    }

    override fun getItemCount(): Int = viewProps.size

    /**
     * Any props that is neither a shimmer nor a stores card falls through to the single-store
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (viewProps[position]) {
        is ShimmerCardViewProps -> R.layout.home_store_stripe_shimmer_card
        is StoresCardViewProps -> R.layout.home_store_stripe_stores_card
        else -> R.layout.home_store_stripe_store_card
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclableViewHolder<*> {
        // viewType is the layout id that getItemViewType returned, so it can be inflated directly.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.home_store_stripe_shimmer_card -> {
                val view = ShimmerCardViewHolder(itemView)
                RecyclableViewHolder(view)
            }
            R.layout.home_store_stripe_store_card -> {
                val view = StoreCardViewHolder(HomeStoreStripeStoreCardBinding.bind(itemView), appContext = appContext)
                val holder = RecyclableViewHolder(view)
                // The favourite update callback always runs, but removal is tracked only when the
                // clicked store's favouriteId is non-zero.
                view.onFavouriteClicked = {
                    updateStoreFavourite(it)
                    if (it.favouriteId != 0) {
                        // holder.adapterPosition is read at click time, so it reflects the card's
                        // current position, not the one it had at creation.
                        analytics.track(
                            Event.Home.RemoveFromFavourites(
                                storeStripeContent!!,
                                holder.adapterPosition,
                                it.memberId.toString(),
                                it.name
                            )
                        )
                    }
                }
                view.onStoreClicked = {
                    onStoreClicked(it)
                    analytics.track(
                        Event.Home.OpenItem(
                            storeStripeContent!!,
                            holder.adapterPosition,
                            storeId = it.memberId.toString(),
                            storeName = it.name
                        )
                    )
                }
                holder
            }
            R.layout.home_store_stripe_stores_card -> {
                val view = StoresCardViewHolder(HomeStoreStripeStoresCardBinding.bind(itemView))
                val holder = RecyclableViewHolder(view)
                // Hands the whole stripe's content to the caller and logs a select-content event
                // to Firebase Analytics.
                view.onClick = View.OnClickListener {
                    onStoresClicked(storeStripeContent!!)
                    val bundle = bundleOf(
                        FirebaseAnalytics.Param.ITEM_ID to "stores card on featured stores stripe",
                        FirebaseAnalytics.Param.ITEM_NAME to "Trade Me Stores",
                        FirebaseAnalytics.Param.CONTENT_TYPE to "card"
                    )
                    FirebaseAnalytics.getInstance(it.context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                }
                holder
            }
            else -> throw IllegalStateException("unimplemented view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because each holder was created for the layout that getItemViewType
        // picked for the same props type.
        when (val props = viewProps[position]) {
            is ShimmerCardViewProps -> (holder as RecyclableViewHolder<ShimmerCardViewProps>).bind(props)
            is StoreCardViewProps -> (holder as RecyclableViewHolder<StoreCardViewProps>).bind(props)
            is StoresCardViewProps -> (holder as RecyclableViewHolder<StoresCardViewProps>).bind(props)
        }
    }

    /**
     * The as? cast skips other holder types, and RecyclableViewHolder instances are unbound before
     * they are reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? RecyclableViewHolder<*>)?.unbind()
    }

    /**
     * Non-null stores are mapped one StoreCardViewProps per Store. Null content or null stores
     * leave viewProps unchanged.
     */
    var storeStripeContent: StoreStripeContent? by Delegates.observable<StoreStripeContent?>(null) { _, _, content ->
        content?.stores?.let { stores ->
            viewProps = stores.map { StoreCardViewProps(it) }.let { props ->
                if (appConfig.get().marketplaceSubConfig().isFenreVelStoresCardVisible) {
                    // Stores without a member profile or a photo add no avatar, so this list can
                    // be shorter than stores. take(0) is empty and takeLast(stores.size) keeps
                    // every card, so three stores give four items: the stores card at 0 and the
                    // store cards at 1 to 3.
                    val avatarList = stores.mapNotNull { it.memberProfile }
                        .mapNotNull { it.photo }

                    // The stores card goes in front of the individual store cards
                    props.take(0) +
                        StoresCardViewProps("stores_card", avatarList) +
                        props.takeLast(stores.size)
                } else {
                    props
                }
            }
        }
        // Runs on every assignment, including null, so the list is refreshed even when viewProps
        // did not change.
        notifyDataSetChanged()
    }
}
