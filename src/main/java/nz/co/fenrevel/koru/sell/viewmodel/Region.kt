/*
 * Region value compared by id, name and shipping code, and shown by its name alone.
 */
package nz.co.fenrevel.koru.sell.viewmodel

class Region(
    private val id: String,
    private val name: String,
    val shippingCode: String
) {
    /**
     * Two regions with the same name but different ids print identically yet are unequal.
     */
    override fun toString(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Region) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (shippingCode != other.shippingCode) return false
        return true
    }

    /**
     * Combines the same three fields as equals with a multiplier of 31, so equal regions always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + shippingCode.hashCode()
        return result
    }
}
