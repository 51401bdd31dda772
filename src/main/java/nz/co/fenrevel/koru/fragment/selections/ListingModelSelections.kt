/*
 * Describes the selection set for a listing. It covers identity, date and version fields,
 * key-value taxonomies and aggregate states, an optional list of prices, a list of attribute
 * values and an optional auction-information object. Each polymorphic child selects __typename and
 * then spreads a type-conditioned fragment, so the runtime uses the returned type name to decide
 * which nested fields apply. Price, attribute and auction fields come from
 * PriceComponentSelections, AttributeValueSelections and AuctionInformationModelSelections. Every
 * private child list sits above __root because object properties initialize in declaration order.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.AuctionInformationModel
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString
import nz.co.fenrevel.koru.type.PriceComponent

@Instrumented
object ListingModelSelections {
  /**
   * __taxonomies and __aggregateStates select the same key and value strings, but each is a
   * separate list read under its own field of __root.
   */
  private val __taxonomies: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "key", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "value", 
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The fragment applies the PriceComponent fields to a yourPrice element only when its returned
   * __typename is PriceComponent.
   */
  private val __yourPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "PriceComponent", 
          possibleTypes = listOf("PriceComponent")
      ).selections(
          selections = PriceComponentSelections.__root
      ).build()
  )

  private val __aggregateStates: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "key", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "value", 
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Selection for the elements of an array attribute. Only the shared AttributeValue fields are
   * read here, with no ArrayAttributeValue fragment. An array nested inside an array therefore
   * returns its shared fields but not its own items.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "AttributeValue", 
          possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue",
          "DateTimeAttributeValue", "DeliveryOptionsAttributeValue", "I18nStringAttributeValue",
          "NumberAttributeValue", "PhotoAttributeValue", "StringAttributeValue",
          "TimeSpanAttributeValue")
      ).selections(
          selections = AttributeValueSelections.__root
      ).build()
  )

  private val __onArrayAttributeValue: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "items", 
          type = AttributeValue.type.notNull().list()
      ).selections(
          selections = __items
      ).build()
  )

  /**
   * Both fragments can match one object. For __typename "StringAttributeValue" only the first
   * applies, so the object gets just the shared AttributeValue fields. For "ArrayAttributeValue"
   * both apply, so the object gets the shared fields plus items through __onArrayAttributeValue. A
   * type name outside the nine listed gets only __typename.
   */
  private val __attributes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "AttributeValue", 
          possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue",
          "DateTimeAttributeValue", "DeliveryOptionsAttributeValue", "I18nStringAttributeValue",
          "NumberAttributeValue", "PhotoAttributeValue", "StringAttributeValue",
          "TimeSpanAttributeValue")
      ).selections(
          selections = AttributeValueSelections.__root
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "ArrayAttributeValue", 
          possibleTypes = listOf("ArrayAttributeValue")
      ).selections(
          selections = __onArrayAttributeValue
      ).build()
  )

  /**
   * auctionInformation is nullable. A listing with no auction returns null for it, and none of
   * these nested fields are read.
   */
  private val __auctionInformation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "AuctionInformationModel", 
          possibleTypes = listOf("AuctionInformationModel")
      ).selections(
          selections = AuctionInformationModelSelections.__root
      ).build()
  )

  /**
   * yourPrice is a nullable list of non-null prices, so null and an empty list are different
   * results. taxonomies, aggregateStates and attributes are non-null lists. version names
   * nz.co.fenrevel.koru.type.Long in full so it is not taken for kotlin.Long. __typename is also
   * selected on the listing itself, as the last field.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "lister", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "organizationId", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "startDate", 
          type = DateTime.type
      ).build(), 
      CompiledField.Builder(
          name = "endDate", 
          type = DateTime.type
      ).build(), 
      CompiledField.Builder(
          name = "taxonomies", 
          type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
      ).selections(
          selections = __taxonomies
      ).build(), 
      CompiledField.Builder(
          name = "yourPrice", 
          type = PriceComponent.type.notNull().list()
      ).selections(
          selections = __yourPrice
      ).build(), 
      CompiledField.Builder(
          name = "type", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "version", 
          type = nz.co.fenrevel.koru.type.Long.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "aggregateStates", 
          type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
      ).selections(
          selections = __aggregateStates
      ).build(), 
      CompiledField.Builder(
          name = "attributes", 
          type = AttributeValue.type.notNull().list().notNull()
      ).selections(
          selections = __attributes
      ).build(), 
      CompiledField.Builder(
          name = "auctionInformation", 
          type = AuctionInformationModel.type
      ).selections(
          selections = __auctionInformation
      ).build(), 
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build()
  )
}
