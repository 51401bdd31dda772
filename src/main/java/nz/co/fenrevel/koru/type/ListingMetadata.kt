/*
 * Exposes the ListingMetadata GraphQL object type and the templateType argument definition for its
 * sellProcessStructure field, each held once in the companion object.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListingMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingMetadata").build()

    val __sellProcessStructure_templateType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("templateType").build()
  }
}
