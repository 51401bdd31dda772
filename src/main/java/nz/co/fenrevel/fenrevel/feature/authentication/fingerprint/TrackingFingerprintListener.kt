/*
 * Sends confirm-purchase analytics events for password and fingerprint callbacks, each gated by
 * isEnabled. The enabled flag is stored on the wrapped LoggingFingerprintListener rather than
 * here. The reauthentication and success callbacks are not tracked: they are passed straight to
 * the delegate's logging without a gate.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event

@Instrumented
internal class TrackingFingerprintListener(
    private val delegate: LoggingFingerprintListener,
    private val analytics: Analytics
) : FingerprintListener {

    /**
     * This delegates to the wrapped listener, so setting the flag on either object affects both.
     */
    override var isEnabled: Boolean
        get() = delegate.isEnabled
        set(value) {
            delegate.isEnabled = value
        }

    override fun onPasswordShown() {
        if (!isEnabled) return
        analytics.track(Event.ConfirmPurchase.PasswordEntry)
    }

    override fun onReauthenticationShown() {
        // The call is forwarded to the delegate's log without checking isEnabled, and no analytics
        // event is sent.
        delegate.onReauthenticationShown()
    }

    override fun onFingerprintShown() {
        if (!isEnabled) return
        analytics.track(Event.ConfirmPurchase.BiometricEntry)
    }

    override fun onFingerprintError(errorMessage: String) {
        if (!isEnabled) return
        analytics.track(Event.ConfirmPurchase.BiometricError(errorMessage))
    }

    override fun onFingerprintFailure() {
        if (!isEnabled) return
        // Failure is reported as the same BiometricError event as an error, with the fixed reason
        // "fingerprint_entry_failure" in place of a message.
        analytics.track(Event.ConfirmPurchase.BiometricError("fingerprint_entry_failure"))
    }

    override fun onFingerprintSuccess() {
        // The call is forwarded to the delegate's log, with no isEnabled check and no tracked
        // event.
        delegate.onFingerprintSuccess()
    }

    override fun onForgotPassword() {
        if (!isEnabled) return
        analytics.track(Event.ConfirmPurchase.ForgotPassword)
    }

    override fun onAbandon() {
        if (!isEnabled) return
        analytics.track(Event.ConfirmPurchase.PasswordAbandon)
    }
}
