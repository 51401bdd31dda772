/*
 * A single-method callback through which CollapsingToolbarComponentImpl.CollapsingToolbarState
 * changes reach any implementer.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import nz.co.fenrevel.propertylistingdetails.ui.components.CollapsingToolbarComponentImpl

interface OnCollapsingToolbarStateChangeListener {

    fun onStateChanged(state: CollapsingToolbarComponentImpl.CollapsingToolbarState)
}
