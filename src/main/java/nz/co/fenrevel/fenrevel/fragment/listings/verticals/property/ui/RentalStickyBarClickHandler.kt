/*
 * Routes rental sticky bar taps: apply and enquire call the supplied callbacks, book scrolls the
 * list to the viewing section, and any other button type is ignored.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState

/**
 * Implementing the function type lets an instance be passed wherever a button-type click lambda is
 * expected.
 */
class RentalStickyBarClickHandler(
    private val onRentalApplyClick: (() -> Unit),
    private val coroutineScope: CoroutineScope,
    private val onRentalEnquireClick: (() -> Unit),
    private val lazyListState: IndexedLazyListState,
) : (RentalStickyBarUiData.ButtonType) -> Unit {
    override fun invoke(type: RentalStickyBarUiData.ButtonType) {
        when (type) {
            RentalStickyBarUiData.ButtonType.APPLY -> onRentalApplyClick()

            // Scrolling suspends, so it runs in the given scope; nothing moves when the viewing
            // section has no index in the list state's mapping.
            RentalStickyBarUiData.ButtonType.BOOK -> coroutineScope.launch {
                scrollToViewingSection(lazyListState)
            }

            RentalStickyBarUiData.ButtonType.ENQUIRE -> onRentalEnquireClick()
            else -> Unit
        }
    }
}
