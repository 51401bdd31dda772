/*
 * Input that pairs a required product type id with optional keyed attributes; productAttributes
 * has no default, so callers must pass Optional.Absent explicitly.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingProductInput(
  val productTypeId: String,
  val productAttributes: Optional<List<KeyedAttributeValueInput>?>
)
