/*
 * Lists the two sell flows that feedback can come from.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

enum class FeedbackSource {
    NATIVE_BUNDLES_SELL,
    QUICK_SELL
}
