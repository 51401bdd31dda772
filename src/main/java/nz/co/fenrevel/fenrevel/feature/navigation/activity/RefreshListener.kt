package nz.co.fenrevel.fenrevel.feature.navigation.activity

/**
 * Any library feature that offers up a refresh option should implement this
 * interface. The refresh function should be called when the list pulls up to refresh.
 */
interface RefreshListener {
    /**
     * Called when the list is pulled to refresh.
     */
    fun refresh()
}
