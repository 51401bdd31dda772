/*
 * Selects the buyer's delivery and contact details as four string fields.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object PurchaseBuyerInformationSelections {
  /**
   * deliveryAddressName is the only nullable field; deliveryAddress, deliveryInstructions and
   * phoneNumber are declared non-null, so a string must be supplied for each, even an empty one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryAddress",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deliveryAddressName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deliveryInstructions",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
