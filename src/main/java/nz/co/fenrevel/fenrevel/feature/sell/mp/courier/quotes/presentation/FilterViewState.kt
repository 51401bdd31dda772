/*
 * Holds one selectable filter option as an id, a private label and a selected flag, with value
 * equality over all three fields.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FilterViewState(
    val id: Long,
    private val displayName: String,
    val isSelected: Boolean
) {
    /**
     * Returns only the label, so anything that renders this object as text shows the label and not
     * the id or selection.
     */
    override fun toString(): String {
        return displayName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterViewState) return false

        if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Mixes id, label and selection with the usual multiply-by-31 pattern, so equal objects always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
