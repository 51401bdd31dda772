/*
 * A view bound to data of type D, where unbind does nothing by default.
 */
package nz.co.fenrevel.fenrevel.feature.viewprops

import android.view.View

interface ViewHolder<D> {
    val containerView: View

    fun bind(data: D)

    fun unbind() {
        // do nothing
    }
}
