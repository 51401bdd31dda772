/*
 * Exposes the schema object type descriptor for TextInfoItem, which declares no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Information item to display
 */
@Instrumented
class TextInfoItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("TextInfoItem").build()
  }
}
