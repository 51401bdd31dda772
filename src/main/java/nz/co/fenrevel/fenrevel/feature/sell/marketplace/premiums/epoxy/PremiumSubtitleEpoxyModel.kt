/*
 * Binds a subtitle row built around a ToggleableTextInput. bind sets the title, a Done IME action,
 * the caller's TextWatcher and the error, then restores the saved subtitle text and the toggle
 * state. Typing and toggling go back only through the caller-supplied textWatcher and
 * onCheckChangedListener, and the model keeps no state of its own. The saved text is applied
 * before the checked state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.widget.ToggleableTextInput

@EpoxyModelClass(layout = R.layout.item_premium_subtitle)
abstract class PremiumSubtitleEpoxyModel : EpoxyModelWithHolder<PremiumSubtitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var textWatcher: TextWatcher

    @EpoxyAttribute
    lateinit var onCheckChangedListener: CompoundButton.OnCheckedChangeListener

    @EpoxyAttribute
    lateinit var title: String

    /**
     * A null value is passed straight to the input's error property.
     */
    @EpoxyAttribute
    var errorMessage: String? = null

    @EpoxyAttribute
    var isChecked: Boolean = false

    /**
     * This is the text the row should show after a rebind; null means the caller has no saved
     * text.
     */
    @EpoxyAttribute
    var savedSubtitle: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            marketplaceSubtitleToggleableTextInput.title = title
            marketplaceSubtitleToggleableTextInput.imeOptions = EditorInfo.IME_ACTION_DONE
            marketplaceSubtitleToggleableTextInput.addTextChangedListener(textWatcher)
            marketplaceSubtitleToggleableTextInput.error = errorMessage

            setTextInternal(this, savedSubtitle)
            setCheckedInternal(this, isChecked)
        }
    }

    /**
     * The listener is detached while the toggle is set from the model and then reattached. This
     * way restoring isChecked during bind does not reach onCheckChangedListener as if the user had
     * toggled it.
     */
    private fun setCheckedInternal(view: View, isChecked: Boolean) {
        // make sure to turn off the listener while we programmatically manipulate the toggle
        view.marketplaceSubtitleToggleableTextInput.setOnCheckedChangedListener(null)
        view.marketplaceSubtitleToggleableTextInput.checked = isChecked
        view.marketplaceSubtitleToggleableTextInput
            .setOnCheckedChangedListener(onCheckChangedListener)
    }

    /**
     * The text is rewritten only when the view differs from savedSubtitle. A rebind while the user
     * types with matching text then leaves the field and its cursor alone.
     */
    private fun setTextInternal(view: View, savedSubtitle: String?) {
        val visibleText = view.marketplaceSubtitleToggleableTextInput.text

        if (visibleText == null && savedSubtitle == null) {
            return
        } else if (visibleText.toString() == savedSubtitle) {
            return
        } else {
            // After a real replacement the cursor goes to the end of the restored text, for
            // example after "Free shipping" rather than at position 0.
            view.marketplaceSubtitleToggleableTextInput.text = savedSubtitle
            view.marketplaceSubtitleToggleableTextInput.moveCursorToEnd()
        }
    }

    class Holder : BaseEpoxyHolder()
}

// View accessors of layout item_premium_subtitle (formerly synthetic view properties)
private val android.view.View.marketplaceSubtitleToggleableTextInput: nz.co.fenrevel.fenrevel.widget.ToggleableTextInput get() = findViewById(R.id.marketplaceSubtitleToggleableTextInput)
