/*
 * Epoxy model for a tappable row that shows a title and a value. Epoxy sets the attributes, and
 * the Holder creates one TitleValueViewHolder for the item view. On each bind, all attributes are
 * packed into a TitleValueViewProps in that class's constructor order.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

internal abstract class TitleValueEpoxyModel : EpoxyModelWithHolder<TitleValueEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    /**
     * Null or empty means no entry yet, so the view holder shows the required text or the
     * placeholder instead.
     */
    @EpoxyAttribute
    var value: String? = null

    @JvmField
    @EpoxyAttribute
    var isRequired = false

    @JvmField
    @EpoxyAttribute
    var isReadOnly = false

    @EpoxyAttribute
    var error: ErrorType? = null

    /**
     * A string resource id, used only when the value is empty and the field is not required.
     */
    @StringRes
    @EpoxyAttribute
    var placeholderText: Int? = null

    /**
     * Must be set before bind, because it is passed into the props without a check.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    internal class Holder : BaseEpoxyHolder() {

        lateinit var titleValueViewHolder: TitleValueViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            titleValueViewHolder = TitleValueViewHolder(itemView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleValueViewHolder.bind(
            TitleValueViewProps(
                onClick,
                title,
                isRequired,
                isReadOnly,
                value,
                error,
                placeholderText
            )
        )
    }
}
