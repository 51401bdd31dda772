/*
 * Declares CommonBidMetadata as an interface type that extends ActionMetadata.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Common metadata for bid actions
 */
@Instrumented
class CommonBidMetadata {
  @Instrumented
  companion object {
    /**
     * Reads ActionMetadata.type while this companion initialises, so that descriptor is built
     * first.
     */
    val type: InterfaceType = InterfaceType.Builder("CommonBidMetadata")
        .interfaces(listOf(ActionMetadata.type)).build()
  }
}
