/*
 * Holds the ActionsMetadata object type descriptor and four argument definitions, each named id.
 * Only the listing one is public for selections to bind an argument to.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionsMetadata {
  companion object {
    /**
     * Public so compiled selection code can pass it to CompiledArgument.Builder, as __root does
     * with Query's definition.
     */
    val __listing_id = CompiledArgumentDefinition.Builder("id").build()

    private val __purchase_id = CompiledArgumentDefinition.Builder("id").build()

    private val __trade_id = CompiledArgumentDefinition.Builder("id").build()

    private val __offer_id = CompiledArgumentDefinition.Builder("id").build()

    val type: ObjectType = ObjectType.Builder("ActionsMetadata").build()
  }
}
