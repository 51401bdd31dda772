package nz.co.fenrevel.feature.account.fingerprint

import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.FingerprintListener
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.ListenerType

/**
 * Hands the fingerprint dialog the listener for its [ListenerType]; both listeners are built once
 * by the account module, the tracking one wrapping the logging one.
 */
class FingerPrintFactory(
    private val loggingListener: FingerprintListener,
    private val trackingListener: FingerprintListener
) {
    fun create(listenerType: ListenerType): FingerprintListener {
        return when (listenerType) {
            ListenerType.LOGGING -> loggingListener
            ListenerType.TRACKING -> trackingListener
        }
    }
}
