/*
 * Exposes the schema object type named MobileListingFlowTemplate as one shared companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MobileListingFlowTemplate {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileListingFlowTemplate").build()
  }
}
