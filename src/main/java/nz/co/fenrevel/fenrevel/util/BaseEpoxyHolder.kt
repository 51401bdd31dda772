/*
 * Epoxy holder base that stores the bound view. Reading itemView before bindView throws.
 */
package nz.co.fenrevel.fenrevel.util

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

abstract class BaseEpoxyHolder : EpoxyHolder() {
    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
