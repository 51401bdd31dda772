/*
 * A jobs card view holder that passes all of its dependencies unchanged to JobsCardBaseViewHolder
 * and adds its own card setup. configure runs the base setup first, then the image, summary, body,
 * background and info-flag steps in a fixed order. Any exception in these steps is logged at error
 * level and not rethrown, so one failing card does not crash the list.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.jobs

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardJobsBinding
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

class JobsBronzeCardViewHolder(
    binding: CellSearchcardJobsBinding,
    itemWidth: Int,
    isSwipeEnabled: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger,
) : JobsCardBaseViewHolder(
    binding,
    itemWidth,
    isSwipeEnabled,
    lifecycle,
    useGalleryLayout,
    onWatchlistClickListener,
    appConfig,
    watchlistCollectionManager,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    logger,
) {

    override fun configure(context: Context) {
        try {
            // The base setup runs before the section steps, so they build on whatever state the
            // base has set.
            super.configure(context)
            configureImageSection()
            configureJobSummary()
            configureBody()
            configureBackgroundColor()
            showInfoFlags()
        } catch (exception: Exception) {
            LogUtil.logException(
                Log.ERROR,
                "JobsBronzeCardViewHolder",
                exception,
            )
        }
    }

    companion object
}
