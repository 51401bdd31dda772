/*
 * Defines a GraphQL query that fetches one listing by id, with its title, large photo URLs and
 * seller cards. Apollo writes the id through serializeVariables, sends the document text, and
 * parses the reply with the response adapter into the nested data classes. These classes mirror
 * the selection set field for field.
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
import nz.co.fenrevel.koru.adapter.GetListingSuccessFeeRefundQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.GetListingSuccessFeeRefundQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.GetListingSuccessFeeRefundQuerySelections

@Instrumented
public data class GetListingSuccessFeeRefundQuery(
  public val id: String,
) : Query<GetListingSuccessFeeRefundQuery.Data> {
  /**
   * Returns a fixed string as the operation id, independent of the id property.
   */
  public override fun id(): String =
      "d15906c8be52aab3d52fac04fcdfb9bd88b240f7cc620984978402c2d69e40ae"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetListingSuccessFeeRefund"

  /**
   * Delegates to the variables adapter, which writes this query's id as the $id variable and
   * passes withDefaultValues through unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = GetListingSuccessFeeRefundQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the Data adapter so it reads the JSON object holding the selected fields.
   */
  public override fun adapter(): Adapter<Data> =
      GetListingSuccessFeeRefundQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Query type under the name data.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Query.type)
      .selections(GetListingSuccessFeeRefundQuerySelections.__root)
      .build()

  @Instrumented
  public data class Data(
    public val listing: Listing?,
  ) : Query.Data

  @Instrumented
  public data class Listing(
    public val contentViews: ContentViews,
    public val id: String,
    public val __typename: String,
  )

  @Instrumented
  public data class ContentViews(
    public val listingDetailsPageContentCard: ListingDetailsPageContentCard,
    public val sellerContentCard: List<SellerContentCard>?,
  )

  @Instrumented
  public data class ListingDetailsPageContentCard(
    public val title: String,
    public val photos: List<Photo>,
  )

  @Instrumented
  public data class SellerContentCard(
    public val trade: Trade?,
    public val soldDateTime: Instant?,
    public val reference: String,
  )

  @Instrumented
  public data class Photo(
    public val urls: Urls,
  )

  @Instrumented
  public data class Trade(
    public val id: String?,
  )

  @Instrumented
  public data class Urls(
    public val large: String,
  )

  @Instrumented
  public companion object {
    /**
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign so $id
     * is not read as a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetListingSuccessFeeRefund(${'$'}id: String!) { listing(id: ${'$'}id) { contentViews { listingDetailsPageContentCard { title photos { urls { large } } } sellerContentCard { trade { id } soldDateTime reference } } id __typename } }"
  }
}
