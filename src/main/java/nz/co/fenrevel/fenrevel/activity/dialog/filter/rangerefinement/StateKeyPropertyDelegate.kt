package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

import java.util.UUID
import kotlin.reflect.KProperty

// Holds a value and hands out a freshly generated key whenever that value changes.
internal class StateKeyPropertyDelegate<T>(
    private var state: T,
    private val keySetter: (Any) -> Unit,
    private val keyGenerator: () -> Any = { UUID.randomUUID() },
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = state
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Equal values are ignored, so no new key is issued and the key state is not written.
        if (state != value) {
            // The key is published before the value is stored.
            keySetter(keyGenerator())
            state = value
        }
    }
}
