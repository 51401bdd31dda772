package nz.co.fenrevel.koru.sdui.sell.di

import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Provides logic to handle 'insufficient balance' errors.
 */
@Instrumented
interface SDUIInsufficientBalanceHandler {
	/**
	 * Handles an 'insufficient balance' error raised while the given [activity] is shown.
	 */
	fun onInsufficientBalance(activity: FragmentActivity)
}
