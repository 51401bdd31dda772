/*
 * Describes, as a tree of Apollo compiled fields, what a display-information fragment selects:
 * three required object fields, each with its own nested list of required leaf fields. The private
 * lists are attached to the public root through selections(), so they must be declared above
 * __root; Kotlin initialises object properties top-down.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AfterPayHelpLinkInformation
import nz.co.fenrevel.koru.type.AfterPayInstallmentInformation
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue

@Instrumented
public object AfterPayDisplayInformationSelections {
  /**
   * Under installmentAmount, only the decimal amount is selected.
   */
  private val __installmentAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", 
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * The installment count is selected both as text and as an integer value.
   */
  private val __numberOfInstallments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "value", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Holds the same two string fields as AfterPayHelpLinkInformationFragmentSelections.__root, in
   * the opposite order.
   */
  private val __helpLinkInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayLink", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "displayText", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entry point of the tree: each object field nests one of the lists above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "installmentAmount", 
      type = MoneyValue.type.notNull()
    ).selections(__installmentAmount)
    .build(), 
    CompiledField.Builder(
      name = "numberOfInstallments", 
      type = AfterPayInstallmentInformation.type.notNull()
    ).selections(__numberOfInstallments)
    .build(), 
    CompiledField.Builder(
      name = "helpLinkInformation", 
      type = AfterPayHelpLinkInformation.type.notNull()
    ).selections(__helpLinkInformation)
    .build()
  )
}
