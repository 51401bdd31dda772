package nz.co.fenrevel.wrapper.model.listing

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Relists a listing, optionally without changes.
 */
@Instrumented
data class RelistItem(
    val listingId: Long = 0,
    val withoutEdits: Boolean = true
)
