package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Defines all the metadata which can be applied to the auto bid create action.
 */
@Instrumented
class CreateAutoBidMetadata {
  @Instrumented
  companion object {
    /**
     * Lists both interfaces, so fragments on either ActionMetadata or CommonBidMetadata match this
     * type.
     */
    val type: ObjectType = ObjectType.Builder("CreateAutoBidMetadata")
        .interfaces(listOf<InterfaceType>(ActionMetadata.type, CommonBidMetadata.type)).build()
  }
}
