package nz.co.fenrevel.wrapper.model.suggestions

import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks for suggested categories and details of a listing in a category.
 */
@Instrumented
data class ListingAutocompleteDataRequest(
    @field:JsonProperty("MCat") val mCat: String? = null
)
