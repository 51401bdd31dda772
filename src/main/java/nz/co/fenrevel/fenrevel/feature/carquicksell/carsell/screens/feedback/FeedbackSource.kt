/*
 * Two values naming where feedback comes from.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

enum class FeedbackSource {
    NATIVE_BUNDLES_SELL,
    QUICK_SELL
}
