/*
 * Shows a listing's description as a list row: the Epoxy model inflates its layout, the holder
 * attaches that layout's view binding, and bind puts a Compose field into the row's ComposeView.
 * On each bind the model's description, editability flag and edit callback go to DescriptionField.
 * DescriptionField draws a header row above a multi-line text area and sends typed text back
 * through the callback.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellEnterDescriptionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.textfields.TGTextInputArea

abstract class SellDescriptionEpoxyModel : EpoxyModelWithHolder<SellDescriptionEpoxyModel.Holder>() {

    @EpoxyAttribute
    var description: String? = null
    /**
     * Lateinit, so it must be set before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onEditDescription: ((String) -> Unit)
    @EpoxyAttribute
    open var isEditableField: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each bind replaces the ComposeView's content, so a recycled row shows the newly bound
        // model's values and callback.
        holder.binding.descComposeView.setContent {
            FenreVelTheme {
                // A null description is shown as an empty field; readOnly inverts isEditableField,
                // so false locks the field.
                val descriptionText = description.orEmpty()
                val readOnly = !isEditableField

                // Each edit is passed on unchanged to the bound model's callback.
                DescriptionField(descriptionText, readOnly) { input ->
                    onEditDescription.invoke(input)
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_enter_description

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellEnterDescriptionBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            // bind reads this binding, so it must be set here before any bind call.
            binding = MarketplaceSellEnterDescriptionBinding.bind(itemView)
        }
    }
}

@Composable
fun DescriptionField(textValue: String, readonly: Boolean, onEditText: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Header row: the title text, then a caption offset by the small margin.
        Row(verticalAlignment = Alignment.CenterVertically) {
            TGHeader3(stringResource(R.string.description))
            TGCaption(
                stringResource(R.string.optional_bracket),
                modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_small)),
            )
        }

        // The area starts at least 180dp tall with no upper height limit, and gets limits of 100
        // lines and 2048 characters plus sentence capitalisation.
        TGTextInputArea(
            modifier = Modifier
                .heightIn(min = 180.dp, max = Dp.Infinity)
                .padding(top = dimensionResource(id = R.dimen.margin_element)),
            value = textValue,
            readOnly = readonly,
            onValueChange = { onEditText(it) },
            placeholder = stringResource(R.string.description_placeholder),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            maxLines = 100,
            maxLength = 2048
        )
    }
}
