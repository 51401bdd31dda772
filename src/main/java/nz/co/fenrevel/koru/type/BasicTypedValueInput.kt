package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A basic typed value that can be a String, Number, Boolean or a list of such values.
 */
@Instrumented
data class BasicTypedValueInput(
  val strValue: Optional<String?> = Optional.Absent,
  val numValue: Optional<Double?> = Optional.Absent,
  val boolValue: Optional<Boolean?> = Optional.Absent,
  val arrValue: Optional<List<BasicTypedValueInput>?> = Optional.Absent
)
