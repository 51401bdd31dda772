/*
 * Holds user-facing text as either a literal message or a string resource id, paired with an
 * Action. The two public constructors each set exactly one of the two, and message() resolves
 * whichever one is set. It needs Resources only for the resource case. Equality and hashing cover
 * all three fields, so two instances are equal only when they have the same source and the same
 * action.
 */
package nz.co.fenrevel.common.alertables

import android.content.res.Resources

/**
 * Either a message or a string resource, paired with the [Action] to take before showing it.
 */
class Alertable private constructor(
    private val stringRes: Int?,
    private val message: String?,
    val action: Action
) {

    constructor(stringRes: Int, action: Action) : this(stringRes, null, action)

    constructor(message: String, action: Action) : this(null, message, action)

    /**
     * Returns the literal message without touching resources. Otherwise it resolves stringRes, so
     * a caller holding a resource-based Alertable must pass non-null resources or it gets an
     * IllegalStateException.
     */
    fun message(resources: Resources? = null): String {
        message?.let { return it }
        val stringRes = stringRes
            ?: throw IllegalStateException("Expected one and only one of a message or stringRes for Alertable (enforced by constructor)")
        if (resources == null) {
            throw IllegalStateException("Expected resources if stringRes has value for Alertable  (enforced by constructor). In this case message is null")
        }
        return resources.getString(stringRes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Alertable

        if (stringRes != other.stringRes) return false
        if (message != other.message) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stringRes ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "Actionable(stringRes=$stringRes, message=$message, action=$action)"
    }
}
