package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An information item to show, can be a value or bullet list
 */
@Instrumented
class InfoItem {
  companion object {
    /**
     * A union of list and text items, so a consumer must branch on the concrete member type.
     */
    val type: UnionType = UnionType(
      "InfoItem",
      ListInfoItem.type,
      TextInfoItem.type,
    )
  }
}
