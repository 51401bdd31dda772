package nz.co.fenrevel.fenrevel.analytics

/**
 * This mirrors EventMakeOfferAllowCreate, but for editing an existing offer.
 */
class EventMakeOfferAllowEdit protected constructor() : Event() {
    val isAllowed: Boolean
        get() {
            TODO()
        }
}
