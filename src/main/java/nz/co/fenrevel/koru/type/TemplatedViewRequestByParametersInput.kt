/*
 * Carries the arguments for requesting a view by name and parameters, and compares instances by
 * value across all four properties. body defaults to Optional.Absent, so an input that leaves it
 * out is not equal to one built with Optional.Present(null).
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Input argument to request a view by name and parameters.
 */
@Instrumented
class TemplatedViewRequestByParametersInput(
  val viewName: String,
  val parameters: List<KeyedTypedValueInput>,
  val clientCapabilities: String,
  val body: Optional<List<KeyedTypedValueInput>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TemplatedViewRequestByParametersInput) return false
    return viewName == other.viewName && parameters == other.parameters &&
        clientCapabilities == other.clientCapabilities && body == other.body
  }

  /**
   * Folds each property into the hash in declaration order with multiplier 31. It covers the same
   * fields that equals compares, so equal inputs always hash alike.
   */
  override fun hashCode(): Int {
    var result = viewName.hashCode()
    result = 31 * result + parameters.hashCode()
    result = 31 * result + clientCapabilities.hashCode()
    result = 31 * result + body.hashCode()
    return result
  }

  override fun toString(): String = "TemplatedViewRequestByParametersInput(viewName=$viewName, " +
        "parameters=$parameters, " +
        "clientCapabilities=$clientCapabilities, " +
        "body=$body)"}
