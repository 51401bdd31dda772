package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell

/**
 * Pager pages implement this to react to becoming the selected page. The default does nothing, so
 * pages can opt in.
 */
interface CarSellViewPagerScreen {
    /**
     * This method is called each time the fragment becomes selected in the view pager.
     * A fragment may become current, then a new fragment becomes current, then the old one is
     * current again.
     */
    fun onScreenCurrent() = Unit
}
