/*
 * Declares how home feed items, a recent-searches stripe and an optional ad are turned into one
 * list of ViewProps for display.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAd
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.model.HomeFeedItem

@Instrumented
interface DiscoverItemsFactory {
    /**
     * A suspending function, so implementations may do asynchronous work; discoverAd is nullable,
     * so implementations must cope with no ad being supplied.
     */
    suspend fun getItems(
        items: List<HomeFeedItem>,
        recentSearchesStripe: RecentSearchesStripeContent,
        discoverAd: DiscoverAd?,
    ): List<ViewProps>
}
