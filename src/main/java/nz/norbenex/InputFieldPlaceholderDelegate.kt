/*
 * A property delegate that keeps a nullable placeholder and copies any non-null value into the
 * hint of the edit text supplied by the lambda.
 */
package nz.norbenex

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Creates setters and getters that set the TextInputEditText placeholder for a given attribute value
 */
@Instrumented
internal class InputFieldPlaceholderDelegate(private val editText: () -> TextInputEditText): ReadWriteProperty<View, CharSequence?> {
    private var value: CharSequence? = null

    override fun setValue(thisRef: View, property: KProperty<*>, value: CharSequence?) {
        this.value = value
        // A null value is stored but leaves the previous hint in place, so the getter can return
        // null while a hint still shows.
        if (value != null) editText().hint = value
    }

    override fun getValue(thisRef: View, property: KProperty<*>): CharSequence? {
        return value
    }
}
