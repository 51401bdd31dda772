package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

interface OnCollapsingToolbarStateChangeListener {

    /**
     * Called with the toolbar's new CollapsingToolbarState whenever that state changes.
     */
    fun onStateChanged(state: CollapsingToolbarComponentImpl.CollapsingToolbarState)
}
