/*
 * Maps the six info box style names onto constants, with UNKNOWN__ covering any style this client
 * does not list.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Information box style
 */
@Instrumented
enum class InfoBoxType(val rawValue: String) {
  INFORMATION_PLAIN("INFORMATION_PLAIN"),
  INFORMATION_DEFAULT("INFORMATION_DEFAULT"),
  INFORMATION_PRIMARY("INFORMATION_PRIMARY"),
  ERROR("ERROR"),
  WARNING("WARNING"),
  SUCCESS("SUCCESS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not part of the schema's value list below.
     */
    val type: EnumType = EnumType(
      name = "InfoBoxType",
      values = listOf(
        "INFORMATION_PLAIN",
        "INFORMATION_DEFAULT",
        "INFORMATION_PRIMARY",
        "ERROR",
        "WARNING",
        "SUCCESS",
      )
    )

    /**
     * Matches rawValue exactly: "WARNING" gives WARNING, while "Warning" gives UNKNOWN__ because
     * the comparison is case-sensitive.
     */
    fun safeValueOf(rawValue: String): InfoBoxType = values().find { 
    it.rawValue == rawValue
  } ?: UNKNOWN__
  }
}
