/*
 * Provides the gold-tier job search card holder. It forwards every constructor argument unchanged,
 * by name, to JobsCardBaseViewHolder and keeps no state of its own. Its only behaviour is
 * configure, which runs the base setup and then a fixed sequence of base configuration steps. A
 * failure in any step is logged rather than thrown.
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

class JobsGoldCardViewHolder(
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
    binding = binding,
    itemWidth = itemWidth,
    isSwipeEnabled = isSwipeEnabled,
    lifecycle = lifecycle,
    useGalleryLayout = useGalleryLayout,
    onWatchlistClickListener = onWatchlistClickListener,
    appConfig = appConfig,
    watchlistCollectionManager = watchlistCollectionManager,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger,
) {

    /**
     * Steps run in a fixed order: base setup, image, summary, body, bullet points, background
     * colour, then info flags. An exception from any step skips all the steps after it and is
     * logged instead of reaching the caller.
     */
    override fun configure(context: Context) {
        try {
            // Base setup runs first, so if it fails, none of the gold card's own steps run.
            super.configure(context)
            configureImageSection()
            configureJobSummary()
            configureBody()
            configureBulletPoints()
            configureBackgroundColor()
            showInfoFlags()
        } catch (e: Exception) {
            // The exception is logged at error level under TAG and not rethrown. Only Exception is
            // caught, so Errors still propagate.
            LogUtil.logException(Log.ERROR, TAG, e)
        }
    }

    companion object {
        /**
         * Tags the log lines written when configure fails.
         */
        private const val TAG = "JobsGoldCardViewHolder"
    }
}
