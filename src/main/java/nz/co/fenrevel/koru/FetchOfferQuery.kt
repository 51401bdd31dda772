/*
 * Defines a GraphQL query that fetches the active offers for a listing, paged by an
 * OfferPaginatedInput variable, and models the reply as nested data classes that mirror the
 * selection set in the query text. The client writes the input through serializeVariables, sends
 * the document text, and parses the reply with the adapter returned by adapter(). rootField ties
 * the same selections to the Query root type.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.FetchOfferQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.FetchOfferQuerySelections
import nz.co.fenrevel.koru.type.OfferPaginatedInput

@Instrumented
data class FetchOfferQuery(
  val input: OfferPaginatedInput,
) : Query<FetchOfferQuery.Data> {
  @Instrumented
  data class Data(
    val activeOffersForListing: ActiveOffersForListing,
  ) : Query.Data

  @Instrumented
  data class ActiveOffersForListing(
    val items: List<Item>,
  )

  /**
   * Item's deliveryOption selects only name, while the one inside OfferRecipientCard also selects
   * cost, so the two need separate classes; the suffix keeps their names distinct.
   */
  @Instrumented
  data class Item(
    val id: String?,
    val offerContentView: OfferContentView,
    val deliveryOption: DeliveryOption1,
  )

  @Instrumented
  data class OfferContentView(
    val offerRecipientCard: OfferRecipientCard,
  )

  /**
   * expirationDate is an Instant rather than a JSON primitive, so the response adapter has to
   * convert it from the raw value.
   */
  @Instrumented
  data class OfferRecipientCard(
    val deliveryOption: DeliveryOption?,
    val offerPrice: OfferPrice?,
    val expirationDateDisplayValue: String,
    val expirationDate: Instant,
    val paymentOption: String,
    val proposedByMemberSummary: ProposedByMemberSummary?,
  )

  @Instrumented
  data class DeliveryOption1(
    val name: String,
  )

  @Instrumented
  data class DeliveryOption(
    val name: String,
    val cost: Cost,
  )

  /**
   * __typename is always selected. onNumberAttributeValue is filled only when that type is
   * NumberAttributeValue, matching the inline fragment in the document, and is null for any other
   * price type.
   */
  @Instrumented
  data class OfferPrice(
    val __typename: String,
    val onNumberAttributeValue: OnNumberAttributeValue?,
  )

  @Instrumented
  data class OnNumberAttributeValue(
    val displayValue: String?,
  )

  @Instrumented
  data class ProposedByMemberSummary(
    val username: String,
    val feedback: Feedback,
    val id: String,
    val isNewMember: Boolean,
  )

  @Instrumented
  data class Cost(
    val amount: Double,
    val currency: String?,
  )

  @Instrumented
  data class Feedback(
    val feedbackRating: Int,
    val uniqueNegativeFeedback: Int,
    val uniquePositiveFeedback: Int,
  )

  override fun id(): String = "a87c84b583476b63ff24643343a403c7237fd7e9d012350ed3f37215c00ec010"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FetchOffer"

  /**
   * Delegates to the generated variables adapter, which writes input under the name used by the
   * document's variable.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = FetchOfferQuery_VariablesAdapter.serializeVariables(
    writer,
    this,
    customScalarAdapters,
    withDefaultValues,
  )

  override fun adapter(): Adapter<Data> = FetchOfferQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField
      .Builder(
        name = "data",
        type = nz.co.fenrevel.koru.type.Query.type,
      )
      .selections(FetchOfferQuerySelections.__root)
      .build()

  companion object {
    // The string is rebuilt on each access. Each ${'$'} yields a literal dollar sign, because a
    // bare $ would start a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "query FetchOffer(${'$'}input: OfferPaginatedInput!) { activeOffersForListing(input: ${'$'}input) { items { id offerContentView { offerRecipientCard { deliveryOption { name cost { amount currency } } offerPrice { __typename ... on NumberAttributeValue { displayValue } } expirationDateDisplayValue expirationDate paymentOption proposedByMemberSummary { username feedback { feedbackRating uniqueNegativeFeedback uniquePositiveFeedback } id isNewMember } } } deliveryOption { name } } } }"
  }
}
