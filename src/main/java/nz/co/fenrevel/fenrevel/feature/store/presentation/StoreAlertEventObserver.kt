/*
 * Turns each StoreAlertEvent delivered to this lifecycle Observer into a call on StoreAlertView.
 * It chooses the recoverable or unrecoverable display and passes along either the API response or
 * the thrown error.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreAlertEvent

@Instrumented
class StoreAlertEventObserver(private val view: StoreAlertView) : Observer<StoreAlertEvent> {

    override fun onChanged(value: StoreAlertEvent) {
        // Any other StoreAlertEvent subtype falls to the else branch, so it shows nothing here.
        when (value) {
            is StoreAlertEvent.RecoverableApiError -> view.showRecoverableError(value.response)
            is StoreAlertEvent.UnrecoverableApiError -> view.showUnrecoverableError(value.response)
            is StoreAlertEvent.RecoverableNetworkError -> view.showRecoverableError(value.error)
            is StoreAlertEvent.UnrecoverableNetworkError -> view.showUnrecoverableError(value.error)
            else -> Unit
        }
    }
}
