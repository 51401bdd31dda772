/*
 * Holds one suggested property as an immutable value: listing details, a tracking-reason key and
 * its current tracking status.
 */
package nz.co.fenrevel.propertytrackhome.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Suburb is private, so callers cannot read it, yet it still counts in equals, hashCode, toString
 * and copy.
 */
@Instrumented
data class TrackedHomeSuggestion(
    val propertyId: String,
    val address: String,
    val city: String?,
    private val suburb: String?,
    val price: String,
    val bedrooms: String?,
    val bathrooms: String?,
    val photoUrl: String?,
    val suggestedTrackingReasonKey: String,
    val trackingStatus: PropertyTrackingStatus,
)
