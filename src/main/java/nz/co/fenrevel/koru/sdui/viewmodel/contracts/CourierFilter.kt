package nz.co.fenrevel.koru.sdui.viewmodel.contracts

/**
 * Filter criteria to filter the courier costs results.
 * These are filters the user can select based on what the user wants to see.
 */
class CourierFilter(
    val filterId: Long,
    private val displayName: String
) {
    /**
     * Returns the display name so a filter can be shown directly as its label.
     */
    override fun toString(): String = displayName
    /**
     * Two filters are equal only when both filterId and displayName match; the same id with a
     * different name counts as distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourierFilter) return false
        if (filterId != other.filterId) return false
        if (displayName != other.displayName) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, keeping equal filters in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        var result = filterId.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }
}
