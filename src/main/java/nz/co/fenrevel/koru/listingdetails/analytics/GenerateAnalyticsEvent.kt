package nz.co.fenrevel.koru.listingdetails.analytics

/**
 * Marks an analytics event class whose LoggableEvent mapping is generated beside it
 * (see Screen_GeneratedAnalyticsEvent).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class GenerateAnalyticsEvent

/**
 * Names the parameter under which a property of a [GenerateAnalyticsEvent] class is logged.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class Param(val name: String)
