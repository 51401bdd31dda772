/*
 * A view that shows a "From" and a "To" dropdown for one min/max search parameter and writes the
 * chosen items back into that parameter. buildDropDown must run first, because it stores the
 * search info and parameter that every derived parameter getter reads. After that, each user click
 * saves the picked item name into both halves of the range and passes the range to
 * onUpdateListener. resetDropDownSelection moves both dropdowns back to their default items and
 * notifies the listener once.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.DropDownRangeBinding
import nz.norbenex.DropDown
import javax.inject.Inject

class DropDownRange @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var logger: Logger

    private var searchInfo: SearchInfo<*>? = null
    private var parameter: Parameter? = null

    /**
     * These hold the last chosen item names for each side. Each save writes both values back, so
     * saving one side re-applies the other side's last choice.
     */
    private var minValue: String? = null
    private var maxValue: String? = null

    /**
     * Indices into the item lists of the min and max parameters, starting at 0.
     */
    private var currentMinPosition: Int = 0
    private var currentMaxPosition: Int = 0

    private val minParameter: Parameter?
        get() = minMaxParameter?.minParameter

    private val maxParameter: Parameter?
        get() = minMaxParameter?.maxParameter

    /**
     * This is looked up by name on every access. For EXCLUSIVE_MIN_MAX it unwraps the exclusive
     * parameter's currentParameter, so whichever variant is current at that moment is used.
     */
    private val minMaxParameter: ParameterMinMax?
        get() = if (parameter?.type == ParameterType.EXCLUSIVE_MIN_MAX) {
            val p = searchInfo?.parameters?.get(parameter?.name) as ParameterExclusiveMinMax?
            p?.currentParameter as ParameterMinMax?
        } else {
            searchInfo?.parameters?.get(parameter?.name) as ParameterMinMax?
        }

    var binding: DropDownRangeBinding? = DropDownRangeBinding.inflate(LayoutInflater.from(context), this, true)

    var onUpdateListener: ((ParameterMinMax) -> Unit)? = null
    fun buildDropDown(searchInfo: SearchInfo<*>, parameter: Parameter, hideTitle: Boolean) {
        this.searchInfo = searchInfo
        this.parameter = parameter
        val minDropDown = rootView.findViewById<DropDown>(R.id.minDropDown)
        val maxDropDown = rootView.findViewById<DropDown>(R.id.maxDropDown)
        val title = rootView.findViewById<TextView>(R.id.rangeTitle)

        // Falls back to 0 when either parameter is missing.
        currentMinPosition = minParameter?.items?.getPos(minParameter?.value) ?: 0
        currentMaxPosition = maxParameter?.items?.getPos(maxParameter?.value) ?: 0

        // For price, a lookup of 0 with a non-empty value means the value is added to the list as
        // a new item, and its index becomes the selection.
        if (currentMinPosition == 0 && !minParameter?.value.isNullOrEmpty() && parameter.name == "price") {
            currentMinPosition = insertSelectedPriceValue(minParameter?.value, minParameter?.items)
        }
        if (currentMaxPosition == 0 && !maxParameter?.value.isNullOrEmpty() && parameter.name == "price") {
            currentMaxPosition = insertSelectedPriceValue(maxParameter?.value, maxParameter?.items)
        }
        title?.apply {
            isGone = hideTitle
            text = parameter.displayName
        }
        minDropDown.apply {
            dropDownHint = "From"
            setAdapter(createParameterDropDownAdapter(minParameter))
            setSelection(currentMinPosition)
            setOnItemClickedListener { _, _, i, _ ->
                saveMinParameterValue(i, true)
            }
        }
        maxDropDown.apply {
            dropDownHint = "To"
            setAdapter(createParameterDropDownAdapter(maxParameter))
            setSelection(currentMaxPosition)
            setOnItemClickedListener { _, _, i, _ ->
                saveMaxParameterValue(i, true)
            }
        }
        // The initial saves don't notify the listener. On the first build maxValue is still null
        // when saveMin writes it, and saveMax then overwrites it.
        saveMinParameterValue(currentMinPosition)
        saveMaxParameterValue(currentMaxPosition)
    }

    /**
     * Each item's displayName is shown; a missing parameter gives an empty dropdown.
     */
    private fun createParameterDropDownAdapter(parameter: Parameter?): ArrayAdapter<String> {
        return ArrayAdapter(
            context!!,
            R.layout.dropdown_item,
            parameter?.items?.map { it.displayName } ?: emptyList()
        )
    }

    /**
     * The position maps back to the item's name, which becomes the stored value.
     */
    private fun saveMaxParameterValue(selectedPosition: Int, updateSearchResults: Boolean = false) {
        val selectedParameterItem = maxParameter?.items?.get(selectedPosition)?.name
        maxValue = selectedParameterItem
        minParameter?.setValue(minValue)
        maxParameter?.setValue(maxValue)
        currentMaxPosition = selectedPosition
        if (updateSearchResults) {
            minMaxParameter?.let { onUpdateListener?.invoke(it) }
        }
    }

    private fun saveMinParameterValue(selectedPosition: Int, updateSearchResults: Boolean = false) {
        val selectedParameterItem = minParameter?.items?.get(selectedPosition)?.name
        minValue = selectedParameterItem
        maxParameter?.setValue(maxValue)
        minParameter?.setValue(minValue)
        currentMinPosition = selectedPosition
        if (updateSearchResults) {
            minMaxParameter?.let { onUpdateListener?.invoke(it) }
        }
    }

    /**
     * The min side is saved without notifying and the max side with notifying. The listener
     * therefore fires once, after both defaults are written.
     */
    fun resetDropDownSelection() {
        val minPos = minParameter?.items?.getPos(minParameter?.defaultValue) ?: 0
        val maxPos = maxParameter?.items?.getPos(maxParameter?.defaultValue) ?: 0
        binding?.apply {
            minDropDown?.setSelection(minPos)
            maxDropDown?.setSelection(maxPos)
        }
        saveMinParameterValue(minPos)
        saveMaxParameterValue(maxPos, true)
    }

    // Returns index where value was inserted.
    // Insert the current min / max value into the drop down.
    private fun insertSelectedPriceValue(parameterValue: String?, parameterItems: ParameterItemList?): Int {
        try {
            val price = parameterValue!!.toInt()
            var index = 1
            while (index < parameterItems!!.size - 1) {
                val itemValue = parameterItems[index].name.toInt()
                if (itemValue >= price) {
                    break
                }
                index++
            }

            // The display text is a literal dollar sign followed by the raw value.
            parameterItems.add(index, ParameterItem(parameterValue, "$$parameterValue"))
            return index
        } catch (e: Exception) {
            LogUtil.logException(Log.WARN, TAG, e)
        }

        // fall back to default position if error encountered
        return 0
    }

    companion object {
        private const val TAG = "ParameterClickListenerMinMax"
    }
}
