/*
 * Binds a range slider cell in a filter dialog to a search parameter's min and max sub-parameters.
 * The parameter is looked up in searchInfo by name and unwrapped first when its type is
 * EXCLUSIVE_MIN_MAX. bindView sets the range and thumb positions from the stored values, then
 * writes the slider values back into the sub-parameters and the text labels on every change.
 * Search results are refreshed only when a touch ends, not on each change.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View
import android.widget.TextView
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.RangeSlider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram.CurrencyFormatter
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.SearchInfo

class ParameterClickListenerMinMaxSlider(
    val listener: DialogUpdateListener,
    searchInfo: SearchInfo<*>,
    parameter: Parameter
) : ParameterClickListenerView(listener.activity, searchInfo, parameter) {

    override fun getLayoutRes() = R.layout.cell_dialog_slider

    /**
     * Assigned in initializeSliderRange, which bindView calls before updateDisplay; reading it
     * before that throws.
     */
    private lateinit var currencyFormatter: CurrencyFormatter

    /**
     * Looked up in searchInfo on every access; the stored parameter, or the one it wraps, must be
     * a ParameterMinMax or the cast throws.
     */
    private val minMaxParameter: ParameterMinMax
        get() {
            return when (parameter.type) {
                ParameterType.EXCLUSIVE_MIN_MAX -> {
                    (searchInfo.parameters[parameter.name] as ParameterExclusiveMinMax).currentParameter
                }
                else -> searchInfo.parameters[parameter.name]
            } as ParameterMinMax
        }

    private val minParameter: Parameter?
        get() = minMaxParameter.minParameter

    private val maxParameter: Parameter?
        get() = minMaxParameter.maxParameter

    override fun bindView(view: View) {
        val slider = view.findViewById<RangeSlider>(R.id.rangeSlider)
        val minTextView = view.findViewById<TextView>(R.id.rangeMinTextView)
        val maxTextView = view.findViewById<TextView>(R.id.rangeMaxTextView)
        view.findViewById<TextView>(R.id.textViewAttributeLabel).text = parameter.displayName

        // The range and formatter must be set first, because updateDisplay reads the slider values
        // and the formatter.
        initializeSliderRange(slider)
        updateDisplay(slider, minTextView, maxTextView)

        slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                // Responds to when slider's touch event is being started
            }

            // The search is updated once per drag, when the finger lifts, rather than on every
            // value change.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                // Responds to when slider's touch event is being stopped
                listener.updateSearchResults(false)
            }
        })

        slider.addOnChangeListener(RangeSlider.OnChangeListener { changedSlider, _, _ ->
            updateDisplay(changedSlider, minTextView, maxTextView)
        })
    }

    private fun initializeSliderRange(slider: RangeSlider) {
        // The upper bound is taken from the name of the last max item; if it is missing or not
        // numeric, 1000 is used, as in the price histogram.
        val parseFloat = maxParameter?.items?.lastOrNull()?.name?.toFloatOrNull() ?: 1000f
        // An empty min puts the lower thumb at 0 and an empty max puts the upper thumb at the top
        // of the range; otherwise the stored strings are parsed, so "250" becomes 250f.
        val defaultMinValue = if (minParameter?.value.isNullOrBlank()) {
            0f
        } else {
            minParameter?.value?.toFloat()
        }

        val defaultMaxValue = if (maxParameter?.value.isNullOrBlank()) {
            parseFloat
        } else {
            maxParameter?.value?.toFloat()
        }

        currencyFormatter = CurrencyFormatter(parseFloat)
        slider.apply {
            valueFrom = 0f
            valueTo = parseFloat
            setValues(defaultMinValue, defaultMaxValue)
            setLabelFormatter(currencyFormatter)
        }
    }

    private fun updateDisplay(slider: RangeSlider, minTextView: TextView, maxTextView: TextView) {
        val minValue = slider.values[0]
        val maxValue = slider.values[1]

        // When either sub-parameter is missing, nothing is written and the labels keep their
        // previous text.
        val minParam = minParameter ?: return
        val maxParam = maxParameter ?: return

        // A value at either end of the range is stored as empty; with valueTo 1000, a min of 0.4
        // stores "", a max of 750.6 stores "750" and a max of 1000 stores "".
        minParam.value = if (minValue.toInt() > 0) minValue.toInt().toString() else ""
        maxParam.value =
            if (maxValue.toInt() < slider.valueTo) maxValue.toInt().toString() else ""

        minTextView.text = currencyFormatter.getFormattedValue(slider.values[0])
        maxTextView.text = currencyFormatter.getFormattedValue(slider.values[1])
    }
}
