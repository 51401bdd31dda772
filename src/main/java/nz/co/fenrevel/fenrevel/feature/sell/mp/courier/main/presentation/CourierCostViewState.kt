/*
 * Holds what the courier cost screen renders: package views, the loading flag and the selected
 * page.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

class CourierCostViewState(
    val packageViewStates: List<PackageViewState>,
    val isLoading: Boolean,
    val selectedPage: Int
)
