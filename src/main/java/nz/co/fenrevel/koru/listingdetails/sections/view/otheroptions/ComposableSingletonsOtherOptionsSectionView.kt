/*
 * Holds a fixed composable lambda that renders OtherOptions with only the ReportThisListing
 * section and a click handler that does nothing.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOtherOptionsSectionView {
    val reportThisListingOptions: @Composable () -> Unit = {
        OtherOptions(
            state = OtherOptionsViewState(listOf(OtherOptionsViewState.Section.ReportThisListing)),
            onSectionClick = {},
        )
    }
}
