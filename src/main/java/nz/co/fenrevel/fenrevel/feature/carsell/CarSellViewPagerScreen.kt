/*
 * Pages implement onNextSelected; onScreenCurrent is an optional no-op hook.
 */
package nz.co.fenrevel.fenrevel.feature.carsell

interface CarSellViewPagerScreen {

    fun onNextSelected()

    fun onScreenCurrent() = Unit
}
