/*
 * Describes the ContentView object type and two arguments, one for the listingPurchaseContentCard
 * field and one for the buyerContentCard field.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentView {
  @Instrumented
  companion object {
    /**
     * Both definitions name transferMethod, but each field gets its own public definition.
     */
    val __listingPurchaseContentCard_transferMethod: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transferMethod").build()

    val __buyerContentCard_transferMethod: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transferMethod").build()

    val type: ObjectType = ObjectType.Builder("ContentView").build()
  }
}
