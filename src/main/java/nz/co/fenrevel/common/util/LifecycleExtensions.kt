/*
 * Observes LiveData for a lifecycle owner but drops null values, so the callback receives only
 * non-null items.
 */
package nz.co.fenrevel.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LifecycleExtensions {

    fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, onItem: (T) -> Unit) {
        observe(lifecycleOwner, Observer {
            if (it != null) {
                onItem(it)
            }
        })
    }
}
