/*
 * Describes, as an Apollo compiled selection tree, the response shape of the acceptFixedPriceOffer
 * mutation. It has one root field that takes the operation's input variable and, when a purchase
 * comes back, reads its id and koruId. The private child list is declared above the public __root
 * that nests it, because object properties initialise top to bottom and a later list would still
 * be null when __root is built.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.PurchaseModel
import nz.co.fenrevel.koru.type.UUID

@Instrumented
public object BuyerAcceptFixedPriceOfferMutationSelections {
  /**
   * id is nullable while koruId is declared non-null, so only koruId is guaranteed whenever a
   * purchase is present.
   */
  private val __acceptFixedPriceOffer: List<CompiledSelection> = listOf(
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
   * The result type is nullable here, so the whole purchase may be absent; the single argument is
   * bound to the operation variable named input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptFixedPriceOffer",
      type = PurchaseModel.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__acceptFixedPriceOffer_input
        ).value(CompiledVariable("input"))
        .build()
      ))
      .selections(__acceptFixedPriceOffer)
      .build()
  )
}
