/*
 * Compiled selection tree for the AttributeConditionalRequirement fragment. __root reads an error
 * code, a display string, the requirement type and an expression set. The expression set's
 * sub-fields come from __expression, which in turn uses __expressions for each entry of its list.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeConditionalRequirementType
import nz.co.fenrevel.koru.type.Expression
import nz.co.fenrevel.koru.type.ExpressionModelSet
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object AttributeConditionalRequirementSelections {
  /**
   * For each entry, only expressionId is requested.
   */
  private val __expressions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expressionId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Here list().notNull() wraps a notNull item type, giving [Expression!]!, so neither the list
   * nor any entry may be null, unlike the nullable lists used in other fragments.
   */
  private val __expression: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expressions",
      type = Expression.type.notNull().list().notNull()
    ).selections(__expressions).build(),
    CompiledField.Builder(
      name = "rootId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expression",
      type = ExpressionModelSet.type.notNull()
    ).selections(__expression).build(),
    CompiledField.Builder(
      name = "expressionDisplay",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requirementType",
      type = AttributeConditionalRequirementType.type.notNull()
    ).build()
  )
}
