/*
 * Holds the rows for one pager page.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view

sealed class Page {
    object Empty: Page()
    data class Populated(val items: List<LocationItem>): Page()

    /**
     * True only for a Populated page holding at least one Loading row; Empty gives false.
     */
    fun isLoading(): Boolean = when(this) {
        is Populated -> items.any { it is LocationItem.Loading }
        else -> false
    }
}
