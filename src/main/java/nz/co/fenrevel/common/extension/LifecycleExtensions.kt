/*
 * Provides LiveData observing that drops nulls, plus two fragment property delegates that cache a
 * value only for the lifetime of the fragment's current view. Each delegate watches the fragment's
 * view-lifecycle-owner LiveData and moves itself as an observer from the old view lifecycle to the
 * new one. It clears its cached value when that view lifecycle is destroyed. The first read after
 * a view exists runs the initialiser and caches the result, and later reads return the cache until
 * the next destroy. The lazy variant returns null when no usable view exists, while the binding
 * variant throws.
 */
package nz.co.fenrevel.common.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Allow consumers to setup non-nullable observing
 */
fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, onItem: (T) -> Unit) {
    observe(lifecycleOwner) {
        // Null emissions are dropped, so onItem runs only for non-null values.
        it?.let(onItem)
    }
}

/**
 * Use in a Fragment allowing lazy initialisation of some [onCreateView] type fragment instance that is only valid
 * while the fragment's view is alive.
 */
fun <T> Fragment.viewLifecycleLazy(initialise: () -> T): ReadOnlyProperty<Fragment, T?> =
        ViewLifecycleLazy(this, initialise)

/**
 * Nullable delegate: reads before the view exists, or after it is destroyed with nothing cached,
 * yield null rather than throwing.
 */
private class ViewLifecycleLazy<T>(
        fragment: Fragment,
        private val initialise: () -> T?
) : ReadOnlyProperty<Fragment, T?>, DefaultLifecycleObserver {

    // Cached result, cleared in onDestroy so a recreated view gets a fresh instance.
    private var value: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        // Tied to the fragment's own lifecycle rather than a view's, so the subscription outlives
        // individual views and sees each new view lifecycle owner.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            this.viewLifecycleOwner?.lifecycle?.removeObserver(this)
            // The previous view lifecycle is detached first, so only the latest view's destroy
            // event can clear the cache.
            viewLifecycleOwner.lifecycle.addObserver(this)
            this.viewLifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the view-bound value; the next read runs initialise again.
        value = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val currentValue = value
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, and that
        // case reads as null.
        val lifecycleOwner = try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return null
        }

        return if (currentValue == null) {
            // A value that is not cached yet is never built for a view that is already destroyed.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return null
            }

            // A null result is stored as null, so the next read calls initialise again.
            initialise().also {
                value = it
            }
        } else {
            currentValue
        }
    }
}

/**
 * Non-null counterpart of viewLifecycleLazy: reads without a live view throw instead of returning
 * null.
 */
fun <T> Fragment.viewBinding(initialise: () -> T): ReadOnlyProperty<Fragment, T> = ViewBinding(this, initialise)

private class ViewBinding<T>(
    private val fragment: Fragment,
    private val initialise: () -> T
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var value: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        observeViewLifecycle()
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)
    override fun onPause(owner: LifecycleOwner) = super.onPause(owner)
    override fun onResume(owner: LifecycleOwner) = super.onResume(owner)
    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)
    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)

    private fun observeViewLifecycle() {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            this.viewLifecycleOwner?.lifecycle?.removeObserver(this)
            viewLifecycleOwner.lifecycle.addObserver(this)
            this.viewLifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        value = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val currentValue = value
        val lifecycleOwner = try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            // Rethrown with the original exception's text as its message.
            throw IllegalStateException(e.toString())
        }
        // After a rotation, for example, the old view's onDestroy nulls value, the new owner is
        // registered, and the first read on the new view builds a new instance.
        return if (currentValue == null) {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("Attempting to access binding when Fragment views are destroyed.")
            }
            initialise().also {
                value = it
                // Registers with the current view lifecycle (a no-op if already attached), so this
                // object is attached to the current view before the value is used.
                lifecycleOwner.lifecycle.addObserver(this)
            }
        } else {
            currentValue
        }
    }
}
