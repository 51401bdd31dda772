/*
 * Describes the selections for a trade item fragment: identifiers, quantity, target, variant text
 * and four nested objects for feedback status, buyer total, price components and courier details.
 * Each nested field list is declared before __root, because Kotlin initializes object properties
 * in declaration order and __root reads them while it is built. Moving __root above them would
 * leave it reading uninitialized lists.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.PriceComponentModel
import nz.co.fenrevel.koru.type.PriceComponentType
import nz.co.fenrevel.koru.type.TradeCourierModel
import nz.co.fenrevel.koru.type.TradeFeedbackStatusItem
import nz.co.fenrevel.koru.type.TradeTargetType
import nz.co.fenrevel.koru.type.UUID

@Instrumented
object TradeItemModelSelections {
  /**
   * Only isAllowedToUseLegacyFeedback is required; the two placed-feedback flags are nullable, so
   * null differs from false and readers must handle three states.
   */
  private val tradeFeedbackStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyerHasPlacedFeedback",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isAllowedToUseLegacyFeedback",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sellerHasPlacedFeedback",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Selects only the non-null Decimal amount of the buyer's MoneyValue total; the currency or any
   * other MoneyValue field is not requested.
   */
  private val buyerTotal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Same shape as buyerTotal, but used for the total nested inside each price component.
   */
  private val total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Each price component pairs a required type with a required total. In __root priceComponents is
   * a non-null list of non-null items, so a response may hold zero components but never a null
   * entry.
   */
  private val priceComponents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PriceComponentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = MoneyValue.type.notNull()
    ).selections(total).build()
  )

  /**
   * Only isFenreVelShippingAvailable is required; the purchase id, booking id and message may all
   * be null.
   */
  private val tradeCourierDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isFenreVelShippingAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fenreVelShippingBookingId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "fenreVelShippingMessage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * quantity is a Decimal rather than an Int, so fractional quantities fit. buyerTotal is the only
   * nullable object at this level. tradeCourierDetails is non-null even though most of its own
   * fields may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetType",
      type = TradeTargetType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variantSpecification",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tradeFeedbackStatus",
      type = TradeFeedbackStatusItem.type.notNull()
    ).selections(tradeFeedbackStatus).build(),
    CompiledField.Builder(
      name = "buyerTotal",
      type = MoneyValue.type
    ).selections(buyerTotal).build(),
    CompiledField.Builder(
      name = "priceComponents",
      type = PriceComponentModel.type.notNull().list().notNull()
    ).selections(priceComponents).build(),
    CompiledField.Builder(
      name = "tradeCourierDetails",
      type = TradeCourierModel.type.notNull()
    ).selections(tradeCourierDetails).build()
  )
}
