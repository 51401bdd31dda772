package nz.co.fenrevel.jobs.common.util.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * Where possible use this general superclass for all classes that extend [EpoxyHolder].
 */
abstract class BaseEpoxyHolder : EpoxyHolder() {

    /**
     * Set only in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemView: View

    /**
     * Keeps the bound view so subclasses can reference it.
     */
    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

}
