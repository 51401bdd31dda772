package nz.co.fenrevel.fenrevel.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this LiveData for as long as [owner] is active, handing each value to [onChanged].
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit): Observer<T> {
    val observer = Observer<T> { value -> onChanged(value) }
    observe(owner, observer)
    return observer
}
