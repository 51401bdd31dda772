/*
 * Describes, as a tree of compiled field selections, the response shape of the
 * deliveryOptionsForCourierRates query. For each returned option it reads the single-item carrier
 * name, restrictions, cost amount and the location node ids the option is valid for. Each private
 * list is the selection set of one nested field and is passed to the field above it through
 * selections(), ending at __root, which also binds the courierRates variable. Object properties
 * initialise in textual order, so each set must be declared before the set that references it.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOption
import nz.co.fenrevel.koru.type.DeliveryOptionResponse
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.SingleItemDeliveryOption

@Instrumented
public object DeliveryOptionsForCourierRatesQuerySelections {
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * restrictions may be null as a whole but holds no null entries ([String!]).
   * validForLocationNodeIds is [String!]!, so that list is always present, though it may be empty.
   */
  private val __singleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "carrierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost)
    .build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  private val __deliveryOptionInput: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "singleItem",
      type = SingleItemDeliveryOption.type
    ).selections(__singleItem)
    .build()
  )

  private val __deliveryOptionsForCourierRates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryOptionInput",
      type = DeliveryOption.type.notNull()
    ).selections(__deliveryOptionInput)
    .build()
  )

  /**
   * The root field returns [DeliveryOptionResponse!]!. Its argument takes its value from the
   * operation variable named courierRates when the query runs, not from a constant.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryOptionsForCourierRates",
      type = DeliveryOptionResponse.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__deliveryOptionsForCourierRates_courierRates)
      .value(CompiledVariable("courierRates"))
      .build()
    ))
    .selections(__deliveryOptionsForCourierRates)
    .build()
  )
}
