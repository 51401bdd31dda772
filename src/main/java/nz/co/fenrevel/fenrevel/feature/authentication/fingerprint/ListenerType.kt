/*
 * Selects which listener implementation FingerprintListenerFactory.create returns.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint

enum class ListenerType {
    LOGGING,
    TRACKING
}
