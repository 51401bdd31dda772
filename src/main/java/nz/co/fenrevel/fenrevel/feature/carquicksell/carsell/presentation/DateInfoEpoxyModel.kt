/*
 * Epoxy model for one line of text: a string resource with format arguments, plus optional size,
 * colour and margin overrides. On each bind these are copied into DateInfoViewProps and handed to
 * the DateInfoViewHolder that Holder builds when Epoxy binds the view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class DateInfoEpoxyModel : EpoxyModelWithHolder<DateInfoEpoxyModel.Holder>() {

    /**
     * This must be set before bind, because DateInfoViewHolder dereferences it with !! and throws
     * if it is null.
     */
    @EpoxyAttribute
    @StringRes
    var string: Int? = null

    @EpoxyAttribute
    lateinit var stringArgs: List<String>

    /**
     * The size is read as sp, and null restores the inflated size.
     */
    @EpoxyAttribute
    var textSize: Int? = null

    @EpoxyAttribute
    @ColorRes
    var textColour: Int? = null

    @EpoxyAttribute
    @DimenRes
    var topMargin: Int? = null

    @EpoxyAttribute
    @DimenRes
    var bottomMargin: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.dateInfoViewHolder) {
            bind(
                DateInfoViewProps(
                    string,
                    stringArgs,
                    textSize,
                    textColour,
                    topMargin,
                    bottomMargin
                )
            )
        }
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var dateInfoViewHolder: DateInfoViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            dateInfoViewHolder = DateInfoViewHolder(itemView)
        }
    }
}
