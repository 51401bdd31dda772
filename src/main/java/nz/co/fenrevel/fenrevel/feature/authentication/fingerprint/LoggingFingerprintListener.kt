/*
 * Implements FingerprintListener by writing one debug log entry per callback, tagged with the
 * class name and the callback's name. None of the callbacks check isEnabled, so logging happens
 * whatever the flag holds.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.logging.api.Logger

@Instrumented
internal class LoggingFingerprintListener(
        private val logger: Logger
) : FingerprintListener {

    /**
     * Starts as true. TrackingFingerprintListener reads and writes this field as the one shared
     * flag.
     */
    override var isEnabled: Boolean = true

    override fun onPasswordShown() {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onPasswordShown")
    }

    override fun onReauthenticationShown() {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onReauthenticationShown")

    }

    override fun onFingerprintShown() {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onFingerprintShown")
    }

    /**
     * Only the callback name is logged. errorMessage is not included.
     */
    override fun onFingerprintError(errorMessage: String) {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onFingerprintError")
    }

    override fun onFingerprintFailure() {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onFingerprintFailure")
    }

    override fun onFingerprintSuccess() {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onFingerprintSuccess")
    }

    override fun onForgotPassword() {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onForgotPassword")
    }

    override fun onAbandon() {
        logger.log(Log.DEBUG, "LoggingFingerprintListener", "onAbandon")
    }
}
