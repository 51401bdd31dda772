/*
 * Holds the fields of the AttributeConditionalRequirement fragment: an error code, the
 * expression's display text, a requirement type, and an expression given as a root id plus a flat
 * list of expression ids.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeConditionalRequirementType

@Instrumented
data class AttributeConditionalRequirement(
  val errorCode: String,
  val expression: Expression,
  val expressionDisplay: String,
  val requirementType: AttributeConditionalRequirementType
) : Fragment.Data {
  @Instrumented
  data class Expression(
    val expressions: List<Expression1>,
    val rootId: Int
  )

  @Instrumented
  data class Expression1(
    val expressionId: Int
  )
}
