/*
 * Models a server-driven single-select field: it holds the selected value, its options and display
 * settings, and writes the selection into the shared component-state map keyed by id. updateState
 * returns a new map instead of changing its input, so the caller must keep the result. binding is
 * lateinit and must be set before it is read.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent
import okhttp3.internal.toImmutableMap

data class SingleSelectModel(
    override val id: String,
    val value: String?,
    val isEnabled: Boolean,
    private val isRequired: Boolean,
    val options: List<Option>,
    override val label: String,
    private val placeholder: String?,
    private val tooltip: String?,
    val displayComponent: SingleSelectDisplayComponent,
    private val icon: String?,
    override val serverChangedValue: Boolean,
    private val awaitStateChange: Boolean,
    override val error: ErrorModel?,
) : MutableUIComponent<KoruSDUIComponentState.ComputedString> {

    /**
     * A non-null value is stored as a ComputedString under this id, replacing any earlier entry. A
     * null value removes the id, so a cleared selection leaves no stale state behind. Entries for
     * other ids pass through unchanged.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        return componentStates
            .toMutableMap()
            .also { mutableCopy ->
                if (value != null) {
                    mutableCopy[id] = KoruSDUIComponentState.ComputedString(value)
                } else {
                    mutableCopy.remove(id)
                }
            }
            .toImmutableMap()
    }

    private val supportedContexts = listOf(KoruSDUIDisplayContext.List)

    override lateinit var binding: KoruSDUIViewModel.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>

    class Option(
        val key: String,
        val value: String
    ) {
        // Two options are equal only when both key and value match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Option) return false

            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        // This hashes the same two fields that equals compares, so equal options always hash
        // alike, as in 31 * hash(key) + hash(value).
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "Option(key=$key, value=$value)"
        }
    }
}
