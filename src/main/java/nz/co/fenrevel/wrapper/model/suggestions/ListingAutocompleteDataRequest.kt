package nz.co.fenrevel.wrapper.model.suggestions

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks for suggested categories and details of a listing in a category: the body is the
 * autocomplete data itself, whose listing request carries the title and the category (MCat).
 */
@Instrumented
data class ListingAutocompleteDataRequest(
    @get:JsonValue val autocompleteData: ListingAutocompleteData
)
