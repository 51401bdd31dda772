/*
 * One-off actions the background recheck screen asks its host to perform; Uninitialized means
 * nothing is pending.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class BackgroundRecheckEvent {
    data object Uninitialized : BackgroundRecheckEvent()
    /**
     * A null message means no snackbar text is passed back.
     */
    data class GoBackToOfferExchangeScreen(val snackBarMessage: String?) : BackgroundRecheckEvent()
    data class OpenEmail(val emailAddress: String, val emailSubject: String) : BackgroundRecheckEvent()
    data object OpenListing : BackgroundRecheckEvent()
}
