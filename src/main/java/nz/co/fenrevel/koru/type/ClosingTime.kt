package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Model representing information about when the bidding opportunity is due to close.
 */
@Instrumented
class ClosingTime {
  @Instrumented
  companion object {
    /**
     * Schema object type used to identify this type in responses.
     */
    val type: ObjectType = ObjectType.Builder("ClosingTime").build()
  }
}
