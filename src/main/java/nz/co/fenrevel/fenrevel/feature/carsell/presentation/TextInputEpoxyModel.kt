/*
 * Epoxy model for a text input row. On each bind it copies its attributes into TextInputViewProps
 * and passes them to a TextInputViewHolder, which the holder creates when the view is bound.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.textinput_item)
internal abstract class TextInputEpoxyModel : EpoxyModelWithHolder<TextInputEpoxyModel.Holder>() {
    @EpoxyAttribute
    var maxLength: Int = 0
    /**
     * Like title, this lateinit attribute must be set before bind, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var onTextValueChanged: (String) -> Unit
    @EpoxyAttribute
    lateinit var title: String
    @JvmField
    @EpoxyAttribute
    var isRequired: Boolean = false
    @JvmField
    @EpoxyAttribute
    var isReadOnly: Boolean = false
    @EpoxyAttribute
    var error: ErrorType? = null
    @EpoxyAttribute
    var value: String = ""
    @EpoxyAttribute
    var helperText: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputViewHolder.apply {
            // The arguments are positional, so reordering the TextInputViewProps constructor
            // parameters would silently swap same-typed values such as isRequired and isReadOnly.
            bind(TextInputViewProps(onTextValueChanged, maxLength, title, isRequired, isReadOnly, error, value, helperText))
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var textInputViewHolder: TextInputViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            textInputViewHolder = TextInputViewHolder(itemView)
        }
    }
}
