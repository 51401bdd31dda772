/*
 * Pairs a mutable value with a caller-supplied key setter; keyGenerator returns a fresh random
 * UUID on each call.
 */
package rangefilter

import java.util.UUID

class KeyedValue<T>(var value: T, val keySetter: (key: Any?) -> Unit) {

    val keyGenerator: () -> Any = { generateKey() }

    companion object {
        internal fun generateKey(): UUID {
            return UUID.randomUUID()
        }
    }
}
