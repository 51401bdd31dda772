/*
 * Edits a numeric attribute in a text field and writes each change back through the adapter.
 * Setting the adapter fills in the text and the hint and adds a change listener. Setting
 * allowDecimalValues adds the decimal input flag and an optional min/max filter, and it needs the
 * adapter to be set first or it throws.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax

class AttributeNumberView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AttributeView(context, attributeSet, defStyleAttr) {

    override var adapter: AttributeView.Adapter? = null
        set(value) {
            field = value
            setUpAdapter()
        }

    var allowDecimalValues = false
        set(value) {
            field = value
            setUpInputFilters()
        }

    init {
        inflater.inflate(R.layout.view_attribute_number, this, true)
    }

    override fun setError(error: String) {
        attributeNumberTextInputLayout.error = error
    }

    fun clearError() {
        attributeNumberTextInputLayout.error = null
    }

    private fun setUpInputFilters() {
        val currentAdapter = requireNotNull(adapter) { "Must set adapter first" }
        val attribute = currentAdapter.attribute
        // Flags are ORed into the existing input type, so setting false later does not remove a
        // decimal flag that was added before.
        attributeNumberEditText.inputType = attributeNumberEditText.inputType or
            // 8192 is for decimal values
            if (allowDecimalValues) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0

        // Add InputFilters for min/max values
        val inputFilters = mutableListOf<InputFilter>()
        // With only one bound given, the other side stays open: a lowerRange of 5 and no
        // upperRange gives a filter from 5 to Double.MAX_VALUE. -Double.MAX_VALUE is the most
        // negative double, unlike Double.MIN_VALUE.
        if (attribute.lowerRange != null || attribute.upperRange != null) {
            val minValue: Double = attribute.lowerRange?.toDouble() ?: -Double.MAX_VALUE
            val maxValue: Double = attribute.upperRange?.toDouble() ?: Double.MAX_VALUE
            inputFilters.add(InputFilterMinMax(minValue, maxValue))
        }
        // The filters array is replaced, not appended to, so any filters set on the field earlier
        // are dropped; with no range the array is empty.
        attributeNumberEditText.filters = inputFilters.toTypedArray()
    }

    private fun setUpAdapter() {
        val currentAdapter = requireNotNull(adapter)
        val attribute = currentAdapter.attribute
        // The field is filled before the listener is added, so the initial value is not passed
        // back to the adapter.
        attributeNumberEditText.setText(attribute.value)
        attributeNumberTextInputLayout.hint = attribute.displayName +
            if (!attribute.requiredForSell) context.getString(R.string.marketplace_sell_attribute_optional) else ""
        attributeNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke stores the raw text, so the adapter can receive an empty string
                // or a partial number such as "1.".
                currentAdapter.setAttributeValue(char.toString())
                clearError()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })
    }
}

// View accessors of layout view_attribute_number (formerly synthetic view properties)
private val android.view.View.attributeNumberEditText: android.widget.EditText get() = findViewById(R.id.attributeNumberEditText)
private val android.view.View.attributeNumberTextInputLayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.attributeNumberTextInputLayout)
