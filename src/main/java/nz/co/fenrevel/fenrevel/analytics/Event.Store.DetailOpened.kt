package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.wrapper.model.Store

/**
 * Records a store detail opening; equality and hashCode defer to Store's own.
 */
data class DetailOpened(
    val store: Store
) : Event()
