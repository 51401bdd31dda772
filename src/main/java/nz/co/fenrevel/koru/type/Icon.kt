package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An abstract UI element to denote a purpose or category in a compact form
 */
@Instrumented
class Icon {
  companion object {
    /**
     * Plain object type implementing no interfaces; the name must match the schema.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "Icon",
    ).build()
  }
}
