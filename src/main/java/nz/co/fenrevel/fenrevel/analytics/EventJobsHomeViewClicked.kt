package nz.co.fenrevel.fenrevel.analytics

/**
 * This is a home-screen counterpart of EventJobsViewClicked, created only through subclasses.
 */
class EventJobsHomeViewClicked protected constructor() : Event() {

    val screenName: String
        get() {
            TODO()
        }

    val viewName: String
        get() {
            TODO()
        }
}
