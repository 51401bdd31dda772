/*
 * Wraps an optional list of location node IDs as an input value. Its equality, hashing and text
 * output depend only on that one property.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ToBeArrangedDeliveryOptionInput(
  /**
   * Restrict delivery to these locations
   */
  val validForLocationNodeIds: Optional<List<String>> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToBeArrangedDeliveryOptionInput) return false
    return validForLocationNodeIds == other.validForLocationNodeIds
  }

  /**
   * Delegates to the Optional's own hash, so two inputs that both omit the list hash alike, which
   * keeps hashing consistent with equals.
   */
  override fun hashCode(): Int = validForLocationNodeIds.hashCode()

  override fun toString(): String =
      """ToBeArrangedDeliveryOptionInput(validForLocationNodeIds=$validForLocationNodeIds)"""}
