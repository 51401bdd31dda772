/*
 * Immutable screen state for the motors listing view, implementing ChassisState: it holds the
 * share path, watchlist flags, a UI event, the ad request status and optional alert, bottom sheet
 * and snackbar contents. Being a data class, updates are made with copy() and equality covers all
 * constructor properties.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.torvinex.state.UIEvent

@Instrumented
data class UiStateImpl(
    val sharingUrlPath: String? = null,
    val isOnWatchlist: Boolean = false,
    private val isWatchlistError: Boolean = false,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    private val isToolbarActionsEnabled: Boolean = false,
    val adRequest: Async<AdDetails> = Async.Uninitialized,
    val alertState: AlertState? = null,
    val showWatchlistCollectionSnackBar: Boolean = false,
    val bottomSheetState: BottomSheetState? = null,
    val snackBarInfo: SnackBarInfo? = null
) : ChassisState {

    /**
     * Both app bar actions read the same private flag, so share and watchlist are always enabled
     * or disabled together.
     */
    val isShareAppBarActionEnabled: Boolean
        get() = isToolbarActionsEnabled

    val isWatchlistAppBarActionEnabled: Boolean
        get() = isToolbarActionsEnabled

}
