/*
 * Shows a numeric attribute with its unit and keeps the attribute in step with the user's edits.
 * Init inflates the layout. Assigning adapter then loads the stored value and hint, attaches a
 * text watcher that pushes each change through the adapter, and shows either a fixed unit label or
 * a unit spinner. allowDecimalValues sets the input type and range filters from the adapter's
 * attribute, so it must be set after adapter, or its setter throws IllegalArgumentException.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView


import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit

class AttributeNumberWithUnitsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AttributeView(context, attrs, defStyleAttr) {

    /**
     * Assigning null throws IllegalArgumentException from setUpAdapter; a non-null adapter is
     * bound immediately.
     */
    override var adapter: Adapter? = null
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
        inflater.inflate(R.layout.view_attribute_number_with_units, this, true)
    }

    override fun setError(error: String) {
        attributeNumberTextInputLayout.error = error
    }

    fun clearError() {
        attributeNumberTextInputLayout.error = null
    }

    private fun setUpInputFilters() {
        adapter?.run {
            // OR-ing keeps whatever input type the layout already set and only adds the decimal
            // flag when decimals are allowed.
            attributeNumberEditText.inputType = attributeNumberEditText.inputType or (if (allowDecimalValues) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0)
            val filters = mutableListOf<InputFilter>()

            // A range filter is added only when at least one bound exists, and a missing side
            // becomes the widest Double: lowerRange 0 with no upperRange gives
            // InputFilterMinMax(0.0, Double.MAX_VALUE).
            if (attribute.lowerRange != null || attribute.upperRange != null) {
                val min = attribute.lowerRange?.toDouble() ?: -Double.MAX_VALUE
                val max = attribute.upperRange?.toDouble() ?: Double.MAX_VALUE
                filters.add(InputFilterMinMax(min, max))
            }

            // This replaces the whole filter array, so with no bounds the field ends up with no
            // filters at all.
            attributeNumberEditText.filters = filters.toTypedArray()
        } ?: throw IllegalArgumentException("Must set adapter first")
    }

    private fun setUpAdapter() {
        this.adapter?.also {
            val attribute = it.attribute
            // The stored value is loaded before the watcher is attached, so this setText does not
            // echo back through setAttributeValue or clear an error.
            attributeNumberEditText.setText(attribute.value)
            // Required attributes show just the display name; optional ones get the optional
            // suffix string appended.
            val hint =
                attribute.displayName + (if (attribute.requiredForSell) "" else context.getString(R.string.marketplace_sell_attribute_optional))
            attributeNumberTextInputLayout.hint = hint

            attributeNumberEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Every keystroke writes the full current text to the attribute and removes any
                // shown validation error.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    it.setAttributeValue(s.toString())
                    clearError()
                }

            })

            val units = attribute.units
            val unitList = units.toList()
            // Exactly one unit needs no choice; zero or several units go to the spinner.
            if(unitList.size == 1) {
                setUpSingleUnitView(unitList.first(), it)
            } else {
                setUpSpinner(unitList, attribute, it)
            }
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Hides the spinner, shows the single unit as fixed text and records it as the selected unit
     * at once, since no spinner selection will ever pick it.
     */
    private fun setUpSingleUnitView(unit: AttributeUnit, adapter: Adapter) {
        attributeUnitsSpinner.visibility = View.GONE
        attributeUnitsSingleTextView.visibility = View.VISIBLE

        attributeUnitsSingleTextView.text = unit.unit
        adapter.setAttributeUnit(unit)
    }

    private fun setUpSpinner(units: List<AttributeUnit>, attribute: Attribute, adapter: Adapter) {
        attributeUnitsSpinner.spinner.adapter = SpinnerAdapter(units, inflater)
        // Preselects the attribute's current unit by an equality lookup in the list; the listener
        // below writes each later pick back through the adapter.
        attributeUnitsSpinner.spinner.setSelection(units.indexOf(attribute.selectedUnit))
        attributeUnitsSpinner.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The cast holds because SpinnerAdapter.getItem returns the AttributeUnit at that
                // position.
                adapter.setAttributeUnit(parent.getItemAtPosition(position) as AttributeUnit)
            }
        }
    }

    /**
     * Feeds the unit names to the spinner. The closed spinner uses dropdown_view and the open list
     * uses dropdown_item, and both are cast to TextView, so each layout's root must be a TextView.
     * A null items list counts as empty, and item ids are just positions.
     */
    class SpinnerAdapter(private val items: List<AttributeUnit>?, private val inflater: LayoutInflater) :
        BaseAdapter() {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view =
                (convertView ?: inflater.inflate(R.layout.dropdown_view, parent, false)) as TextView

            view.text =
                items?.get(position)?.unit
                    ?: throw IllegalStateException("Attribute had no Unit")

            return view
        }

        override fun getItem(position: Int): Any {
            return items?.get(position) ?: throw IllegalStateException("Found a null AttributeUnit in an Attribute")
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): TextView {
            val view =
                (convertView ?: inflater.inflate(R.layout.dropdown_item, parent, false)) as TextView

            view.text =
                items?.get(position)?.unit
                    ?: throw IllegalStateException("Attribute had no Unit")

            return view
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int = items?.size ?: 0
    }
}

// View accessors of layout view_attribute_number_with_units (formerly synthetic view properties)
private val android.view.View.attributeNumberEditText: android.widget.EditText get() = findViewById(R.id.attributeNumberEditText)
/**
 * Each accessor runs findViewById on every use rather than caching the view.
 */
private val android.view.View.attributeNumberTextInputLayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.attributeNumberTextInputLayout)
private val android.view.View.attributeUnitsSpinner: nz.co.fenrevel.fenrevel.widget.DropdownMenu get() = findViewById(R.id.attributeUnitsSpinner)
private val android.view.View.attributeUnitsSingleTextView: android.widget.TextView get() = findViewById(R.id.attributeUnitsSingleTextView)
