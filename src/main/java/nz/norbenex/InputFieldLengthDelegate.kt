/*
 * A property delegate that stores a maximum length and adds an InputFilter.LengthFilter to the
 * edit text supplied by the lambda.
 */
package nz.norbenex

import android.text.InputFilter
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Creates setters and getters that set the TextInputEditText length for a given attribute value
 */
@Instrumented
internal class InputFieldLengthDelegate(private val editText: () -> TextInputEditText): ReadWriteProperty<View, Int> {
    /**
     * Returned by the getter; it starts at 0 even though no filter is added until a value is set.
     */
    private var value: Int = 0

    override fun getValue(thisRef: View, property: KProperty<*>): Int {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: Int) {
        this.value = value
        // -1 means no limit, so no filter is added. Every other value appends a filter; earlier
        // filters stay, so repeated sets stack and the smallest limit wins.
        if (value != -1)
            editText().filters += (InputFilter.LengthFilter(value))
    }
}
