package nz.co.fenrevel.fenrevel.analytics

/**
 * The protected constructor means instances come only from subclasses.
 */
class EventJobsSelectedCTACard protected constructor() : Event() {
    val ctaType : String
        get() = TODO()
}
