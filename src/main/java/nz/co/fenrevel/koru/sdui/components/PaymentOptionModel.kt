/*
 * Value type for a payment option: two instances are equal when both id and name match, and
 * hashCode is built from the same two fields.
 */
package nz.co.fenrevel.koru.sdui.components

class PaymentOptionModel {

    lateinit var id: String
        private set

    private lateinit var name: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOptionModel) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Returns 31 * id.hashCode() + name.hashCode(), which keeps equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentOptionModel(id=$id, name=$name)"
    }
}
