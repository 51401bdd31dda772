package nz.co.fenrevel.watchlist.ui.createcollection.view

import androidx.fragment.app.FragmentManager

/**
 * A bottom sheet that shows itself on the fragment manager it is given.
 */
interface StartableFragment {
    fun start(fragmentManager: FragmentManager)
}
