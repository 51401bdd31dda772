package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Carries information required to perform an action on a marketplace trade
 */
@Instrumented
class TradeActionMetadata {
  companion object {
    /**
     * Plain object type with no interfaces; the name string must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("TradeActionMetadata").build()
  }
}
