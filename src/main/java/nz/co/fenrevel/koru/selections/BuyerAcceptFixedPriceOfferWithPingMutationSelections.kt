/*
 * Describes the response shape of acceptFixedPriceOfferWithPing, which returns both a purchase and
 * the outcome of a payment transaction. Selections nest from the leaves upward: __purchase and
 * __payment feed __acceptFixedPriceOfferWithPing, which feeds the public __root. Each list must be
 * declared before the list that uses it, since object properties initialise in declaration order.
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
public object BuyerAcceptFixedPriceOfferWithPingMutationSelections {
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
   * Every payment field is non-null, so transactionId, success and responseMessage always arrive
   * together whenever payment does.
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
   * Unlike the plain accept mutation, purchase is declared non-null here, so a result always pairs
   * a purchase with a payment.
   */
  private val __acceptFixedPriceOfferWithPing: List<CompiledSelection> = listOf(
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
   * The root field is non-null and takes one argument, bound to the operation variable named
   * input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptFixedPriceOfferWithPing",
      type = PurchaseWithPingOutput.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__acceptFixedPriceOfferWithPing_input
        ).value(CompiledVariable("input"))
        .build()
      ))
      .selections(__acceptFixedPriceOfferWithPing)
      .build()
  )
}
