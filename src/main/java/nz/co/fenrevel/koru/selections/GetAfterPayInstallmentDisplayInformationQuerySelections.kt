/*
 * Declares the selections for the afterPayInstallmentDisplayInformation query. The non-null root
 * field takes its inputAmount argument from the variable amount, and its children are __typename
 * plus the AfterPayDisplayInformation fragment's own selection set.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.AfterPayDisplayInformationSelections
import nz.co.fenrevel.koru.type.AfterPayDisplayInformation
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object GetAfterPayInstallmentDisplayInformationQuerySelections {
  /**
   * The fragment's fields are taken by reference to AfterPayDisplayInformationSelections.__root,
   * so changing that fragment changes this query's shape. They apply when __typename matches
   * AfterPayDisplayInformation, the only possible type listed.
   */
  private val __afterPayInstallmentDisplayInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AfterPayDisplayInformation",
      possibleTypes = listOf("AfterPayDisplayInformation")
    ).selections(AfterPayDisplayInformationSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "afterPayInstallmentDisplayInformation",
      type = AfterPayDisplayInformation.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__afterPayInstallmentDisplayInformation_inputAmount)
      .value(CompiledVariable("amount"))
      .build()
    ))
    .selections(__afterPayInstallmentDisplayInformation)
    .build()
  )
}
