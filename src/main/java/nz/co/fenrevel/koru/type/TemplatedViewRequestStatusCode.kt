package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * HTTP status codes returned by the backend
 */
@Instrumented
enum class TemplatedViewRequestStatusCode(
  val rawValue: String
) {
  /**
   * The request was successful
   */
  OK("OK"),
  /**
   * The request could not be resolved to an extant view or view parameter
   */
  NOT_FOUND("NOT_FOUND"),
  /**
   * The request was redirected to an alternate view or view parameters
   */
  MOVED_TEMPORARILY("MOVED_TEMPORARILY"),
  /**
   * The request was redirected to an alternate view or view parameters
   */
  MOVED_PERMANENTLY("MOVED_PERMANENTLY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * Closes the entry list so the companion object can follow the constants.
   */
  ;

  companion object {
    /**
     * UNKNOWN__ is left out because it is a client-side fallback, not a schema value.
     */
    val type: EnumType = EnumType("TemplatedViewRequestStatusCode", listOf("OK", "NOT_FOUND", "MOVED_TEMPORARILY", "MOVED_PERMANENTLY"))

    /**
     * Never throws on an unrecognised string: any raw value without a matching entry maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TemplatedViewRequestStatusCode =
       entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
