/*
 * Describes the purchaseListing mutation result for the Apollo runtime: a nullable PurchaseModel
 * object holding a nullable id and a required koruId UUID, with the argument supplied through the
 * variable named input.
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
object PurchaseListingMutationSelections {
  /**
   * Calling notNull() on koruId means a null koruId in a response does not match this shape, while
   * id may be null.
   */
  private val __purchaseListing: List<CompiledSelection> = listOf(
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
   * This list depends on __purchaseListing above it already being initialized, since object
   * properties are set in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseListing",
      type = PurchaseModel.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__purchaseListing_input
      ).value(
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__purchaseListing)
    .build()
  )
}
