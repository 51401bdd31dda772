/*
 * Maps info box action names onto constants, returning UNKNOWN__ for any name outside the three
 * listed actions.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Information box action
 */
@Instrumented
enum class InfoBoxActionType(val rawValue: String) {
  NO_ACTION("NO_ACTION"),
  LINK_ACTION("LINK_ACTION"),
  UNDO_ACTION("UNDO_ACTION"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "InfoBoxActionType",
      values = listOf(
        "NO_ACTION",
        "LINK_ACTION",
        "UNDO_ACTION",
      )
    )

    /**
     * Linear search over values(); for example "LINK_ACTION" gives LINK_ACTION, and "REDO_ACTION"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InfoBoxActionType = values().find { 
    it.rawValue == rawValue
  } ?: UNKNOWN__
  }
}
