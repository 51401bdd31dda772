package nz.co.fenrevel.fenrevel.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * Null emissions are dropped, so onItem only ever sees non-null values.
 */
fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, onItem: (T) -> Unit) =
    observe(lifecycleOwner, Observer { item -> item?.let(onItem) })

/**
 * Lazily creates and registers a lifecycle observer on the View Lifecycle.
 * The value is cleared when the lifecycle is destroyed.
 */
fun <T : Any> Fragment.viewLifecycleLazy(initialise: () -> T): ReadOnlyProperty<Fragment, T> =
    ViewLifecycleLazy(this, initialise)

/**
 * Holds one value per view lifecycle; a new view owner re-registers this observer so destroy
 * clears the value each time.
 */
private class ViewLifecycleLazy<T : Any>(
    private val fragment: Fragment,
    private val initialiser: () -> T
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var value: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        // Registering this from init exposes a partly constructed object to the observer.
        @Suppress("LeakingThis")
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            { owner ->
                viewLifecycleOwner?.lifecycle?.removeObserver(this)
                owner.lifecycle.addObserver(this)
                viewLifecycleOwner = owner
            }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Hands the dropped value to the leak watcher before releasing it, so a value still
        // referenced after view destruction is reported.
        DaggerInjectionUtil.getApplicationComponent(fragment.requireContext()).leaks
            .watchRef(value, "viewLifecycleLazy: $value")
        this.value = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        var value = value
        val viewLifecycleOwner = try {
            thisRef.viewLifecycleOwner // May throw IllegalStateException
            // if the Fragment is in a bad state
        } catch (e: IllegalStateException) {
            // Returns null despite the non-null type when no view lifecycle exists, so callers can
            // receive null here.
            return null as T
        }
        // Only initialise while the view lifecycle is not destroyed
        if (value == null) {
            // A destroyed lifecycle would never clear a new value, so none is created and null is
            // returned.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                value = null
            } else {
                value = initialiser()
                this.value = value
            }
        }
        return value as T
    }
}

/**
 * Lazily creates and registers a lifecycle observer on the View Lifecycle.
 * The value is cleared when the lifecycle is destroyed.
 */
fun <T : Any> Fragment.viewBinding(initialise: () -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingProperty(this, initialise)

private class ViewBindingProperty<T : Any>(
    private val fragment: Fragment,
    private val initialiser: () -> T
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var value: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        observeViewLifecycle()
    }

    private fun observeViewLifecycle() {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            viewLifecycleOwner?.lifecycle?.removeObserver(this)
            owner.lifecycle.addObserver(this)
            viewLifecycleOwner = owner
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        DaggerInjectionUtil.getApplicationComponent(fragment.requireContext()).leaks
            .watchRef(value, "viewBinding: $value")
        this.value = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        var value = value
        val viewLifecycleOwner = try {
            // Throw IllegalStateException rather than returning a null view
            thisRef.viewLifecycleOwner // May throw IllegalStateException
            // if the Fragment is in a bad state
        } catch (e: IllegalStateException) {
            // Unlike viewLifecycleLazy, access without a view fails loudly instead of yielding
            // null.
            throw IllegalStateException(e.toString())
        }
        // Only initialise while the view lifecycle is not destroyed
        if (value == null) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // Creating a binding after destruction would hold a dead view that onDestroy never
                // clears.
                throw IllegalStateException("Attempting to access binding when Fragment views are destroyed.")
            } else {
                value = initialiser()
                this.value = value
                // Registers with the current view lifecycle (a no-op if already attached), so this
                // object is attached to the current view before the value is used.
                viewLifecycleOwner.lifecycle.addObserver(this)
            }
        }
        return value
    }
}
