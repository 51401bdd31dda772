/*
 * Declares one hook that wires a collapsing toolbar to its app bar and toolbar, with an optional
 * state-change listener that defaults to none.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

interface CollapsingToolbarComponent {
    fun initCollapsingToolbar(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar,
        toolbarLayout: CollapsingToolbarLayout,
        collapsingToolbarStateListener: OnCollapsingToolbarStateChangeListener? = null
    )
}
