package nz.co.fenrevel.fenrevel.util.phone

/**
 * Represents an action which may be performed on a phone number. When performed will return whether
 * the action has been handled or not.
 */
interface PhoneNumberAction {
    /**
     * Returns true only when something visible happened, such as an activity started or the number
     * was copied.
     */
    fun performAction(): Boolean
}
