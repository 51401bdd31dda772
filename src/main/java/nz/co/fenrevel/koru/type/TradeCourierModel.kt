/*
 * Exposes the schema object type descriptor for TradeCourierModel, built by name without any
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a Courier object
 */
@Instrumented
class TradeCourierModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("TradeCourierModel").build()
  }
}
