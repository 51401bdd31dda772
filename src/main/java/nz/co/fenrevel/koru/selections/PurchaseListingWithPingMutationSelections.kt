/*
 * Describes the nested response of purchaseListingWithPing for the Apollo runtime. The root field
 * takes its argument from the input variable and returns a non-null object with two non-null
 * children: purchase, holding id and koruId, and payment, holding a transaction id, a success flag
 * and a response message. The lists are declared leaf first because each parent list refers to the
 * children above it, and object properties initialize in that order.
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
import nz.co.fenrevel.koru.type.PurchaseModel
import nz.co.fenrevel.koru.type.PurchaseWithPingOutput
import nz.co.fenrevel.koru.type.UUID

@Instrumented
object PurchaseListingWithPingMutationSelections {
  /**
   * Same two fields as the purchase selections elsewhere: id may be null, koruId may not.
   */
  private val __purchase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "koruId",
      type = UUID.type.notNull()
    ).build()
  )

  /**
   * All three payment fields are non-null, so a payment object that lacks any of them does not
   * match this shape.
   */
  private val __payment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "responseMessage",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both children are non-null and each nests one of the lists above, which is why those lists
   * must already be set when this one is built.
   */
  private val __purchaseListingWithPing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchase",
      type = PurchaseModel.type.notNull()
    )
    .selections(__purchase)
    .build(),
    CompiledField.Builder(
      name = "payment",
      type = PingTransactionOutput.type.notNull()
    )
    .selections(__payment)
    .build()
  )

  /**
   * The root itself is non-null, so a response is expected to carry the whole result object rather
   * than a null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseListingWithPing",
      type = PurchaseWithPingOutput.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__purchaseListingWithPing_input
      ).value(
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__purchaseListingWithPing)
    .build()
  )
}
