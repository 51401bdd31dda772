/*
 * Lets a fragment hold a value whose life matches its view rather than the fragment. The delegate
 * follows the fragment's view-lifecycle LiveData and moves its observer to each new view owner, so
 * every view's destroy event reaches it. It builds the value on first read while a view exists.
 * The destroy event then drops the value, and the next view builds a fresh one.
 */
package nz.co.fenrevel.watchlist.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> Fragment.viewLifecycleLazy(
    initialise: () -> T
): ReadOnlyProperty<Fragment, T?> {

    // Holds a value tied to the fragment's view lifecycle; it is dropped when the view is destroyed.
    class ViewLifecycleLazy(
        fragment: Fragment,
        private val initialiser: () -> T
    ) : ReadOnlyProperty<Fragment, T?>, DefaultLifecycleObserver {
        /**
         * Cached result. A null result is never kept, so the initialiser runs again on the next
         * read.
         */
        private var value: T? = null
        /**
         * Owner currently observed, remembered so its observer can be removed when a new view
         * replaces it.
         */
        private var viewLifecycleOwner: LifecycleOwner? = null

        /**
         * The LiveData is observed with the fragment as owner, so this link lasts for the
         * fragment's whole life and spans every view it creates.
         */
        init {
            fragment.viewLifecycleOwnerLiveData
                .observe(fragment, Observer { viewLifecycleOwner ->
                    this.viewLifecycleOwner?.lifecycle?.removeObserver(this)
                    // The old owner is detached first so one destroyed view cannot clear a value
                    // built for a newer view.
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    this.viewLifecycleOwner = viewLifecycleOwner
                })
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Clearing here means the next read after a new view is created calls the initialiser
            // again.
            value = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
            val owner: LifecycleOwner
            // Fragment.getViewLifecycleOwner throws while no view exists, which is treated as "no
            // value" rather than an error.
            try {
                owner = thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                return null
            }
            if (value != null) {
                return value
            }

            // Skips building a value for a view that is already destroyed, because no later
            // destroy event would clear it.
            return if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                null
            } else {
                initialiser().also {
                    value = it
                }
            }
        }
    }

    return ViewLifecycleLazy(this) {
        initialise()
    }
}
