/*
 * Handles uncaught exceptions from coroutines it is installed on by sending a FailedLoading view
 * event through the given view model.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.fenrevel.R

@Instrumented
class OnLoadExceptionHandler(
	key: CoroutineExceptionHandler.Key,
	private val viewModel: MarketplaceSellViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// The exception and context are ignored, so every failure shows the same network-error
		// alert with no action.
		viewModel.sendViewEvent(
			FailedLoading(Alertable(R.string.network_error, Action.None)),
		)
	}
}
