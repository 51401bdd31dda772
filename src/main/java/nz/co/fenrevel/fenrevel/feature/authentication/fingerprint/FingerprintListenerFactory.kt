/*
 * Picks a FingerprintListener implementation by ListenerType by asking the matching injected
 * Provider at each call, so whether an instance is new or shared depends on that Provider's
 * binding.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint

import javax.inject.Provider

internal class FingerprintListenerFactory(
    private val loggingFactory: Provider<LoggingFingerprintListener>,
    private val trackingFactory: Provider<TrackingFingerprintListener>
) {
    fun create(listenerType: ListenerType): FingerprintListener {
        return when (listenerType) {
            ListenerType.LOGGING -> loggingFactory.get()
            ListenerType.TRACKING -> trackingFactory.get()
        }
    }
}
