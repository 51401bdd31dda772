package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This defines all the data returned for an action which has an impact on an auto bid's state.
 */
@Instrumented
class CreateAutoBidActionOutputModel {
  @Instrumented
  companion object {
    /**
     * Schema object type for the auto bid action result.
     */
    val type: ObjectType = ObjectType.Builder("CreateAutoBidActionOutputModel").build()
  }
}
