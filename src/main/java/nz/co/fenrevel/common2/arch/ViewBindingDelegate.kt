package nz.co.fenrevel.common2.arch

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding made by [bind] on first read and kept until the fragment's view is
 * destroyed; the dropped binding is then handed to [onLeak] so that it can be watched for leaks.
 */
fun <T> Fragment.viewBinding(
    bind: () -> T,
    onLeak: (Any, String) -> Unit
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate(this, bind, onLeak)

@Instrumented
private class FragmentViewBindingDelegate<T>(
    private val fragment: Fragment,
    private val bind: () -> T,
    private val onLeak: (Any, String) -> Unit
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val newBinding = bind()
        // Kept only while there is a view whose destruction will clear it.
        if (newBinding != null && fragment.view != null) {
            binding = newBinding
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    binding = null
                    onLeak(newBinding, "${fragment::class.java.name} ${property.name} view binding was destroyed")
                }
            })
        }
        return newBinding
    }
}
