package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveMessageBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

/**
 * The free-text message to the dealer. Each edit goes to onMessageChanged; the text shown comes
 * back as message on the next build, so it is only written when it differs from the field's.
 */
abstract class MessageEpoxyModel : EpoxyModelWithHolder<MessageEpoxyModel.Holder>() {

    @EpoxyAttribute @JvmField var message: String? = null

    @EpoxyAttribute
    @StringRes
    var hintResId: Int = 0

    @EpoxyAttribute(DoNotHash) lateinit var onMessageChanged: (String) -> Unit

    override fun getDefaultLayout(): Int = R.layout.cell_motors_book_test_drive_message

    override fun bind(holder: Holder) {
        super.bind(holder)
        val messageEditText = holder.binding.messageEditText
        // The old listener goes first, so writing the text below does not report it back.
        messageEditText.clearTextChangedListeners()
        if (messageEditText.text?.toString() != message) {
            messageEditText.setText(message)
        }
        messageEditText.setHint(hintResId)
        messageEditText.doAfterTextChanged { onMessageChanged(it?.toString().orEmpty()) }
    }

    override fun unbind(holder: Holder) {
        holder.binding.messageEditText.clearTextChangedListeners()
        super.unbind(holder)
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsBookTestDriveMessageBinding

        override fun bindView(itemView: View) {
            binding = CellMotorsBookTestDriveMessageBinding.bind(itemView)
        }
    }
}
