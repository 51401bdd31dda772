package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

/**
 * Where the manage collection sheet navigates to.
 */
sealed class FragmentNavigation {
    object CreateCollectionEvent : FragmentNavigation()
}
