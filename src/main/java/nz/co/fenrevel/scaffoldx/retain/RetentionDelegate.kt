package nz.co.fenrevel.scaffoldx.retain

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A helper extension to create a retention delegate for the receiver.
 */
fun <T> Fragment.retained(
    valInitializer: (() -> T)?
) = RetentionDelegate(this, valInitializer)

/**
 * A helper extension to create a retention delegate for the receiver.
 */
fun <T> AppCompatActivity.retained(
    valInitializer: (() -> T)?
) = RetentionDelegate(this, valInitializer)

/**
 * A property delegate whose value is kept in a [RetentionViewModel] of its owner, so that it
 * outlives configuration changes. The value is made by [valInitializer] on first read, or must
 * have been set before.
 */
@Instrumented
class RetentionDelegate<T>(
    private val owner: ViewModelStoreOwner,
    private val valInitializer: (() -> T)?
) : ReadWriteProperty<Any?, T> {

    private val retentionViewModel: RetentionViewModel
        get() = ViewModelProvider(owner, Factory)[RetentionViewModel::class.java]

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val values = retentionViewModel.values
        if (!values.containsKey(property.name)) {
            val initializer = valInitializer
                ?: throw IllegalStateException("${property.name} was read before it was set")
            values[property.name] = initializer()
        }
        @Suppress("UNCHECKED_CAST")
        return values[property.name] as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        retentionViewModel.values[property.name] = value
    }

    private object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            RetentionViewModel(mutableMapOf()) as VM
    }
}
