/*
 * Gives a fragment a property that is built on first read and cleared when its view is destroyed,
 * so each new view gets its own instance.
 */
@file:JvmName("LifecycleExtensionKt")

package nz.co.fenrevel.koru.listingdetails.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> Fragment.viewLifecycleLazy(initialise: () -> T?): ReadOnlyProperty<Fragment, T?> =
    object : ReadOnlyProperty<Fragment, T?>, DefaultLifecycleObserver {
        private var viewLifecycleOwner: LifecycleOwner? = null
        private var value: T? = null

        init {
            // Moves the observer onto each new view lifecycle owner, so onDestroy reacts to the
            // current view only.
            viewLifecycleOwnerLiveData.observe(this@viewLifecycleLazy, Observer {
                viewLifecycleOwner?.lifecycle?.removeObserver(this)
                it.lifecycle.addObserver(this)
                viewLifecycleOwner = it
            })
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
            val lifecycleOwner = try {
                thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                //can't initialise a value in this currentState
                return null
            }

            // A cached value wins; otherwise a new one is built unless the view is DESTROYED. A
            // null result is not cached, so initialise runs again on the next read.
            return value ?: if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                null
            } else {
                initialise().also { value = it }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            value = null
        }
    }
