/*
 * An Epoxy list model for a block of styled text. On each bind its attributes are copied into
 * PlainTextViewProps. They go to the PlainTextViewHolder that the Holder creates once per view in
 * bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class PlainTextEpoxyModel : EpoxyModelWithHolder<PlainTextEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var text: String

    // Text size in dp
    @EpoxyAttribute
    var textSize: Int? = null

    /**
     * Leaving any of these nullable attributes null makes the view holder restore the value the
     * layout had when it was inflated.
     */
    @EpoxyAttribute
    @DimenRes
    var topMargin: Int? = null

    @EpoxyAttribute
    @DimenRes
    var bottomMargin: Int? = null

    @EpoxyAttribute
    @ColorRes
    var textColour: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder
            .plainTextViewHolder
            .bind(
                PlainTextViewProps(text, textSize, textColour, topMargin, bottomMargin)
            )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var plainTextViewHolder: PlainTextViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            plainTextViewHolder = PlainTextViewHolder(itemView)
        }
    }
}
