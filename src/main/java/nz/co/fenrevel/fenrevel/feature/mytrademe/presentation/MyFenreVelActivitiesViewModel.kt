/*
 * Holds the listing counts in a scaffold Store and sends one-off view events for navigation. The
 * delegate maps each store state to a view state through the companion's stateMapper. reloadCounts
 * can update the counts twice: first from the cached session summary, then from the repository
 * result. The navigation methods read whatever counts the store holds when they are called.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.mytrademe.domain.ListingsCount
import nz.co.fenrevel.fenrevel.feature.mytrademe.domain.MyFenreVelEvent
import nz.co.fenrevel.fenrevel.feature.mytrademe.domain.MyFenreVelState
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsCountRepository
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.toMyFenrevelListingsCount

class MyFenreVelActivitiesViewModel(
    private val appConfig: RemoteConfig,
    private val listingsCountRepository: ListingsCountRepository,
    private val sessionManager: SessionManager,
    private val instrumentationProvider: InstrumentationProvider,
    private val logger: Logger,
) : ViewModel(), ScaffoldStoreViewModel<MyFenreVelState, MyFenreVelEvent,
    MyFenreVelViewState, MyFenreVelViewEvent> by ScaffoldStoreViewModelDelegate<MyFenreVelState, MyFenreVelEvent,
        MyFenreVelViewState, MyFenreVelViewEvent>(
            Store(MyFenreVelState()),
            Companion::stateMapper
        ) {

    /**
     * The cached summary is sent first so counts show at once, and the repository result later
     * overwrites it.
     */
    fun reloadCounts(datasourceType: DatasourceType) {
        val summary = sessionManager.summary
        // With no session summary, only the repository result updates the counts.
        if (summary != null) {
            store.send(ListingsCount(summary.toMyFenrevelListingsCount()))
        }
        // Runs in viewModelScope, so clearing the ViewModel cancels the request. A failing
        // retrieveCount is only logged at ERROR level, and the store keeps its previous counts.
        viewModelScope.launch(
            CoroutineExceptionHandler { context, exception ->
                logger.log(Log.ERROR, "MyFenreVelActivitiesViewModel", exception.toString())
            },
        ) {
            val counts = listingsCountRepository
                .retrieveCount(datasourceType)
            store.send(ListingsCount(counts))
        }
    }

    fun startListItem() {
        sendViewEvent(StartListAnItemEvent)
    }

    /**
     * The nickname is null when no member is available and is passed on unchanged.
     */
    fun onMyProductsClick() {
        sendViewEvent(
            OpenMyProducts(
                appConfig.miscSubConfig().myProductsUrl,
                sessionManager.member?.nickname,
            ),
        )
    }

    /**
     * Counts come from the last ListingsCount sent to the store, or from the MyFenreVelState
     * defaults if none has been sent yet.
     */
    fun openListingsView(viewType: Int) {
        sendViewEvent(
            OpenListingsEvent(
                getListingsType(viewType),
                store.state.myFenrevelListingsCount.liveCount,
                store.state.myFenrevelListingsCount.unsoldCount,
                store.state.myFenrevelListingsCount.fixedPriceOffersCount,
            ),
        )
    }

    // Maps the view type ids of the listing rows to their listings type
    private fun getListingsType(viewType: Int): ListingsType {
        // For example, -106 gives UNSOLD, while an unmapped id such as 0 falls back to LIVE.
        return when (viewType) {
            -125 -> ListingsType.DRAFT
            -101 -> ListingsType.WON
            -100 -> ListingsType.LOST
            -106 -> ListingsType.UNSOLD
            -105 -> ListingsType.SOLD
            -104 -> ListingsType.LIVE
            -103 -> ListingsType.FIXED_PRICE_OFFER
            else -> ListingsType.LIVE
        }
    }

    internal companion object {
        /**
         * Copies only the unread total and the listings counts into the view state, so other state
         * fields never reach the view.
         */
        fun stateMapper(state: MyFenreVelState): MyFenreVelViewState {
            return MyFenreVelViewState(
                state.totalUnreadCount,
                state.myFenrevelListingsCount,
            )
        }
    }
}
