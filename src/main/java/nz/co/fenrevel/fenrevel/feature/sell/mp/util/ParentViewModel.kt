/*
 * Exposes a read-only state and accepts updates of a separate type.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.util

interface ParentViewModel<Initial : Any, Update : Any> {

    val state: Initial

    fun update(state: Update)
}
