package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.wrapper.model.Store

/**
 * Records a store summary click; equality follows the wrapped Store model.
 */
data class SummaryClicked(
    val store: Store
) : Event()
