/*
 * Callback that receives state changes from CollapsingToolbarComponentImpl.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

interface OnCollapsingToolbarStateChangeListener {
    fun onStateChanged(state: CollapsingToolbarComponentImpl.CollapsingToolbarState)
}
