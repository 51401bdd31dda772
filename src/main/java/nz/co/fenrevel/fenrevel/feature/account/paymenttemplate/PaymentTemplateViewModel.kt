/*
 * Runs the payment instructions template screen. It loads, edits, saves and removes the template
 * through the API wrapper, and keeps the template text and copy-to-seller flag in the store.
 * Retrieved templates and local edits go to the store as events, while edit requests, save results
 * and API errors go straight to the view as view events. Every store state is turned into a view
 * state by onStateChanged. Call setSendCopyToSeller only after template text has reached the
 * state.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.PaymentInstructionsTemplate

class PaymentTemplateViewModel constructor(
    store: Store<PaymentTemplateState, PaymentTemplateEvent>,
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertProvider: Alertables
) : ViewModel(), ScaffoldStoreViewModel<PaymentTemplateState, PaymentTemplateEvent, PaymentTemplateViewState, PaymentTemplateViewEvent> by ScaffoldStoreViewModelDelegate(
    store
) {

    init {
        // Registering the mapper here means each store state is converted to a view state before
        // the view sees it.
        setStateMapper(::onStateChanged)
    }

    fun loadPaymentInstructions() {
        fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.retrievePaymentInstructionsTemplateRx() }
            .compose(RxUtil.APICallTransformer())
            .subscribe(RxUtil.APICallSubscriber2({ response ->
                val template = response.body()!!
                // The template goes to the store rather than the view, so the screen updates only
                // through the resulting state and onStateChanged.
                store.send(OnTemplateRetrieved(template))
            }, { response, t ->
                sendViewEvent(OnApiError(alertProvider.fromError(t, response)))
            }))
    }

    fun initialiseForEdit(templateText: String, sendCopyToSeller: Boolean) {
        // Both values are replaced in one event, so this can seed the store from values that are
        // passed in, for example when opening an edit screen.
        store.send(Update(templateText, sendCopyToSeller))
    }

    /**
     * If no text is stored yet, the stored value is null, so any non-null string counts as
     * changed.
     */
    fun hasTemplateTextChanged(newTemplateText: String) =
        newTemplateText != store.state.templateText

    fun setTemplateText(templateText: String) {
        store.send(Update(templateText, store.state.sendCopyToSeller))
    }

    fun setSendCopyToSeller(sendCopyToSeller: Boolean) {
        // This requires template text to be in the state already, for example from
        // initialiseForEdit, setTemplateText or a retrieved template.
        val templateText = store.state.templateText!!
        store.send(Update(templateText, sendCopyToSeller))
    }

    fun editPaymentInstructions() {
        val templateText = store.state.templateText
        if (templateText != null) {
            // The text is passed as a function of resources so the default branch can resolve a
            // string resource on the view side; this branch ignores it.
            sendViewEvent(OnEdit({ resources -> templateText }, store.state.sendCopyToSeller))
        } else {
            // No saved template yet: start from the default text filled with the member's name
            sendViewEvent(OnEdit({ resources ->
                resources.getString(
                    R.string.payment_template_default,
                    sessionManager.summary?.firstName,
                    sessionManager.summary?.lastName
                )
            }, store.state.sendCopyToSeller))
        }
    }

    fun savePaymentInstructions() {
        // The request is built from the current state, so null or empty text here ends up as a
        // removal.
        saveOrRemove(PaymentInstructionsTemplate(store.state.templateText, store.state.sendCopyToSeller))
    }

    fun removePaymentInstructions() {
        saveOrRemove(null)
    }

    private fun saveOrRemove(request: PaymentInstructionsTemplate?) {
        fenreVelWrapper.myFenreVelApiRx
            .flatMap {
                // Null or empty text calls the remove endpoint. For example, saving "" removes the
                // template and shows the remove-success message.
                if (request != null && !TextUtils.isEmpty(request.template)) {
                    it.updatePaymentInstructionsTemplateRx(request)
                } else {
                    it.removePaymentInstructionsTemplateRx()
                }
            }
            .compose(RxUtil.APICallTransformer())
            .subscribe(RxUtil.APICallSubscriber2({
                // The saved text is passed on, or null when removing. The message repeats the same
                // test as the API choice so the two always agree.
                sendViewEvent(OnSaveSuccess(request?.template, { resources ->
                    if (request != null && !TextUtils.isEmpty(request.template)) {
                        resources.getString(R.string.payment_template_save_success)
                    } else {
                        resources.getString(R.string.payment_template_remove_success)
                    }
                }))
            }, { response, t ->
                sendViewEvent(OnApiError(alertProvider.fromError(t, response)))
            }))
    }

    /**
     * The order of checks matters: an uninitialized state shows loading even if text exists, and
     * an initialized state with null text shows the tutorial.
     */
    fun onStateChanged(state: PaymentTemplateState): PaymentTemplateViewState =
        when {
            !state.initialized -> ShowLoading()
            state.templateText == null -> ShowTutorial()
            else -> ShowTemplate(state.templateText, state.sendCopyToSeller)
        }

}
