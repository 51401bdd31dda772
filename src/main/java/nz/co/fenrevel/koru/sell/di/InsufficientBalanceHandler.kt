package nz.co.fenrevel.koru.sell.di

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
/**
 * Provide this interface in your module to handle when a user doesn't have enough money in their account to cover the listing fees.
 */
fun interface InsufficientBalanceHandler {
    /**
     * Receives a FragmentActivity so the handler can show fragments or dialogs over the sell flow.
     */
    fun onInsufficientBalance(activity: FragmentActivity)
}
