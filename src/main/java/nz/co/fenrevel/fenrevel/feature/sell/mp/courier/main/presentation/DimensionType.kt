/*
 * Names which box dimension changed, so `onPackageSizeChanged` can pick the matching event.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

enum class DimensionType {
    WIDTH_ID,
    LENGTH_ID,
    HEIGHT_ID
}
