/*
 * Describes the result of the createPingPurchaseTransaction mutation: __root sends the operation's
 * "input" variable and reads three scalar fields from a required output. Unlike the bid mutations,
 * this result is non-null and has no nested objects or fragments.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.PingTransactionOutput

@Instrumented
public object ListingDetailsCreatePingPurchaseTransactionMutationSelections {
  /**
   * success, responseMessage and transactionId are all marked notNull, so each must be present
   * whatever the value of success.
   */
  private val __createPingPurchaseTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "responseMessage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build()
  )


  /**
   * The input argument defined on Mutation is bound to the variable "input", not to a fixed value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPingPurchaseTransaction",
      type = PingTransactionOutput.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__createPingPurchaseTransaction_input)
        .value(CompiledVariable("input"))
        .build()
        ))
    .selections(__createPingPurchaseTransaction)
    .build()
  )
}
