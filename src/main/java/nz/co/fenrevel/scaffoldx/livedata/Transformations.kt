package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Map the [LiveData] input to a [Pair] of `T`s, where the first value in the [Pair] is the most
 * recently observed value and the second value is the current value. This is useful if you have a
 * case where you need to update something, but have logic that depends on a previous value.
 */
fun <T> LiveData<T>.stateful(initialValue: T?): LiveData<Pair<T?, T>> {
    val result = MediatorLiveData<Pair<T?, T>>()
    // Seeded with the caller's value, so the first emitted pair is (initialValue, first value) and
    // not (null, first value) unless initialValue is null.
    var previous: T? = initialValue
    result.addSource(this) {
        @Suppress("KotlinConstantConditions", "SENSELESS_COMPARISON")
        if (it == null) {
            // Null values are rejected outright, because the second element of the pair is
            // non-null.
            throw NullPointerException()
        }
        result.value = previous to it
        // Updated after emitting, so with inputs 1 then 2 the pairs are (initial, 1) then (1, 2).
        previous = it
    }
    return result
}
