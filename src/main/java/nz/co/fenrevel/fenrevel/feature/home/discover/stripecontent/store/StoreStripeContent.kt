/*
 * Holds the stores for one discover stripe, typed as DiscoverType.STORES, and reports favourite
 * additions for them. Parceling is delegated to the generated PaperParcel class, both for writing
 * and for reading back through CREATOR.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.wrapper.model.Store
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
class StoreStripeContent(
    title: String
) : StripeContent(
    intValue = DiscoverType.STORES.intValue,
    title = title
) {
    /**
     * Set after construction, and null until then. While it is null, itemCount reports zero.
     */
    var stores: List<Store>? = null

    override val itemCount
        get() = stores?.size ?: 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelStoreStripeContent.writeToParcel(this, dest, flags)
    }

    /**
     * The tracked position is the store's index in stores, or -1 when stores is null or does not
     * contain the store.
     */
    fun logFavouriteAdded(store: Store, emailFrequency: String, analytics: Analytics) {
        analytics.track(
            Event.Home.AddToFavourites(
                this,
                stores?.indexOf(store) ?: -1,
                emailFrequency,
                storeId = store.memberId.toString(),
                storeName = store.name
            )
        )
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreStripeContent> = PaperParcelStoreStripeContent.CREATOR
    }
}
