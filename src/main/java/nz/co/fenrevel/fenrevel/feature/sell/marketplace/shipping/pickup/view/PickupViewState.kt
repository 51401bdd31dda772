/*
 * Holds the current pager position, an action bar icon value, and the Page for each page number.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view

data class PickupViewState(
    val currentPage: Int,
    val actionBarIcon: Int,
    val pages: Map<Int, Page>
)
