/*
 * Lists the search library's screen-view analytics events as singleton subclasses of one sealed
 * class, grouped under ScreenView, and gives each of them a line of business for analytics.
 */
package nz.co.fenrevel.search.info.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Lists all the screens in the search library.
 */
@Instrumented
sealed class Screen : AnalyticsEvent, BusinessLineProvider {

    object ScreenView {
        @Instrumented
        object MyFenreVelDrafts : Screen()

        @Instrumented
        object MyFenreVelLost : Screen()

        @Instrumented
        object MyFenreVelOffers : Screen()

        @Instrumented
        object MyFenreVelSelling : Screen()

        @Instrumented
        object MyFenreVelSold : Screen()

        @Instrumented
        object MyFenreVelUnsold : Screen()

        @Instrumented
        object MyFenreVelWatchlist : Screen()

        @Instrumented
        object MyFenreVelWon : Screen()
    }

    /**
     * The when names each ScreenView object, so it needs no else branch; a new Screen subclass has
     * to be added here or the when stops compiling, and all eight current screens report
     * AreaOfBusiness.ALL.
     */
    override val lineOfBusiness: String
        get() = when (this) {
            ScreenView.MyFenreVelSelling,
            ScreenView.MyFenreVelWatchlist,
            ScreenView.MyFenreVelOffers,
            ScreenView.MyFenreVelSold,
            ScreenView.MyFenreVelUnsold,
            ScreenView.MyFenreVelLost,
            ScreenView.MyFenreVelWon,
            ScreenView.MyFenreVelDrafts -> AreaOfBusiness.ALL.toString()
        }
}
