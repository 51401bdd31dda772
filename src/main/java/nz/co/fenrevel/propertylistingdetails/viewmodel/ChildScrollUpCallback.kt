package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment

/**
 * Add callback to determine if child is ready to scroll up. This is used by [SwipeRefreshLayout] to
 * determine if the pull to refresh gesture should be ignored.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal fun PropertyListingFragment.setChildScrollUpCallback(state: IndexedLazyListState) {
  // No callback is set while the binding is null, so it must be installed after the view is
  // created.
  binding?.swipeRefreshLayout?.setOnChildScrollUpCallback { _, _ ->
    // true when the LazyList can still scroll up, so the pull to refresh gesture is ignored.
    state.listState.firstVisibleItemIndex > 0 || state.listState.firstVisibleItemScrollOffset > 0
  }
}
