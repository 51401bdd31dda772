/*
 * Epoxy model for a text field row. On bind it copies every attribute, plus the text-change
 * callback, into TextInputViewProps and passes them to a TextInputViewHolder, which the Holder
 * creates once per inflated view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class TextInputEpoxyModel : EpoxyModelWithHolder<TextInputEpoxyModel.Holder>() {
    /**
     * Must be set before bind, because the watcher calls it on every edit and an unset lateinit
     * throws.
     */
    lateinit var onTextValueChanged: (String) -> Unit

    /**
     * Becomes a length filter on the field. The default of 0 admits no characters.
     */
    @EpoxyAttribute
    var maxLength: Int = 0

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    @JvmField
    var isRequired: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isReadOnly: Boolean = false

    @EpoxyAttribute
    var error: ErrorType? = null

    /**
     * Compared with the field's current text on bind, so the field is rewritten only when the two
     * differ.
     */
    @EpoxyAttribute
    var value: String = ""

    @EpoxyAttribute
    @StringRes
    var helperText: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputViewHolder.bind(
            TextInputViewProps(
                onTextValueChanged,
                maxLength,
                title,
                isRequired,
                isReadOnly,
                error,
                value,
                helperText
            )
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var textInputViewHolder: TextInputViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            textInputViewHolder = TextInputViewHolder(itemView)
        }
    }
}
