/*
 * Describes the selection tree of a listing query that returns a listing's title, end time, photos
 * and seller management details, including the open offer count and numeric item attributes. The
 * public __root holds a single listing field looked up by the "id" variable, and each private list
 * is the selection set of one nested field. As in the other selection objects, children are
 * declared above their parents because object properties initialize in textual order.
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
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingManagementDetails
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object GetListingMAOQuerySelections {
  private val urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullSize",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    ).selections(urls).build()
  )

  /**
   * This card selects no __typename and no fragment, so only these three fields are read;
   * endDateTime is nullable, allowing a listing without an end time.
   */
  private val listingDetailsPageContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.notNull().list().notNull()
    ).selections(photos).build()
  )

  /**
   * Only the numeric value is read, and it is nullable even when the attribute is a
   * NumberAttributeValue.
   */
  private val onNumberAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numValue",
      type = Decimal.type
    ).build()
  )

  /**
   * Every attribute yields its __typename and nullable key, but numValue is filled only when
   * __typename is NumberAttributeValue; for example, a string attribute returns its key and no
   * value.
   */
  private val itemDetailsAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NumberAttributeValue",
      possibleTypes = listOf(
        "NumberAttributeValue"
      )
    ).selections(onNumberAttributeValue).build()
  )

  /**
   * The attribute list is nullable while its elements are not, so the list may be absent but never
   * contains null entries.
   */
  private val onMarketplaceSellerManagementContentCardV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "itemDetailsAttributes",
      type = AttributeValue.type.notNull().list()
    ).selections(itemDetailsAttributes).build()
  )

  /**
   * Management card: item attributes come only from the MarketplaceSellerManagementContentCardV1
   * type, while openOfferCount is read for any card type and may be null. It uses the schema's
   * Long scalar, written with its full package to avoid kotlin.Long.
   */
  private val listingManagementContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceSellerManagementContentCardV1",
      possibleTypes = listOf(
        "MarketplaceSellerManagementContentCardV1"
      )
    ).selections(onMarketplaceSellerManagementContentCardV1).build(),
    CompiledField.Builder(
      name = "openOfferCount",
      type = nz.co.fenrevel.koru.type.Long.type
    ).build()
  )

  /**
   * The details card is non-null, but the management card is nullable, so the query can return a
   * listing without management details.
   */
  private val contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingDetailsPageContentCard",
      type = ListingDetailsPageContentCard.type.notNull()
    ).selections(listingDetailsPageContentCard).build(),
    CompiledField.Builder(
      name = "listingManagementContentCard",
      type = ListingManagementDetails.type
    ).selections(listingManagementContentCard).build()
  )

  private val listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
    ).selections(contentViews).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The listing field is nullable, so an id that matches no listing yields null instead of an
   * error in the selection shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__listing_id)
        .value(CompiledVariable("id")).build()
    )).selections(listing).build()
  )
}
