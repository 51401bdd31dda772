/*
 * Shows an attribute's options in a spinner inside a dropdown menu and writes the chosen option
 * back through the adapter. Assigning the adapter runs the setup, which labels the menu, builds a
 * SpinnerAdapter and selects the stored option. The SpinnerAdapter puts a hint row at position 0,
 * so each option sits one position after its list index, and positions convert back to list
 * indexes by subtracting one.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeOption

class AttributeListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AttributeView(context, attributeSet, defStyleAttr) {

    override var adapter: Adapter? = null
        set(value) {
            // Setup runs on every assignment, so assigning null fails at the requireNotNull in
            // setUpAdapter.
            field = value
            setUpAdapter()
        }

    init {
        inflater.inflate(R.layout.view_attribute_list, this, true)
    }

    override fun setError(error: String) {
        attributeListDropdownMenu.error = error
    }

    fun clearError() { attributeListDropdownMenu.error = null }

    private fun setUpAdapter() {
        val currentAdapter = requireNotNull(adapter)
        val attribute = currentAdapter.attribute
        val options = attribute.options.toList()
        attributeListDropdownMenu.apply {
            // Optional attributes get the optional suffix appended to the label; required ones
            // show only the display name.
            label = attribute.displayName +
                        if (!attribute.requiredForSell) context.getString(R.string.marketplace_sell_attribute_optional) else ""
            spinner.adapter = SpinnerAdapter(options, inflater)
            // indexOf returns -1 when the stored option is not in the list, so adding one lands on
            // the hint row at 0; an option at index 2 selects position 3.
            spinner.setSelection(options.indexOf(attribute.selectedAttributeOption) + 1)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // getItem returns null for the hint row, so choosing the hint stores a null
                    // value. Any selection also clears the error.
                    val option = parent.getItemAtPosition(position) as? AttributeOption
                    currentAdapter.setAttributeValue(option?.value)
                    this@AttributeListView.clearError()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    class SpinnerAdapter(
        private val items: List<AttributeOption>,
        private val inflater: LayoutInflater
    ) : BaseAdapter() {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A given convertView is reused; otherwise dropdown_view is inflated. Its root must be
            // a TextView or the cast fails.
            val view = convertView ?: inflater.inflate(R.layout.dropdown_view, parent, false)
            val textView = (view as TextView)
            textView.text = if (position != 0) {
                items[position - 1]?.display ?: throw IllegalStateException("Attribute had no display name")
            } else {
                textView.resources.getString(R.string.sell_attribute_spinner_hint)
            }
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): TextView {
            val view = convertView ?: inflater.inflate(R.layout.dropdown_item, parent, false)
            val textView = (view as TextView)
            textView.text = if (position != 0) {
                items[position - 1]?.display ?: throw IllegalStateException("Attribute had no display name")
            } else {
                textView.resources.getString(R.string.sell_attribute_spinner_hint)
            }
            return view
        }

        override fun getItem(position: Int): Any? {
            return if (position > 0) {
                items[position - 1] ?:
                    throw IllegalStateException("Found a null AttributeOption in an Attribute")
            } else {
                null
            }
        }

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * One extra row holds the hint: with three options the count is 4, and positions 1 to 3
         * map to items 0 to 2.
         */
        override fun getCount(): Int = items.size + 1 // Add one for the hint
    }
}

// View accessors of layout view_attribute_list (formerly synthetic view properties)
private val android.view.View.attributeListDropdownMenu: nz.co.fenrevel.fenrevel.widget.DropdownMenu get() = findViewById(R.id.attributeListDropdownMenu)
