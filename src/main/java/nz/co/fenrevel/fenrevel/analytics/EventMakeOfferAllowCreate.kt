package nz.co.fenrevel.fenrevel.analytics

/**
 * Whether offer creation is allowed comes from the isAllowed getter.
 */
class EventMakeOfferAllowCreate protected constructor() : Event() {
    val isAllowed: Boolean
        get() {
            TODO()
        }
}
