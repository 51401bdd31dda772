/*
 * Maps the pickup state into the view state for a three-page locality, district and suburb picker.
 * The view pages are keyed by positions 0 to 2, and they are built from the stored places only
 * once the status is LOADED. A row's type and its radio button depend on the page the place is on,
 * and the undecided place is checked before any page rule.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Place
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Undecided
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.Pages
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.Status
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.LocationItem
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.Page
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.PickupViewState

/**
 * Until the first page has loaded, the current page shows placeholder rows; after that each page
 * shows its places.
 */
class PickupStateMapper : (PickupState) -> PickupViewState {

    override fun invoke(state: PickupState): PickupViewState = PickupViewState(
        currentPage = state.currentPage,
        actionBarIcon = iconForPage(state.currentPage),
        pages = if (state.status == Status.LOADED) {
            state.pages.toViewPages()
        } else {
            state.pages.toLoadingViewPages(state.currentPage)
        }
    )
}

/**
 * Any status other than LOADED lands here. Only currentPage gets placeholder rows; the other two
 * positions are Empty.
 */
internal fun Pages.toLoadingViewPages(currentPage: Int) = indexes()
    .map { page ->
        if (page == currentPage) {
            page to Page.Populated(loadingItems())
        } else {
            page to Page.Empty
        }
    }
    .toMap()

/**
 * Stored keys are taken in key order and zipped with positions 0, 1 and 2. So the map holds at
 * most three pages, and each page's view key is its position, not its stored key. A key whose page
 * is null becomes Empty.
 */
internal fun Pages.toViewPages() = keyIterator().asSequence()
    .map { key ->
        when (val page = this[key]) {
            null -> Page.Empty
            else -> Page.Populated(toItems(page.places, key))
        }
    }
    .zip(indexes()) { viewPage, index -> index to viewPage }
    .toMap()

/**
 * Only page 0 gets the clear icon; every other page gets 0.
 */
internal fun iconForPage(page: Int) = when (page) {
    0 -> R.drawable.ic_clear
    else -> 0
}

// The first placeholder is the selectable "undecided" entry, the rest show as loading rows.
private fun loadingItems(): List<LocationItem> = generateSequence(0) { it + 1 }
    .take(14)
    .map { index ->
        if (index == 0) {
            // Of the 14 rows, index 0 is the undecided entry with id -1, and indices 1 to 13 are
            // loading rows that use their index as id.
            LocationItem.Loaded(
                id = LocationItem.Id(value = -1, type = LocationItem.Type.UNDECIDED),
                title = Undecided().name,
                isRadioButtonShown = true
            )
        } else {
            LocationItem.Loading(id = index)
        }
    }
    .toList()

private fun toItems(places: List<Place>, page: Int) = places
    .map { place ->
        LocationItem.Loaded(
            id = LocationItem.Id(place.id, typeFor(place, page)),
            title = place.name,
            isRadioButtonShown = isSuburbOrUndecided(place, page)
        )
    }

/**
 * The undecided check runs first, so the undecided place is UNDECIDED on any page. For example, an
 * ordinary place on page 1 is DISTRICT, and one on page 3 falls through to UNDECIDED.
 */
private fun typeFor(place: Place, page: Int) = when {
    place == Undecided() -> LocationItem.Type.UNDECIDED
    page == 0 -> LocationItem.Type.LOCALITY
    page == 1 -> LocationItem.Type.DISTRICT
    page == 2 -> LocationItem.Type.SUBURB
    else -> LocationItem.Type.UNDECIDED
}

private fun indexes() = generateSequence(0) { it + 1 }.take(3).asSequence()

/**
 * Radio buttons show only on page 2 rows and on the undecided place.
 */
private fun isSuburbOrUndecided(place: Place, page: Int) =
    typeFor(place, page) == LocationItem.Type.SUBURB || place == Undecided()
