package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell

/**
 * When using the car sell view Pager, the fragment may want to show dismissal options
 * implement via this interface
 */
interface CarSellExitListener {
    /**
     * Called when the user selected a close icon in the UI.
     * The action of exiting needs to be handled by the parent fragment holding the view pager
     */
    fun onExitButtonSelected()
}
