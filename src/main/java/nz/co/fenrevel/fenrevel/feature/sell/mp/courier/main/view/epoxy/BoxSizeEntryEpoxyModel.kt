/*
 * Epoxy model that shows width, height and length fields for one courier package and reports each
 * edit back through one callback tagged with the dimension. The holder is built once per view, and
 * it captures the callback and the package-size state the model holds at that moment. In bindView
 * it sets input filters and text watchers once. Each model bind then only pushes text, error state
 * and labels into the fields. Labels follow every bind, but the filters keep the ranges the holder
 * was created with.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy

import android.text.InputFilter
import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierBoxSizeInputBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionInputViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.SinglePackageSizeViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions.addTextWatcher
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.InputFieldView

abstract class BoxSizeEntryEpoxyModel : EpoxyModelWithHolder<BoxSizeEntryEpoxyModel.Holder>() {

    var inputState: DimensionInputViewState? = null
    var packageId: Long = 0
    var packageSizeState: SinglePackageSizeViewState? = null
    /**
     * Must be assigned before Epoxy calls createNewHolder, since it is read there and an unset
     * lateinit throws.
     */
    lateinit var onSizeValueChanged: (id: DimensionType, text: String) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {
            inputState?.let { inputState ->
                inputState.width?.let { widthTextView.text = it }
                widthTextView.showError(inputState.hasWidthError)

                inputState.height?.let { heightTextView.text = it }
                heightTextView.showError(inputState.hasHeightError)

                inputState.length?.let { lengthTextView.text = it }
                lengthTextView.showError(inputState.hasLengthError)
            }

            // Labels are set even when inputState is null, and a null packageSizeState sets them
            // to null.
            widthTextView.labelText = packageSizeState?.widthPlaceholder
            heightTextView.labelText = packageSizeState?.heightPlaceholder
            lengthTextView.labelText = packageSizeState?.lengthPlaceholder
        }
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        // The current packageSizeState goes into the holder here, so later changes to it never
        // reach filters that were already set up.
        return Holder(onSizeValueChanged, packageSizeState)
    }

    // Clears the field's focus before showing the error
    fun InputFieldView.showError(isVisible: Boolean) {
        if (isVisible) {
            clearFocus()
            showError()
        } else {
            hideError()
        }
    }

    override fun getDefaultLayout() = R.layout.marketplace_courier_box_size_input

    class Holder(
        private val onTextChanged: (id: DimensionType, text: String) -> Unit,
        private val packageSize: SinglePackageSizeViewState?,
    ) : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceCourierBoxSizeInputBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierBoxSizeInputBinding.bind(itemView)

            with(binding.widthTextView.textInputEditText) {
                // With no package size or no range for this dimension, filters is set to an
                // empty array.
                filters = packageSize?.widthState?.let { getFilters(it) } ?: emptyArray<InputFilter?>()
                addTextWatcher(::onWidthEdited)
            }

            with(binding.heightTextView.textInputEditText) {
                filters = packageSize?.heightState?.let { getFilters(it) } ?: emptyArray<InputFilter?>()
                addTextWatcher(::onHeightEdited)
            }

            with(binding.lengthTextView.textInputEditText) {
                filters = packageSize?.lengthState?.let { getFilters(it) } ?: emptyArray<InputFilter?>()
                addTextWatcher(::onLengthEdited)
            }
        }

        private fun onWidthEdited(text: String) {
            // Each handler adds its own DimensionType, so a single onTextChanged can serve all
            // three fields.
            onTextChanged(DimensionType.WIDTH_ID, text)
        }

        private fun onHeightEdited(text: String) {
            onTextChanged(DimensionType.HEIGHT_ID, text)
        }

        private fun onLengthEdited(text: String) {
            onTextChanged(DimensionType.LENGTH_ID, text)
        }

        /**
         * Returns two slots: a DecimalDigitsInputFilter(2), then a min/max filter, or null when
         * range is null. The callers above only pass non-null ranges.
         */
        private fun getFilters(range: LongRange?) = arrayOf<InputFilter?>(
            DecimalDigitsInputFilter(2),
            range?.getInputFilterMinMax(),
        )

        /**
         * Range bounds are inclusive, so 1..120 becomes InputFilterMinMax(1.0, 120.0).
         */
        private fun LongRange.getInputFilterMinMax() = InputFilterMinMax(first.toDouble(), last.toDouble())
    }
}
