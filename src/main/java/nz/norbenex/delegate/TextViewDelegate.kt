/*
 * Backs a nullable CharSequence property with a TextView. Reads return the last assigned value.
 * Each assignment also pushes the value into the view that the supplied lambda returns, and shows
 * or hides that view.
 */
package nz.norbenex.delegate

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Instrumented
class TextViewDelegate(private val textView: () -> TextView) : ReadWriteProperty<Any, CharSequence?> {
  private var value: CharSequence? = null
  private var animateTextChange = false

  override operator fun getValue(thisRef: Any, property: KProperty<*>): CharSequence? {
    return value
  }

  override operator fun setValue(thisRef: Any, property: KProperty<*>, value: CharSequence?) {
    this.value = value
    // Only null or zero-length text hides the view. Whitespace such as " " still counts as
    // non-empty, so the view stays visible.
    textView().visibility = if (value == null || value.isEmpty() || animateTextChange) View.GONE else View.VISIBLE
      textView().text = value
      if(animateTextChange) {
          val animation: Animation = AnimationUtils.loadAnimation(textView().context, android.R.anim.fade_in)
          textView().animation = animation

          textView().visibility = View.VISIBLE
      }
  }
}
