/*
 * Declares the flat field selection for a multi-quantity fee shipping option. No field here has
 * sub-selections, so __root is the whole tree. Only id, name and the two location lists are
 * non-null. The carrier details, handling and delivery times, quantity bounds and oversized flag
 * may all come back null.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.TimeSpan

@Instrumented
object ListingDetailsMultiQuantityFeeOptionSelections {
  /**
   * The two location lists are non-null lists of non-null strings, so they may be empty but never
   * null. restrictions is a nullable list of non-null strings: the list itself may be null, and a
   * list that is present holds no null entries, so null or ["x"] fit but [null] does not.
   * minQuantity and maxQuantity are independent nullable Ints, and nothing in this selection ties
   * one to the other.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "carrierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carrierServiceName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deliversFromLocationNodeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "handlingTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "handlingTimeCutOff",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "isOversized",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build(),
    CompiledField.Builder(
      name = "maximumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "maxQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minimumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "minQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = CompiledListType(CompiledNotNullType(GraphQLString.type))
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build()
  )
}
