/*
 * Wraps the view model's userIntentSendFeedback as a no-argument callback, so a feedback control
 * can trigger it without holding the view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class SendFeedback(
    private val viewModel: CollectionDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.userIntentSendFeedback()
    }
}
