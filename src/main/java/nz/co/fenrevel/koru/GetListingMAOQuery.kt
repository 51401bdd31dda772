/*
 * Defines an Apollo GraphQL query that fetches one listing by id, with its title, end time, photo
 * URLs and seller management details. The instance carries the id variable, which
 * serializeVariables hands to the generated variables adapter, while adapter() parses the JSON
 * response into the nested Data classes. rootField ties the selection tree to the schema's Query
 * type. The nested classes mirror the selection set in OPERATION_DOCUMENT field for field.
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
import nz.co.fenrevel.koru.adapter.GetListingMAOQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetListingMAOQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.GetListingMAOQuerySelections

/**
 * The query or mutation executed by GetListingMAOQuery.
 */
@Instrumented
data class GetListingMAOQuery(
  val id: String,
) : Query<GetListingMAOQuery.Data> {
  /**
   * Fixed operation id that Apollo can send in place of the full document text, as with persisted
   * queries; it stands for this exact document.
   */
  override fun id(): String = "9ab034c4706f35faaf2553f72f468b854f9d80ce741037b0dbf5a127c7a8649e"
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = "GetListingMAO"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance itself, so the id property is the only variable written.
    GetListingMAOQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetListingMAOQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Query.type)
          .selections(selections = GetListingMAOQuerySelections.__root).build()

  /**
   * A null listing means the server returned no listing for the requested id.
   */
  @Instrumented
  data class Data(
    val listing: Listing?,
  ) : Query.Data

  @Instrumented
  data class Listing(
    val contentViews: ContentViews,
    val id: String,
    val __typename: String,
  )

  @Instrumented
  data class ContentViews(
    val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    val listingManagementContentCard: ListingManagementContentCard?,
  )

  @Instrumented
  data class ListingDetailsPageContentCard(
    val title: String,
    val endDateTime: Instant?,
    val photos: List<Photo>,
  )

  /**
   * openOfferCount is selected outside the inline fragment, so it can be set for any card type;
   * the V1 field is filled only when __typename matches that fragment.
   */
  @Instrumented
  data class ListingManagementContentCard(
    val __typename: String,
    val openOfferCount: Long?,
    val onMarketplaceSellerManagementContentCardV1:
        OnMarketplaceSellerManagementContentCardV1?,
  )

  @Instrumented
  data class OnMarketplaceSellerManagementContentCardV1(
    val itemDetailsAttributes: List<ItemDetailsAttribute>?,
  )

  /**
   * key is read for every attribute, but numValue comes only from NumberAttributeValue entries.
   */
  @Instrumented
  data class ItemDetailsAttribute(
    val __typename: String,
    val key: String?,
    val onNumberAttributeValue: OnNumberAttributeValue?,
  )

  @Instrumented
  data class OnNumberAttributeValue(
    val numValue: Double?,
  )

  @Instrumented
  data class Photo(
    val urls: Urls,
  )

  @Instrumented
  data class Urls(
    val fullSize: String,
  )

  @Instrumented
  companion object {
    /**
     * The ${'$'} writes a literal dollar sign, so Kotlin does not read the GraphQL variable as
     * string interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "query GetListingMAO(${'$'}id: String!) { listing(id: ${'$'}id) { contentViews { listingDetailsPageContentCard { title endDateTime photos { urls { fullSize } } } listingManagementContentCard { __typename ... on MarketplaceSellerManagementContentCardV1 { itemDetailsAttributes { __typename key ... on NumberAttributeValue { numValue } } } openOfferCount } } id __typename } }"
  }
}
