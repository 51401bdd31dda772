package nz.norbenex

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The drawable of an ImageView as a property, like TextViewDelegate for text: a null drawable
 * hides the view, any other shows it.
 */
@Instrumented
class ImageViewDelegate(private val imageView: () -> ImageView) : ReadWriteProperty<Any, Drawable?> {
    private var value: Drawable? = null

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Drawable? {
        return value
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Drawable?) {
        this.value = value
        imageView().visibility = if (value == null) View.GONE else View.VISIBLE
        imageView().setImageDrawable(value)
    }
}
