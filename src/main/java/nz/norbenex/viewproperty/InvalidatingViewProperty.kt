package nz.norbenex.viewproperty

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view property that redraws its view when set: the new value is stored, [onChange] runs (for
 * state derived from it), then the view is invalidated.
 */
class InvalidatingViewProperty<T>(
    private var value: T,
    private val onChange: (() -> Unit)? = null,
) : ReadWriteProperty<View, T> {

    override fun getValue(thisRef: View, property: KProperty<*>): T = value

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        this.value = value
        onChange?.invoke()
        thisRef.invalidate()
    }
}
