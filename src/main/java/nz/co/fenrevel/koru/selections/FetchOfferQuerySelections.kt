/*
 * Lists the fields the FetchOffer query reads from activeOffersForListing. For each offer item it
 * reads the id and the delivery option name, plus a recipient content card with price, expiry,
 * payment option, delivery cost and the proposing member's summary and feedback counts. Selection
 * sets nest bottom-up: each private list becomes the children of one field, and __root ties the
 * top field to the operation's input variable. Property initialisers in an object run top to
 * bottom, so a set has to be declared above any set that passes it to selections().
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MemberFeedbackModel
import nz.co.fenrevel.koru.type.MemberSummaryModel
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.OfferContentView
import nz.co.fenrevel.koru.type.OfferModel
import nz.co.fenrevel.koru.type.OfferRecipientContentCard
import nz.co.fenrevel.koru.type.PaginatedOutputOfOfferModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object FetchOfferQuerySelections {
  /**
   * cost is MoneyValue! here, so amount (Decimal!) is always present whenever the card's delivery
   * option exists, while currency may be null.
   */
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  private val __deliveryOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost)
    .build()
  )

  private val __onNumberAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * offerPrice is an AttributeValue, so __typename is selected to show the concrete type of the
   * result. The inline fragment's displayValue is included only when that type is
   * NumberAttributeValue; for any other type, only __typename comes back.
   */
  private val __offerPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NumberAttributeValue",
      possibleTypes = listOf("NumberAttributeValue")
    ).selections(__onNumberAttributeValue)
    .build()
  )

  private val __feedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedbackRating",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uniqueNegativeFeedback",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uniquePositiveFeedback",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Every member field here is non-null, so username, id, isNewMember and the three feedback
   * counts are present whenever proposedByMemberSummary itself is not null.
   */
  private val __proposedByMemberSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedback",
      type = MemberFeedbackModel.type.notNull()
    ).selections(__feedback)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isNewMember",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * deliveryOption and proposedByMemberSummary are nullable, so a card may arrive without either.
   * The expiry display string, the expiry DateTime and paymentOption are always present.
   */
  private val __offerRecipientCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryOption",
      type = DeliveryOptionValue.type
    ).selections(__deliveryOption)
    .build(),
    CompiledField.Builder(
      name = "offerPrice",
      type = AttributeValue.type
    ).selections(__offerPrice)
    .build(),
    CompiledField.Builder(
      name = "expirationDateDisplayValue",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentOption",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "proposedByMemberSummary",
      type = MemberSummaryModel.type
    ).selections(__proposedByMemberSummary)
    .build()
  )

  private val __offerContentView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerRecipientCard",
      type = OfferRecipientContentCard.type.notNull()
    ).selections(__offerRecipientCard)
    .build()
  )

  /**
   * This is a second set for a field also named deliveryOption, used on the offer item rather than
   * on the card. It selects only name, and the suffix keeps it apart from __deliveryOption, which
   * also selects cost.
   */
  private val __deliveryOption1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * On an item, offerContentView and deliveryOption are non-null but id is nullable, so an offer
   * can come back without an id.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "offerContentView",
      type = OfferContentView.type.notNull()
    ).selections(__offerContentView)
    .build(),
    CompiledField.Builder(
      name = "deliveryOption",
      type = DeliveryOptionValue.type.notNull()
    ).selections(__deliveryOption1)
    .build()
  )

  /**
   * items is [OfferModel!]!, so a listing with no active offers yields an empty list, never null
   * and never null entries.
   */
  private val __activeOffersForListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = OfferModel.type.notNull().list().notNull()
    ).selections(__items)
    .build()
  )

  /**
   * The argument value comes from the operation variable input when the query runs, and the
   * paginated wrapper it returns is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activeOffersForListing",
      type = PaginatedOutputOfOfferModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__activeOffersForListing_input)
      .value(CompiledVariable("input"))
      .build()
    ))
    .selections(__activeOffersForListing)
    .build()
  )
}
