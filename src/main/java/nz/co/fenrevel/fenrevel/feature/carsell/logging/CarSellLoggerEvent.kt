package nz.co.fenrevel.fenrevel.feature.carsell.logging

abstract class CarSellLoggerEvent {
    /** Event timestamp. */
    var timestamp = System.currentTimeMillis()
        private set

    // Two events are considered equal if they produce the same string representation, unless
    //  duplicates are allowed for the event. The hash code is constant for all events.
    private var allowDuplicates = false

    /**
     * With allowDuplicates set, an event is not equal even to itself.
     */
    override fun equals(other: Any?): Boolean {
        return !allowDuplicates && other != null && other.toString() == toString()
    }

    /**
     * Constant, so hashed collections always fall through to equals, which compares string forms.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        // Uses the base class name, so subclasses that keep this toString all compare equal to
        // each other.
        return CarSellLoggerEvent::class.java.simpleName
    }
}
