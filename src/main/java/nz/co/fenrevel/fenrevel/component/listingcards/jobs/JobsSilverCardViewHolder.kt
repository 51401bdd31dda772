/*
 * Provides the silver-tier job search card holder. It hands every constructor argument unchanged,
 * by name, to JobsCardBaseViewHolder and adds no fields. Its configure runs the base setup and
 * then the same ordered base steps as the gold holder. Any exception along the way is caught and
 * logged rather than passed to the caller.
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

class JobsSilverCardViewHolder(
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
     * The order is fixed: base setup, image, summary, body, bullet points, background colour, then
     * info flags. The first step that throws ends the sequence, so later steps such as the info
     * flags are skipped for that bind.
     */
    override fun configure(context: Context) {
        try {
            // Base setup runs before every silver-specific step, so a failure here skips all of
            // them.
            super.configure(context)
            configureImageSection()
            configureJobSummary()
            configureBody()
            configureBulletPoints()
            configureBackgroundColor()
            showInfoFlags()
        } catch (e: Exception) {
            // The exception is written at error level under TAG and swallowed. Errors, which are
            // not Exceptions, still propagate.
            LogUtil.logException(Log.ERROR, TAG, e)
        }
    }

    companion object {
        /**
         * Tags the log lines written when configure fails.
         */
        private const val TAG = "JobsSilverCardViewHolder"
    }
}
