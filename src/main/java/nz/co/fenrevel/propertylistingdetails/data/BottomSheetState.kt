/*
 * Closed set of bottom sheets: either suburb trends or info sources.
 */
package nz.co.fenrevel.propertylistingdetails.data

internal sealed class BottomSheetState {

    object SuburbTrends : BottomSheetState()

    object InfoSources : BottomSheetState()
}
