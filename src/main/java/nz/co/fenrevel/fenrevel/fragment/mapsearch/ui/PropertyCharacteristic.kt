/*
 * Pairs a characteristic type with a number and computes displayValue once, at construction,
 * through type.displayValue.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

class PropertyCharacteristic(
    val type: PropertyCharacterType,
    val value: Number,
) {

    val displayValue: String = type.displayValue(value)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyCharacteristic) return false

        if (type != other.type) return false
        // Number equality is boxed equals, so an Int 2 and a Double 2.0 of the same type are not
        // equal.
        if (value != other.value) return false

        return true
    }

    /**
     * Hashes only type and value, matching equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String = "PropertyCharacteristic(type=$type, value=$value)"
}
