/*
 * Converts the JSON response of the questions-and-answers query into GetQuestionsAndAnswersQuery
 * model objects and writes them back out. Data reads the nullable listing. Listing reads its own
 * three fields, then rewinds the reader twice so that both fragment adapters can read the same
 * object again from its start. ContentViews passes its two cards to their adapters, and the
 * details-page card reads __typename first and reads the inline fragment only when that type
 * matches. Each fromJson keeps reading until selectName returns an index it does not handle, and a
 * required field that is still null ends in missingField.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetQuestionsAndAnswersQuery
import nz.co.fenrevel.koru.fragment.ListingActionMetadata
import nz.co.fenrevel.koru.fragment.ListingActionMetadataImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswers
import nz.co.fenrevel.koru.fragment.QuestionsAndAnswersImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.adapter.ListingStatus_ResponseAdapter

public object GetQuestionsAndAnswersQuery_ResponseAdapter {
  /**
   * Maps the contentViews object, where the details-page card is required and the management card
   * may be null.
   */
  @Instrumented
  public object ContentViews : Adapter<GetQuestionsAndAnswersQuery.ContentViews> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsAndAnswersQuery.ContentViews {
      var __listingDetailsPageContentCard: GetQuestionsAndAnswersQuery.ListingDetailsPageContentCard? = null
      var __listingManagementContentCard: GetQuestionsAndAnswersQuery.ListingManagementContentCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The card is read through a buffered obj(true) wrapper because its fromJson calls
          // rewind after reading __typename, and that only works on a buffered reader.
          0 -> __listingDetailsPageContentCard = ListingDetailsPageContentCard.obj(true).fromJson(reader, customScalarAdapters)
          1 -> __listingManagementContentCard = ListingManagementContentCard.obj().nullable().fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // A null details-page card raises an error naming the field instead of building a partial
      // object; a missing management card is kept as null.
      return GetQuestionsAndAnswersQuery.ContentViews(
        listingDetailsPageContentCard = __listingDetailsPageContentCard
          ?: missingField(reader, "listingDetailsPageContentCard"),
        listingManagementContentCard = __listingManagementContentCard,
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetQuestionsAndAnswersQuery.ContentViews) {
      writer.name("listingDetailsPageContentCard")
      ListingDetailsPageContentCard.obj(true).toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)
      writer.name("listingManagementContentCard")
      ListingManagementContentCard.obj().nullable().toJson(writer, customScalarAdapters, value.listingManagementContentCard)
    }

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard", "listingManagementContentCard")
  }

  /**
   * Root adapter for the query's data object, whose only field is the nullable listing.
   */
  @Instrumented
  public object Data : Adapter<GetQuestionsAndAnswersQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsAndAnswersQuery.Data {
      var __listing: GetQuestionsAndAnswersQuery.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Listing is buffered with obj(true) because Listing.fromJson rewinds the reader twice
          // to run its fragment adapters.
          0 -> __listing = Listing.obj(true).nullable().fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      return GetQuestionsAndAnswersQuery.Data(
        listing = __listing,
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetQuestionsAndAnswersQuery.Data) {
      writer.name("listing")
      Listing.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
    }

    private val RESPONSE_NAMES: List<String> = listOf("listing")
  }

  /**
   * Reads a listing whose JSON object also carries the fields of two fragments, so the one object
   * is read three times.
   */
  @Instrumented
  public object Listing : Adapter<GetQuestionsAndAnswersQuery.Listing> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsAndAnswersQuery.Listing {
      var __typename: String? = null
      var __contentViews: GetQuestionsAndAnswersQuery.ContentViews? = null
      var __id: String? = null
      var questionsAndAnswers: QuestionsAndAnswers? = null
      var listingActionMetadata: ListingActionMetadata? = null
      while (true) {
        // Fields that belong only to the fragments are not in RESPONSE_NAMES and are left here for
        // the fragment adapters.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
          2 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the listing object so that the fragment adapter sees every
      // field, including those already read above.
      reader.rewind()
      questionsAndAnswers = QuestionsAndAnswersImpl_ResponseAdapter.QuestionsAndAnswers.fromJson(reader, customScalarAdapters)
      // A second rewind is needed because the first fragment adapter has already read the object
      // through to its end.
      reader.rewind()
      listingActionMetadata = ListingActionMetadataImpl_ResponseAdapter.ListingActionMetadata.fromJson(reader, customScalarAdapters)
      // __typename, contentViews and id are required, and any one that is absent raises an error
      // naming it, while both fragments are passed on as read.
      return GetQuestionsAndAnswersQuery.Listing(
        __typename = __typename
          ?: missingField(reader, "__typename"),
        contentViews = __contentViews
          ?: missingField(reader, "contentViews"),
        id = __id
          ?: missingField(reader, "id"),
        questionsAndAnswers = questionsAndAnswers,
        listingActionMetadata = listingActionMetadata,
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetQuestionsAndAnswersQuery.Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contentViews")
      ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment adapters write no field name of their own, so their fields go into the same
      // listing object right after id.
      QuestionsAndAnswersImpl_ResponseAdapter.QuestionsAndAnswers.toJson(writer, customScalarAdapters, value.questionsAndAnswers)
      ListingActionMetadataImpl_ResponseAdapter.ListingActionMetadata.toJson(writer, customScalarAdapters, value.listingActionMetadata)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "contentViews", "id")
  }

  /**
   * Reads a polymorphic card by its __typename and fills the inline fragment only for the matching
   * concrete type.
   */
  @Instrumented
  public object ListingDetailsPageContentCard : Adapter<GetQuestionsAndAnswersQuery.ListingDetailsPageContentCard> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsAndAnswersQuery.ListingDetailsPageContentCard {
      var __typename: String? = null
      var onMarketplaceLdpListingContentCardV1: GetQuestionsAndAnswersQuery.OnMarketplaceLdpListingContentCardV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // At this point only __typename is read, and every other field of the card waits for the
          // rewind below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields, a missing __typename fails through check with an
      // IllegalStateException, because the type test below cannot run without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // For example, "__typename":"MarketplaceLdpListingContentCardV1" makes this true and the
      // listing status is read, while any other type name leaves
      // onMarketplaceLdpListingContentCardV1 null.
      if (possibleTypes("MarketplaceLdpListingContentCardV1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMarketplaceLdpListingContentCardV1 = OnMarketplaceLdpListingContentCardV1.fromJson(reader, customScalarAdapters)
      }
      return GetQuestionsAndAnswersQuery.ListingDetailsPageContentCard(
        __typename = __typename,
        onMarketplaceLdpListingContentCardV1 = onMarketplaceLdpListingContentCardV1,
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetQuestionsAndAnswersQuery.ListingDetailsPageContentCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a card of another type only __typename is written, which mirrors how fromJson left the
      // fragment null.
      if (value.onMarketplaceLdpListingContentCardV1 != null) {
        OnMarketplaceLdpListingContentCardV1.toJson(writer, customScalarAdapters, value.onMarketplaceLdpListingContentCardV1)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * The management card selects only __typename, so reading it just confirms which type is
   * present.
   */
  @Instrumented
  public object ListingManagementContentCard : Adapter<GetQuestionsAndAnswersQuery.ListingManagementContentCard> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsAndAnswersQuery.ListingManagementContentCard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename raises an error naming the field.
      return GetQuestionsAndAnswersQuery.ListingManagementContentCard(
        __typename = __typename
          ?: missingField(reader, "__typename"),
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetQuestionsAndAnswersQuery.ListingManagementContentCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the fields of the inline fragment for MarketplaceLdpListingContentCardV1, which is
   * entered only after the parent card has matched the type name and rewound.
   */
  @Instrumented
  public object OnMarketplaceLdpListingContentCardV1 :
      Adapter<GetQuestionsAndAnswersQuery.OnMarketplaceLdpListingContentCardV1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuestionsAndAnswersQuery.OnMarketplaceLdpListingContentCardV1 {
      var __listingStatus: ListingStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is decoded by the generated ListingStatus adapter.
          0 -> __listingStatus = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // listingStatus is required inside the fragment, so a matching card that lacks it raises an
      // error instead of returning null.
      return GetQuestionsAndAnswersQuery.OnMarketplaceLdpListingContentCardV1(
        listingStatus = __listingStatus
          ?: missingField(reader, "listingStatus"),
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetQuestionsAndAnswersQuery.OnMarketplaceLdpListingContentCardV1) {
      // No __typename is written here, because the parent card adapter has already written it into
      // the same object.
      writer.name("listingStatus")
      ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingStatus)
    }

    /**
     * Holds only listingStatus, so every other field of the card is left unread by this adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingStatus")
  }
}
