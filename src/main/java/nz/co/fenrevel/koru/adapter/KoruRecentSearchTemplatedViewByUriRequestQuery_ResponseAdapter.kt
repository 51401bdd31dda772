/*
 * Converts the JSON response of a templated-view-by-URI query into its Kotlin model objects and
 * back. Data holds TemplatedViewByUri, which holds a TemplatedView. That view may carry the
 * search-result template with its Results, and Results holds a list of Card objects. Each fromJson
 * walks the fields of one JSON object, keeps what it recognises and then enforces required fields.
 * Card and TemplatedView first read only __typename. When the type matches, they rewind and read
 * the same object again with a second adapter, so their readers must be buffered; this is why
 * their obj(true) call sites pass true.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruRecentSearchTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment as KoruSDUIAllComponentsFragmentAdapter
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestStatusCode_ResponseAdapter

/**
 * Each nested object maps one level of the query's selection set, and the adapters refer to one
 * another to decode or encode nested levels.
 */
public object KoruRecentSearchTemplatedViewByUriRequestQuery_ResponseAdapter {
  @Instrumented
  public object Card : Adapter<KoruRecentSearchTemplatedViewByUriRequestQuery.Card> {
    /**
     * Only __typename is read directly here; every other field of a card is left to the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads a card in two passes: first the type name, then, for a matching component type, the
     * whole object again into the fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruRecentSearchTemplatedViewByUriRequestQuery.Card {
      var _koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null

      var _typename: String? = null
      // The loop stops once selectName no longer returns a listed index, which happens at the end
      // of the object's names.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename

      // A card without __typename throws IllegalStateException, because the fragment decision
      // below cannot be made without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // True when __typename is one of these component names; the other arguments pass the
      // request's variable and deferral state to the evaluation. For example, "KeywordComponent"
      // fills the fragment, while a type name outside the list leaves it null.
      if (possibleTypes("InformationLinkComponent", "SellProcessStepComponent",
          "BasicMarketplaceSearchCardComponent", "FeatureComboMarketplaceSearchCardComponent",
          "FeaturedMarketplaceSearchCardComponent", "SponsoredMarketplaceSearchCardComponent",
          "CategorySplatComponent", "MultiSelectNavigationComponent",
          "SingleSelectNavigationComponent", "TreeNavigationComponent",
          "DeliveryOptionsGroupComponent", "ShippingOptionsInputComponent",
          "PaymentMethodSelectInputComponent", "PackageSelectionComponent",
          "OldCategorySelectorComponent", "MethodTaxonomySelectionComponent",
          "LocationInputComponent", "ListingEndTimeSelectInputComponent",
          "CourierCalculatorInputsComponent", "AdditionalInfoComponent",
          "AttributeMetadataDisplayComponent", "KeywordComponent", "SectionGroupComponent",
          "TreeSelectInputComponent", "TextInputComponent", "SingleSelectInputComponent",
          "PhotoSelectInputComponent", "NumberInputComponent", "MultiSelectInputComponent",
          "BooleanInputComponent", "InformationBoxComponent", "FeeSummaryComponent",
          "TopUpBalanceComponent").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the same object again to fill in the fragment fields
        reader.rewind()
        // The fragment adapter reads the rewound object from its first field, so it sees the same
        // fields the first pass consumed.
        _koruSDUIAllComponentsFragment =
            KoruSDUIAllComponentsFragmentAdapter.fromJson(reader,
            customScalarAdapters)
      }
      // The fragment is null whenever the type test failed; it is never a partly filled object.
      return KoruRecentSearchTemplatedViewByUriRequestQuery.Card(
        __typename = __typename,
        koruSDUIAllComponentsFragment = _koruSDUIAllComponentsFragment
      )
    }

    /**
     * Writes the card as a single flat JSON object: __typename first, then the fragment's own
     * fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruRecentSearchTemplatedViewByUriRequestQuery.Card,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the fragment is null, only __typename is written for this card.
      if (value.koruSDUIAllComponentsFragment != null) {
        KoruSDUIAllComponentsFragmentAdapter.toJson(writer,
            customScalarAdapters, value.koruSDUIAllComponentsFragment)
      }
    }
  }

  @Instrumented
  public object Data : Adapter<KoruRecentSearchTemplatedViewByUriRequestQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("templatedViewByUri")

    /**
     * A missing templatedViewByUri makes missingField throw; because that call never returns, the
     * value after the check is known to be non-null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruRecentSearchTemplatedViewByUriRequestQuery.Data {
      var _templatedViewByUri: KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri? =
          null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _templatedViewByUri = TemplatedViewByUri.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val __templatedViewByUri = _templatedViewByUri

      if (__templatedViewByUri == null) { missingField(reader, "templatedViewByUri") }
      return KoruRecentSearchTemplatedViewByUriRequestQuery.Data(
        templatedViewByUri = __templatedViewByUri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruRecentSearchTemplatedViewByUriRequestQuery.Data,
    ) {
      // Written even though the model's field cannot be null here, keeping the field present on
      // every round trip.
      writer.name("templatedViewByUri")
      TemplatedViewByUri.obj().toJson(writer, customScalarAdapters,
          value.templatedViewByUri)
    }
  }

  @Instrumented
  public object OnMobileMarketplaceSearchResultTemplate :
      Adapter<KoruRecentSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate>
      {
    /**
     * searchQueryId is optional and results is required; the read below checks only results.
     */
    private val RESPONSE_NAMES: List<String> = listOf("searchQueryId", "results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruRecentSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate {
      var _searchQueryId: String? = null

      var _results: KoruRecentSearchTemplatedViewByUriRequestQuery.Results? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent searchQueryId both leave the property null, and neither
          // raises an error.
          0 -> _searchQueryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _results = Results.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __searchQueryId = _searchQueryId

      val __results = _results

      // Throws when results was absent, so a template without results never gets built.
      if (__results == null) { missingField(reader, "results") }
      return KoruRecentSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate(
        searchQueryId = __searchQueryId,
        results = __results
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruRecentSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate,
    ) {
      // A null searchQueryId is still written under its name by the nullable adapter.
      writer.name("searchQueryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchQueryId)
      writer.name("results")
      Results.obj().toJson(writer, customScalarAdapters, value.results)
    }
  }

  @Instrumented
  public object Results : Adapter<KoruRecentSearchTemplatedViewByUriRequestQuery.Results> {
    /**
     * Both names are required; the checks after the loop throw if either never appeared.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resultCount", "cards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruRecentSearchTemplatedViewByUriRequestQuery.Results {
      var _resultCount: Int? = null

      var _cards: List<KoruRecentSearchTemplatedViewByUriRequestQuery.Card>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each card uses a buffered object adapter because Card.fromJson rewinds its reader;
          // list() applies it to every element in order, so the card order is kept.
          1 -> _cards = Card.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val __resultCount = _resultCount

      // resultCount is checked before cards, so a response missing both reports resultCount.
      if (__resultCount == null) { missingField(reader, "resultCount") }
      val __cards = _cards

      if (__cards == null) { missingField(reader, "cards") }
      return KoruRecentSearchTemplatedViewByUriRequestQuery.Results(
        resultCount = __resultCount,
        cards = __cards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruRecentSearchTemplatedViewByUriRequestQuery.Results,
    ) {
      writer.name("resultCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
      writer.name("cards")
      // The list is written with the same buffered element adapter used for reading, keeping the
      // encode and decode shapes symmetric.
      Card.obj(true).list().toJson(writer, customScalarAdapters,
          value.cards)
    }
  }

  @Instrumented
  public object TemplatedView :
      Adapter<KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedView {
      // Stays null unless the type test below matches, which is the only case in which the
      // template fields are decoded.
      var _onMobileMarketplaceSearchResultTemplate:
          KoruRecentSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate? = null

      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename

      // As with cards, the inline-fragment decision needs the type name, so its absence throws
      // instead of guessing.
      check(__typename != null) {
        "__typename was not found"
      }

      // Only "MobileMarketplaceSearchResultTemplate" matches; any other view type keeps just its
      // __typename, with the template property null.
      if (possibleTypes("MobileMarketplaceSearchResultTemplate").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the same object again to fill in the inline fragment fields
        reader.rewind()
        // This adapter reads searchQueryId and results from the same rewound object that held
        // __typename.
        _onMobileMarketplaceSearchResultTemplate =
            OnMobileMarketplaceSearchResultTemplate.fromJson(reader, customScalarAdapters)
      }
      return KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedView(
        __typename = __typename,
        onMobileMarketplaceSearchResultTemplate = _onMobileMarketplaceSearchResultTemplate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The template's fields are added to the same JSON object after __typename, mirroring how
      // fromJson read them.
      if (value.onMobileMarketplaceSearchResultTemplate != null) {
        OnMobileMarketplaceSearchResultTemplate.toJson(writer, customScalarAdapters,
            value.onMobileMarketplaceSearchResultTemplate)
      }
    }
  }

  @Instrumented
  public object TemplatedViewByUri :
      Adapter<KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri> {
    /**
     * statusCode is required; templatedView may be absent or null, and that case is not treated as
     * an error.
     */
    private val RESPONSE_NAMES: List<String> = listOf("statusCode", "templatedView")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri {
      var _statusCode: TemplatedViewRequestStatusCode? = null

      var _templatedView: KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedView? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status code is decoded by its own enum adapter; a JSON null here leaves it null
          // and trips the check below.
          0 -> _statusCode = TemplatedViewRequestStatusCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null into a null view; obj(true) buffers a present view so
          // TemplatedView.fromJson can rewind it.
          1 -> _templatedView = TemplatedView.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val __statusCode = _statusCode

      // Only statusCode is enforced, so a response with a status and no view still yields a
      // TemplatedViewByUri.
      if (__statusCode == null) { missingField(reader, "statusCode") }
      return KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri(
        statusCode = __statusCode,
        templatedView = _templatedView
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruRecentSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri,
    ) {
      writer.name("statusCode")
      TemplatedViewRequestStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.statusCode)
      writer.name("templatedView")
      // A null view is written as JSON null under templatedView instead of the name being omitted.
      TemplatedView.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.templatedView)
    }
  }
}
