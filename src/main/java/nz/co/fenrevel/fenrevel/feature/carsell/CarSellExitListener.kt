/*
 * Callback the car-sell pages use to report an exit request.
 */
package nz.co.fenrevel.fenrevel.feature.carsell

interface CarSellExitListener {
    fun onExitButtonSelected()
}
