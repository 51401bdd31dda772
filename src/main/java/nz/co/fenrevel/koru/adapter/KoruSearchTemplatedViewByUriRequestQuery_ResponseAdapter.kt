/*
 * Turns the JSON response of a templated-view-by-URI query into its Kotlin model and back, with
 * one Adapter object for each nested selection. Reading starts at Data and goes down through
 * templatedViewByUri, templatedView, the search-result template, and then its bread crumbs, refine
 * panels, sort order, keyword, results, pagination and cards. Objects that carry fragments first
 * read only __typename, then rewind the reader and give the same object to a fragment adapter.
 * That is why every place that reaches them wraps them in obj(true), a buffered object reader that
 * makes the rewind possible. Writing follows the same shapes, with names in RESPONSE_NAMES order
 * inside the object the caller's obj wrapper opens.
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
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestStatusCode_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter

/**
 * Holds no state of its own; each nested object is stateless and is reached either from Data or
 * from a sibling adapter in this object.
 */
public object KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter {
  /**
   * Reads a bread crumb whose fields come entirely from the OnBreadCrumb selection, which is
   * always parsed because there is no type condition to test.
   */
  public object BreadCrumb :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.BreadCrumb> {
      /**
       * Only __typename is matched here; label and destination are left for OnBreadCrumb to pick
       * up after the rewind.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads the typename first, rewinds, and then reads the whole object again through
       * OnBreadCrumb, so the object is walked twice.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.BreadCrumb {
          var __typename: String? = null
          // The loop exits through the else branch, that is, as soon as selectName returns no
          // index from RESPONSE_NAMES. Key order in the JSON does not matter because matching is
          // by name.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // The inline fragment reads the same object again from its start
          reader.rewind()
          // Always called, so onBreadCrumb is never null. Because the missingField check below
          // runs afterwards, an object without __typename still fails, but only after OnBreadCrumb
          // has parsed it.
          val onBreadCrumb =
                  KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.OnBreadCrumb.fromJson(reader,
                          customScalarAdapters)

          // If __typename was absent or null, missingField throws and no BreadCrumb is built.
          return KoruSearchTemplatedViewByUriRequestQuery.BreadCrumb(
              __typename = __typename ?: missingField(reader, "__typename"),
              onBreadCrumb = onBreadCrumb
          )
      }

      /**
       * Relies on the caller's obj(true) wrapper to open and close the object, so only names and
       * values are written here.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.BreadCrumb,
      ) {
          // __typename is written first, in the same order used when reading.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // No name is written before this call, so label and destination go straight into the
          // same object as __typename.
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.OnBreadCrumb.toJson(writer,
                  customScalarAdapters, value.onBreadCrumb)

      }
  }

  /**
   * Reads one result card whose component fields are parsed only when its __typename is one of the
   * 33 component types listed below.
   */
  public object Card : Adapter<KoruSearchTemplatedViewByUriRequestQuery.Card> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * For example, "TextInputComponent" is in the list, so the reader rewinds and the full
       * fragment is parsed. A typename outside the list, such as
       * "MobileMarketplaceSearchResultTemplate", leaves the fragment null and yields a Card with
       * only __typename.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewByUriRequestQuery.Card {
          var __typename: String? = null
          // Stays null unless the type test below passes. The Card model can therefore hold a card
          // of an unlisted type without failing.
          var koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Unlike missingField, this throws IllegalStateException. It must run before the type
          // test, because the test needs a non-null typename.
          check(__typename != null) {
              "__typename was not found"
          }
          // The fragment is only read when the typename is one of its possible types
          if (possibleTypes("InformationLinkComponent", "SellProcessStepComponent",
                  "BasicMarketplaceSearchCardComponent",
                          "FeatureComboMarketplaceSearchCardComponent",
                          "FeaturedMarketplaceSearchCardComponent",
                          "SponsoredMarketplaceSearchCardComponent", "CategorySplatComponent",
                          "MultiSelectNavigationComponent", "SingleSelectNavigationComponent",
                          "TreeNavigationComponent", "DeliveryOptionsGroupComponent",
                          "ShippingOptionsInputComponent", "PaymentMethodSelectInputComponent",
                          "PackageSelectionComponent", "OldCategorySelectorComponent",
                          "MethodTaxonomySelectionComponent", "LocationInputComponent",
                          "ListingEndTimeSelectInputComponent", "CourierCalculatorInputsComponent",
                          "AdditionalInfoComponent", "AttributeMetadataDisplayComponent",
                          "KeywordComponent", "SectionGroupComponent", "TreeSelectInputComponent",
                          "TextInputComponent", "SingleSelectInputComponent",
                          "PhotoSelectInputComponent", "NumberInputComponent",
                          "MultiSelectInputComponent", "BooleanInputComponent",
                          "InformationBoxComponent", "FeeSummaryComponent", "TopUpBalanceComponent")
                  .evaluate(customScalarAdapters.falseVariables,
                          __typename,customScalarAdapters.deferredFragmentIdentifiers,
                          null)) {
              // Goes back to the start of the buffered object so the fragment adapter sees every
              // field, including __typename, which was already consumed.
              reader.rewind()

              koruSDUIAllComponentsFragment =
                      KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.fromJson(reader,
                              customScalarAdapters)
          }
          // __typename is smart-cast to non-null by the check above, so no missingField fallback
          // is needed here.
          return KoruSearchTemplatedViewByUriRequestQuery.Card(
              __typename = __typename,
              koruSDUIAllComponentsFragment = koruSDUIAllComponentsFragment
          )
      }

      /**
       * Writes __typename, then the fragment's fields only if one was read. A card of an unlisted
       * type therefore round-trips as just its typename.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.Card,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // Skipped when the fragment is null, so nothing beyond __typename is written for such
          // cards.
          value.koruSDUIAllComponentsFragment?.let { objectValue ->
              KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.toJson(writer,
                      customScalarAdapters, objectValue)
          }
      }
  }

  /**
   * Entry point for the whole response body: it reads the single root field and delegates
   * everything else downward.
   */
  public object Data :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.Data> {
      private val RESPONSE_NAMES: List<String> = listOf("templatedViewByUri")

      /**
       * Data is not wrapped in obj here, so the caller is expected to have already positioned the
       * reader inside the root object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewByUriRequestQuery.Data {
          var templatedViewByUri: KoruSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj() without buffering is enough here, because TemplatedViewByUri reads its
                  // fields in one pass and never rewinds.
                  0 -> templatedViewByUri =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.TemplatedViewByUri.obj().fromJson(reader,
                                  customScalarAdapters)
                  else -> break
              }
          }

          // A missing or null templatedViewByUri makes missingField throw, so Data always holds a
          // non-null value.
          return KoruSearchTemplatedViewByUriRequestQuery.Data(
              templatedViewByUri = templatedViewByUri ?: missingField(reader, "templatedViewByUri")
          )
      }

      /**
       * Writes the single root field; the surrounding braces come from whoever calls this adapter.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.Data,
      ) {
          writer.name("templatedViewByUri")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.TemplatedViewByUri.obj().toJson(writer,
                  customScalarAdapters, value.templatedViewByUri)
      }
  }

  /**
   * Reads a bread crumb's destination, whose fields come entirely from the full TVA fragment,
   * which is applied unconditionally.
   */
  public object Destination :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.Destination> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Same two-pass pattern as BreadCrumb: read __typename, rewind, then parse the whole object
       * again through the fragment adapter.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.Destination {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Needed because the loop above has already consumed part of the object. Without the
          // rewind, the fragment adapter would start mid-object and miss its fields.
          reader.rewind()
          val koruSDUIFullTVAFragment =
                  KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
                          customScalarAdapters)

          // The __typename check comes after the fragment parse, so a malformed object may fail
          // inside the fragment adapter first.
          return KoruSearchTemplatedViewByUriRequestQuery.Destination(
              __typename = __typename ?: missingField(reader, "__typename"),
              koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
          )
      }

      /**
       * Writes __typename and then lets the fragment adapter add its fields to the same open
       * object.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.Destination,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
                  customScalarAdapters, value.koruSDUIFullTVAFragment)

      }
  }

  /**
   * Reads the keyword section through the keyword-component fragment, applied without any type
   * test.
   */
  public object Keyword :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.Keyword> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads only __typename in the first pass; everything else is left to the fragment adapter
       * after the rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewByUriRequestQuery.Keyword {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Depends on Keyword always being reached through obj(true), as it is from
          // OnMobileMarketplaceSearchResultTemplate, so the reader is buffered and can go back.
          reader.rewind()
          val koruSDUIKeywordComponentFragment =
                  KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter.KoruSDUIKeywordComponentFragment.fromJson(reader,
                          customScalarAdapters)

          // The fragment result is always non-null here, because it is read without any condition.
          return KoruSearchTemplatedViewByUriRequestQuery.Keyword(
              __typename = __typename ?: missingField(reader, "__typename"),
              koruSDUIKeywordComponentFragment = koruSDUIKeywordComponentFragment
          )
      }

      /**
       * Mirrors fromJson: typename first, then the fragment's fields, with no names of their own.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.Keyword,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter.KoruSDUIKeywordComponentFragment.toJson(writer,
                  customScalarAdapters, value.koruSDUIKeywordComponentFragment)

      }
  }

  /**
   * Holds the bread crumb's own fields. It is called directly by BreadCrumb on the rewound reader
   * rather than through obj, so it does not open or close an object itself.
   */
  public object OnBreadCrumb : Adapter<KoruSearchTemplatedViewByUriRequestQuery.OnBreadCrumb> {
      /**
       * Index 0 is label and index 1 is destination; selectName returns these positions, which the
       * when branches below depend on.
       */
      private val RESPONSE_NAMES: List<String> = listOf("label", "destination")

      /**
       * Both fields are required. The loop fills whichever keys appear and skips the rest, and the
       * nulls are checked only after the whole object has been read.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewByUriRequestQuery.OnBreadCrumb {
          var label: String? = null
          var destination: KoruSearchTemplatedViewByUriRequestQuery.Destination? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                  // destination needs obj(true) because the Destination adapter rewinds to re-read
                  // the object for its fragment.
                  1 -> destination =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Destination.obj(true).fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Throws via missingField if either label or destination was absent or null.
          return KoruSearchTemplatedViewByUriRequestQuery.OnBreadCrumb(
              label = label ?: missingField(reader, "label"),
              destination = destination ?: missingField(reader, "destination")
          )
      }

      /**
       * Writes into the object BreadCrumb.toJson already has open, right after __typename.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.OnBreadCrumb,
      ) {
          writer.name("label")
          StringAdapter.toJson(writer, customScalarAdapters, value.label)

          writer.name("destination")
          // Uses the same buffered wrapper as fromJson, so the shape written matches the shape
          // read.
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Destination.obj(true).toJson(writer,
                  customScalarAdapters, value.destination)

      }
  }

  /**
   * Holds the search-result template fields. TemplatedView reads it only when __typename is
   * MobileMarketplaceSearchResultTemplate, and calls it directly on the rewound reader.
   */
  public object OnMobileMarketplaceSearchResultTemplate :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate> {
      /**
       * Nine names; their positions 0 to 8 are the indices matched in the when below, so adding or
       * reordering names means changing those branches too.
       */
      private val RESPONSE_NAMES: List<String> = listOf("searchQueryId", "viewName", "templateName",
              "traditionalCategoryPath", "breadCrumbs", "refinePanels", "sortOrder", "keyword",
              "results")

      /**
       * Reads all nine fields in one pass, in any key order. Every nested object that later
       * rewinds is read through obj(true).
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate {
          var searchQueryId: String? = null
          var viewName: String? = null
          var templateName: String? = null
          var traditionalCategoryPath: String? = null
          var breadCrumbs: List<KoruSearchTemplatedViewByUriRequestQuery.BreadCrumb>? = null
          var refinePanels: List<KoruSearchTemplatedViewByUriRequestQuery.RefinePanel>? = null
          var sortOrder: KoruSearchTemplatedViewByUriRequestQuery.SortOrder? = null
          var keyword: KoruSearchTemplatedViewByUriRequestQuery.Keyword? = null
          var results: KoruSearchTemplatedViewByUriRequestQuery.Results? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Only searchQueryId accepts null: a JSON null and a missing key both leave it
                  // null, and it has no missingField fallback below.
                  0 -> searchQueryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> viewName = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> templateName = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> traditionalCategoryPath = StringAdapter.fromJson(reader, customScalarAdapters)
                  // Each list element is read as a buffered object, because BreadCrumb rewinds it.
                  // An empty JSON array gives an empty list, which passes the missingField check.
                  4 -> breadCrumbs =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.BreadCrumb.obj(true).list().fromJson(reader, customScalarAdapters)
                  5 -> refinePanels =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.RefinePanel.obj(true).list().fromJson(reader, customScalarAdapters)
                  6 -> sortOrder =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.SortOrder.obj(true).fromJson(reader, customScalarAdapters)
                  7 -> keyword =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Keyword.obj(true).fromJson(reader, customScalarAdapters)
                  // Results never rewinds, so plain obj() is used here, unlike the sibling objects
                  // around it.
                  8 -> results =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Results.obj().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Every field except searchQueryId is required. The first one found null makes
          // missingField throw, so a partially read template is never returned.
          return KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate(
              searchQueryId = searchQueryId,
              viewName = viewName ?: missingField(reader, "viewName"),
              templateName = templateName ?: missingField(reader, "templateName"),
              traditionalCategoryPath = traditionalCategoryPath ?: missingField(reader, "traditionalCategoryPath"),
              breadCrumbs = breadCrumbs ?: missingField(reader, "breadCrumbs"),
              refinePanels = refinePanels ?: missingField(reader, "refinePanels"),
              sortOrder = sortOrder ?: missingField(reader, "sortOrder"),
              keyword = keyword ?: missingField(reader, "keyword"),
              results = results ?: missingField(reader, "results")
          )
      }

      /**
       * Writes the nine fields in RESPONSE_NAMES order into the object the caller keeps open.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate,
      ) {
          // NullableStringAdapter writes a JSON null when searchQueryId is null, so the key is
          // always present in the output.
          writer.name("searchQueryId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchQueryId)

          writer.name("viewName")
          StringAdapter.toJson(writer, customScalarAdapters, value.viewName)

          writer.name("templateName")
          StringAdapter.toJson(writer, customScalarAdapters, value.templateName)

          writer.name("traditionalCategoryPath")
          StringAdapter.toJson(writer, customScalarAdapters, value.traditionalCategoryPath)

          writer.name("breadCrumbs")
          // Writes a JSON array in which each bread crumb goes through the same buffered object
          // adapter used for reading.
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.BreadCrumb.obj(true).list().toJson(writer,
                  customScalarAdapters, value.breadCrumbs)

          writer.name("refinePanels")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.RefinePanel.obj(true).list().toJson(writer,
                  customScalarAdapters, value.refinePanels)

          writer.name("sortOrder")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.SortOrder.obj(true).toJson(writer,
                  customScalarAdapters, value.sortOrder)

          writer.name("keyword")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Keyword.obj(true).toJson(writer,
                  customScalarAdapters, value.keyword)

          writer.name("results")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Results.obj().toJson(writer,
                  customScalarAdapters, value.results)

      }
  }

  /**
   * Reads page numbers as plain ints; this adapter checks nothing about how the two values relate.
   */
  public object Pagination :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.Pagination> {
      private val RESPONSE_NAMES: List<String> = listOf("pageCount", "currentPage")

      /**
       * For example, {"pageCount": 3, "currentPage": 1} gives Pagination(3, 1). If either key is
       * missing or null, missingField throws.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.Pagination {
          var pageCount: Int? = null
          var currentPage: Int? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> pageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Both values are required; a null in either triggers missingField rather than a
          // default.
          return KoruSearchTemplatedViewByUriRequestQuery.Pagination(
              pageCount = pageCount ?: missingField(reader, "pageCount"),
              currentPage = currentPage ?: missingField(reader, "currentPage")
          )
      }

      /**
       * Writes pageCount and then currentPage, matching the read order, though reading accepts
       * either order.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.Pagination,
      ) {
          writer.name("pageCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)

          writer.name("currentPage")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)

      }
  }

  /**
   * Reads a refine panel in exactly the same way as Card: __typename, a non-null check, and the
   * all-components fragment only for the same 33 listed types.
   */
  public object RefinePanel :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.RefinePanel> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * A panel whose typename is not in the list is kept, with a null fragment, instead of making
       * the read fail.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.RefinePanel {
          var __typename: String? = null
          var koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Throws IllegalStateException when __typename is missing, before any fragment parsing
          // is attempted.
          check(__typename != null) {
              "__typename was not found"
          }
          // The fragment is only read when the typename is one of its possible types
          if (possibleTypes("InformationLinkComponent", "SellProcessStepComponent",
                  "BasicMarketplaceSearchCardComponent",
                          "FeatureComboMarketplaceSearchCardComponent",
                          "FeaturedMarketplaceSearchCardComponent",
                          "SponsoredMarketplaceSearchCardComponent", "CategorySplatComponent",
                          "MultiSelectNavigationComponent", "SingleSelectNavigationComponent",
                          "TreeNavigationComponent", "DeliveryOptionsGroupComponent",
                          "ShippingOptionsInputComponent", "PaymentMethodSelectInputComponent",
                          "PackageSelectionComponent", "OldCategorySelectorComponent",
                          "MethodTaxonomySelectionComponent", "LocationInputComponent",
                          "ListingEndTimeSelectInputComponent", "CourierCalculatorInputsComponent",
                          "AdditionalInfoComponent", "AttributeMetadataDisplayComponent",
                          "KeywordComponent", "SectionGroupComponent", "TreeSelectInputComponent",
                          "TextInputComponent", "SingleSelectInputComponent",
                          "PhotoSelectInputComponent", "NumberInputComponent",
                          "MultiSelectInputComponent", "BooleanInputComponent",
                          "InformationBoxComponent", "FeeSummaryComponent", "TopUpBalanceComponent")
                  .evaluate(customScalarAdapters.falseVariables,
                          __typename,customScalarAdapters.deferredFragmentIdentifiers,
                          null)) {
              // The rewind works because OnMobileMarketplaceSearchResultTemplate reads every panel
              // through obj(true).
              reader.rewind()

              koruSDUIAllComponentsFragment =
                      KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.fromJson(reader,
                              customScalarAdapters)
          }
          // __typename is known to be non-null from the check above; the fragment may still be
          // null.
          return KoruSearchTemplatedViewByUriRequestQuery.RefinePanel(
              __typename = __typename,
              koruSDUIAllComponentsFragment = koruSDUIAllComponentsFragment
          )
      }

      /**
       * Writes only __typename for panels whose type did not match, and otherwise adds the
       * fragment's fields.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.RefinePanel,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // Skipped when the fragment is null, so nothing beyond __typename is written for such
          // panels.
          value.koruSDUIAllComponentsFragment?.let { objectValue ->
              KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.toJson(writer,
                      customScalarAdapters, objectValue)
          }
      }
  }

  /**
   * Reads the response address using the full TVA fragment, applied unconditionally, in the same
   * way as Destination.
   */
  public object ResponseAddress :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.ResponseAddress> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.ResponseAddress {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // TemplatedViewByUri reads this object through obj(true), which makes the rewind
          // possible.
          reader.rewind()
          val koruSDUIFullTVAFragment =
                  KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
                          customScalarAdapters)

          // A missing __typename is reported only after the fragment adapter has already read the
          // object.
          return KoruSearchTemplatedViewByUriRequestQuery.ResponseAddress(
              __typename = __typename ?: missingField(reader, "__typename"),
              koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
          )
      }

      /**
       * Writes __typename and then the fragment's fields into the same object.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.ResponseAddress,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
                  customScalarAdapters, value.koruSDUIFullTVAFragment)

      }
  }

  /**
   * Holds the result set. It is read in one pass with no rewind, which is why its parent uses
   * plain obj().
   */
  public object Results : Adapter<KoruSearchTemplatedViewByUriRequestQuery.Results> {
      private val RESPONSE_NAMES: List<String> = listOf("pagination", "resultCount", "cards")

      /**
       * Example: {"pagination": {...}, "resultCount": 42, "cards": []} yields a Results with 42 as
       * its count and no cards. Nothing here compares resultCount with the number of cards.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewByUriRequestQuery.Results {
          var pagination: KoruSearchTemplatedViewByUriRequestQuery.Pagination? = null
          var resultCount: Int? = null
          var cards: List<KoruSearchTemplatedViewByUriRequestQuery.Card>? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> pagination =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Pagination.obj().fromJson(reader, customScalarAdapters)
                  1 -> resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                  // Each card is read through obj(true) inside list(), because the Card adapter
                  // may rewind to parse its fragment.
                  2 -> cards =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Card.obj(true).list().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // All three fields are required; an absent or null one makes missingField throw.
          return KoruSearchTemplatedViewByUriRequestQuery.Results(
              pagination = pagination ?: missingField(reader, "pagination"),
              resultCount = resultCount ?: missingField(reader, "resultCount"),
              cards = cards ?: missingField(reader, "cards")
          )
      }

      /**
       * Writes pagination, resultCount and cards in that order, using the same wrappers as
       * fromJson.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.Results,
      ) {
          writer.name("pagination")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Pagination.obj().toJson(writer,
                  customScalarAdapters, value.pagination)

          writer.name("resultCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)

          writer.name("cards")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.Card.obj(true).list().toJson(writer,
                  customScalarAdapters, value.cards)

      }
  }

  /**
   * Reads the sort order through the single-select navigation fragment, applied without any type
   * test.
   */
  public object SortOrder : Adapter<KoruSearchTemplatedViewByUriRequestQuery.SortOrder> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewByUriRequestQuery.SortOrder {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Required so the fragment adapter sees the object from its first key. SortOrder is
          // reached through obj(true), which buffers it.
          reader.rewind()
          val koruSDUISingleSelectNavigationComponentFragment =
                  KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectNavigationComponentFragment.fromJson(reader, customScalarAdapters)

          // The fragment is always present, and the typename must be present too, or missingField
          // throws.
          return KoruSearchTemplatedViewByUriRequestQuery.SortOrder(
              __typename = __typename ?: missingField(reader, "__typename"),
              koruSDUISingleSelectNavigationComponentFragment = koruSDUISingleSelectNavigationComponentFragment
          )
      }

      /**
       * Writes __typename and then the fragment's fields, with no name of their own.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.SortOrder,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectNavigationComponentFragment.toJson(writer,
                  customScalarAdapters, value.koruSDUISingleSelectNavigationComponentFragment)

      }
  }

  /**
   * Reads the optional templated view and parses the template fields only when its type is
   * MobileMarketplaceSearchResultTemplate.
   */
  public object TemplatedView :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.TemplatedView> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * For example, with __typename "MobileMarketplaceSearchResultTemplate" the reader rewinds
       * and all nine template fields are read. Any other typename returns a TemplatedView with
       * only __typename set.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.TemplatedView {
          var __typename: String? = null
          var onMobileMarketplaceSearchResultTemplate: KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate? =
                  null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          check(__typename != null) {
              "__typename was not found"
          }
          // Only one possible type, so this test passes just when the typename equals that single
          // name.
          if (possibleTypes("MobileMarketplaceSearchResultTemplate").evaluate(customScalarAdapters.falseVariables,
                          __typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
              // Goes back to the start so OnMobileMarketplaceSearchResultTemplate can match its
              // own keys; __typename is skipped, because it is not among that adapter's names.
              reader.rewind()

              onMobileMarketplaceSearchResultTemplate =
                      KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.OnMobileMarketplaceSearchResultTemplate.fromJson(reader, customScalarAdapters)
          }
          // __typename is non-null thanks to the check above; the template part is null for any
          // non-matching type.
          return KoruSearchTemplatedViewByUriRequestQuery.TemplatedView(
              __typename = __typename,
              onMobileMarketplaceSearchResultTemplate = onMobileMarketplaceSearchResultTemplate
          )
      }

      /**
       * Writes __typename and then the template fields only if they were read, matching what
       * fromJson produced.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.TemplatedView,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // Skipped when the template is null, so nothing beyond __typename is written in that
          // case.
          value.onMobileMarketplaceSearchResultTemplate?.let { objectValue ->
              KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.OnMobileMarketplaceSearchResultTemplate.toJson(writer,
                      customScalarAdapters, objectValue)
          }
      }
  }

  /**
   * Reads the query's main result: a required status code, a required response address, and a
   * templated view that may be null.
   */
  public object TemplatedViewByUri :
          Adapter<KoruSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri> {
      private val RESPONSE_NAMES: List<String> = listOf("statusCode", "responseAddress",
              "templatedView")

      /**
       * Reads all three fields in one pass; responseAddress and templatedView are buffered because
       * their adapters rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KoruSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri {
          var statusCode: TemplatedViewRequestStatusCode? = null
          var responseAddress: KoruSearchTemplatedViewByUriRequestQuery.ResponseAddress? = null
          var templatedView: KoruSearchTemplatedViewByUriRequestQuery.TemplatedView? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // The enum's own adapter turns the JSON value into
                  // TemplatedViewRequestStatusCode; only a missing or null value is rejected
                  // below.
                  0 -> statusCode = TemplatedViewRequestStatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                  1 -> responseAddress =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.ResponseAddress.obj(true).fromJson(reader, customScalarAdapters)
                  // nullable() lets a JSON null through as null without calling TemplatedView. A
                  // non-null value is read as a buffered object.
                  2 -> templatedView =
                          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.TemplatedView.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // statusCode and responseAddress go through missingField, but templatedView does not, so
          // both an absent key and a JSON null leave it null.
          return KoruSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri(
              statusCode = statusCode ?: missingField(reader, "statusCode"),
              responseAddress = responseAddress ?: missingField(reader, "responseAddress"),
              templatedView = templatedView
          )
      }

      /**
       * Writes all three names in order; a null templatedView is written as a JSON null through
       * nullable().
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: KoruSearchTemplatedViewByUriRequestQuery.TemplatedViewByUri,
      ) {
          writer.name("statusCode")
          TemplatedViewRequestStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.statusCode)

          writer.name("responseAddress")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.ResponseAddress.obj(true).toJson(writer,
                  customScalarAdapters, value.responseAddress)

          // The same nullable(), obj(true) chain used for reading, so a null view is written
          // rather than its key being left out.
          writer.name("templatedView")
          KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter.TemplatedView.obj(true).nullable().toJson(writer,
                  customScalarAdapters, value.templatedView)

      }
  }
}
