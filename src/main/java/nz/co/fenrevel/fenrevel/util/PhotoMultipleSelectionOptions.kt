/*
 * Holds the title and maximum item count for a multi-photo selection, compared by value on both
 * fields.
 */
package nz.co.fenrevel.fenrevel.util

class PhotoMultipleSelectionOptions(
    val title: String?,
    val maxItems: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoMultipleSelectionOptions) return false

        if (title != other.title) return false
        if (maxItems != other.maxItems) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes as 0, so instances that are equal also hash equally.
        var result = title?.hashCode() ?: 0
        result = 31 * result + maxItems
        return result
    }

    override fun toString(): String {
        return "PhotoMultipleSelectionOptions(title=$title, maxItems=$maxItems)"
    }

}
