package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A string value representing a length of time or duration, in the ISO-8601 format.
 */
@Instrumented
class TimeSpan {
  companion object {
    /**
     * Maps the schema scalar to a client type by fully qualified class name; renaming that class
     * breaks adapter lookup.
     */
    val type: CustomScalarType = CustomScalarType("TimeSpan", "nz.co.fenrevel.koru.scalars.TimeSpan")
  }
}
