/*
 * Holds the screen's state in a Store through the scaffold delegate, and maps each state to
 * DisplayContent. On creation it replaces the module's default status with the value cached in the
 * session summary. setInTrade asks the API to mark the account in trade. On success it updates the
 * cached summary and emits InTradeStatusChanged. On failure it turns the error and response into
 * an alertable and emits ShowAlertable. The store is not sent a new status after success, because
 * the fragment closes instead.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.InTradeRequest

class InTradeViewModel(
    store: Store<InTradeState, InTradeEvent>,
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables
) : ViewModel(),
    ScaffoldStoreViewModel<InTradeState, InTradeEvent, InTradeViewState, InTradeViewEvent> by ScaffoldStoreViewModelDelegate(
        store
    ) {

    init {
        setStateMapper(::onStateChanged)
        // Seeds the store from the session summary, so an account already in trade opens straight
        // into the in-trade content.
        store.send(SetInTradeStatus(sessionManager.requireSummary().isInTrade))
    }

    private fun onStateChanged(state: InTradeState): InTradeViewState = DisplayContent(state.inTrade)

    fun setInTrade() {
        val request = InTradeRequest().apply {
            isInTrade = true
            reasonId = 4
        }

        // flatMapSingle sends the request on each API instance the stream emits, and RxUtil's
        // transformer and subscriber handle threading and the success and error callbacks.
        wrapper.myFenreVelApiRx.flatMapSingle { it.setInTradeStatus(request) }
            .compose(RxUtil.APICallTransformer())
            .subscribe(RxUtil.APICallSubscriber2({
                // Updates the cached summary so other screens reading the session see the new
                // status without fetching it again.
                sessionManager.requireSummary().isInTrade = true
                sendViewEvent(InTradeStatusChanged)
            }, { response, error ->
                sendViewEvent(ShowAlertable(alertables.fromError(error, response)))
            }))
    }
}
