/*
 * Shows a free-text attribute in a text input and writes each edit back to the attribute.
 * Assigning adapter first loads the stored value and hint and attaches a watcher that forwards
 * every change through setAttributeValue and clears the error. It then applies the length filter;
 * both steps read the adapter's attribute.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet


import nz.co.fenrevel.fenrevel.R

internal class AttributeTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AttributeView(context, attrs, defStyleAttr) {

    /**
     * Binding must come before setUpInputFilters, which throws when adapter is null; assigning
     * null therefore throws from setUpAdapter first.
     */
    override var adapter: Adapter? = null
        set(value) {
            field = value
            setUpAdapter()
            setUpInputFilters()
    }

    init {
        inflater.inflate(R.layout.view_attribute_text, this, true)
    }

    override fun setError(error: String) {
        attributeTextTextInputLayout.error = error
    }

    fun clearError() {
        attributeTextTextInputLayout.error = null
    }

    private fun setUpInputFilters() {
        adapter?.run {
            // Filters are changed only when a maximum length exists; otherwise the layout's own
            // filters stay. A maxStringLength of 50 installs LengthFilter(50), which drops
            // characters typed or pasted beyond the fiftieth.
            if (attribute.maxStringLength != null) {
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(attribute.maxStringLength ?: Int.MAX_VALUE))
                attributeTextEditText.filters = filters
            }
        } ?: throw IllegalArgumentException("Must set adapter first")
    }

    private fun setUpAdapter() {
        this.adapter?.also {
            val attribute = it.attribute
            attributeTextEditText.setText(attribute.value)
            val hint =
                attribute.displayName + (if (attribute.requiredForSell) "" else context.getString(R.string.marketplace_sell_attribute_optional))
            // The hint goes on the EditText itself, with the optional suffix only for attributes
            // not required to sell.
            attributeTextEditText.hint = hint

            attributeTextEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    it.setAttributeValue(s.toString())
                    clearError()
                }

            })
        } ?: throw IllegalArgumentException("Required value was null.")
    }
}

// View accessors of layout view_attribute_text (formerly synthetic view properties)
private val android.view.View.attributeTextEditText: android.widget.EditText get() = findViewById(R.id.attributeTextEditText)
private val android.view.View.attributeTextTextInputLayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.attributeTextTextInputLayout)
