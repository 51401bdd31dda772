/*
 * Converts the JSON response of KoruSearchTemplatedViewRequestQuery into its Kotlin model objects
 * and back, with one stateless Adapter object per nested shape. Reading starts at Data and goes
 * down through TemplatedViewByParameters, TemplatedView and
 * OnMobileMarketplaceSearchResultTemplate to the bread crumbs, keyword, refine panels, sort order
 * and results with their pagination and cards. Each adapter hands nested objects to its siblings
 * or to the fragment adapters it imports. Each fromJson gathers the listed fields into local
 * nullable variables until selectName gives an index outside its list, then enforces the required
 * fields before building the model. Adapters that read a fragment out of the same object call
 * reader.rewind, so their callers wrap them in obj(true), which buffers the object first; toJson
 * writes fragment fields into the same object as __typename.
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
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragment
import nz.co.fenrevel.koru.type.TemplatedViewRequestStatusCode
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestStatusCode_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIAllComponentsFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter

/**
 * Groups the adapters and holds no state of its own. Each nested object keeps only an immutable
 * RESPONSE_NAMES list, so one instance can serve every read and write.
 */
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter {
  /**
   * Reads a bread crumb. __typename is the only field it selects directly; label and destination
   * come from OnBreadCrumb, which is read from the rewound object.
   * OnMobileMarketplaceSearchResultTemplate wraps this adapter in obj(true) so that the rewind has
   * a buffered object to replay.
   */
  @Instrumented
  public object BreadCrumb :
      Adapter<KoruSearchTemplatedViewRequestQuery.BreadCrumb> {
      /**
       * selectName answers with a position in this list, so branch 0 below stands for __typename.
       * Any other answer falls into else and ends the loop.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.BreadCrumb {
          var __typename: String? = null
          // If __typename appears twice, the later value overwrites the earlier one, because each
          // match simply reassigns the variable.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The inline fragment is read from the same object again
          reader.rewind()
          // OnBreadCrumb is read without any typename check, so every bread crumb must carry label
          // and destination, or its missingField error fails this read.
          val onBreadCrumb =
              KoruSearchTemplatedViewRequestQuery_ResponseAdapter.OnBreadCrumb.fromJson(
              reader,
              customScalarAdapters)
          // This check runs only after OnBreadCrumb has consumed the object, so a missing label is
          // reported before a missing __typename. missingField returns Nothing, which lets the
          // constructor below take __typename as non-null.
          if (__typename == null) missingField(reader, "__typename")
          return KoruSearchTemplatedViewRequestQuery.BreadCrumb(__typename, onBreadCrumb)
      }

      /**
       * Writes __typename and then lets OnBreadCrumb append label and destination to the same JSON
       * object. The enclosing obj wrapper opens and closes that object around this call.
       */
      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.BreadCrumb,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.OnBreadCrumb.toJson(
              writer,
              customScalarAdapters,
              value.onBreadCrumb)
      }
  }

  /**
   * Reads one search result card. The all-components fragment is filled only when __typename names
   * one of the component types listed below; otherwise the card keeps just its typename.
   */
  @Instrumented
  public object Card :
      Adapter<KoruSearchTemplatedViewRequestQuery.Card> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Card {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The typename must be known at this point because it decides below whether the fragment
          // is read. A missing one throws IllegalStateException with this message instead of going
          // through missingField.
          val __typename_ = checkNotNull(__typename) { "__typename was not found" }
          // Stays null for a typename outside the list. For example, a card with __typename
          // "SomeOtherComponent" yields Card("SomeOtherComponent", null), and its other fields are
          // never parsed.
          var koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null
          // The fragment is only read when the typename is one of its possible types
          if (possibleTypes("InformationLinkComponent",
                      "SellProcessStepComponent",
                      "BasicMarketplaceSearchCardComponent",
                      "FeatureComboMarketplaceSearchCardComponent",
                      "FeaturedMarketplaceSearchCardComponent",
                      "SponsoredMarketplaceSearchCardComponent",
                      "CategorySplatComponent",
                      "MultiSelectNavigationComponent",
                      "SingleSelectNavigationComponent",
                      "TreeNavigationComponent",
                      "DeliveryOptionsGroupComponent",
                      "ShippingOptionsInputComponent",
                      "PaymentMethodSelectInputComponent",
                      "PackageSelectionComponent",
                      "OldCategorySelectorComponent",
                      "MethodTaxonomySelectionComponent",
                      "LocationInputComponent",
                      "ListingEndTimeSelectInputComponent",
                      "CourierCalculatorInputsComponent",
                      "AdditionalInfoComponent",
                      "AttributeMetadataDisplayComponent",
                      "KeywordComponent",
                      "SectionGroupComponent",
                      "TreeSelectInputComponent",
                      "TextInputComponent",
                      "SingleSelectInputComponent",
                      "PhotoSelectInputComponent",
                      "NumberInputComponent",
                      "MultiSelectInputComponent",
                      "BooleanInputComponent",
                      "InformationBoxComponent",
                      "FeeSummaryComponent",
                      "TopUpBalanceComponent").evaluate(
                  customScalarAdapters.falseVariables, __typename_,
                      customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Replays the buffered card from its first field, so the fragment adapter can select
              // its own field names, which the typename loop did not keep. Card is wrapped in
              // obj(true) by Results, so the buffer holds only this card.
              reader.rewind()
              koruSDUIAllComponentsFragment =
                  KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.fromJson(
                      reader, customScalarAdapters)
          }
          // __typename_ is the non-null copy produced by checkNotNull, so no missingField call is
          // needed here.
          return KoruSearchTemplatedViewRequestQuery.Card(__typename_, koruSDUIAllComponentsFragment)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.Card,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // A null fragment writes only __typename. This matches a read whose typename was outside
          // the possible types, so such a card survives a write and read cycle unchanged.
          if (value.koruSDUIAllComponentsFragment != null) {
              KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.toJson(writer,
                  customScalarAdapters,
                  value.koruSDUIAllComponentsFragment)
          }
      }
  }

  /**
   * Entry point for the query's data object. Its one required field is read with the unbuffered
   * obj(), because TemplatedViewByParameters never rewinds.
   */
  @Instrumented
  public object Data :
      Adapter<KoruSearchTemplatedViewRequestQuery.Data> {
      private val RESPONSE_NAMES: List<String> = listOf("templatedViewByParameters")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Data {
          var templatedViewByParameters: KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Reads the nested object through obj(), which opens the JSON object, calls the
                  // adapter and closes it again.
                  0 -> templatedViewByParameters =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.TemplatedViewByParameters.obj().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // missingField does not return, so Data is only ever built with a non-null
          // templatedViewByParameters.
          if (templatedViewByParameters == null) missingField(reader, "templatedViewByParameters")
          return KoruSearchTemplatedViewRequestQuery.Data(templatedViewByParameters)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.Data,
      ) {
          // The field name must be written before the value, because obj() only writes the object
          // itself.
          writer.name("templatedViewByParameters")
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.TemplatedViewByParameters.obj().toJson(writer,
              customScalarAdapters, value.templatedViewByParameters)
      }
  }

  /**
   * Reads a bread crumb's destination as __typename plus the full view fragment. The fragment is
   * always read after a rewind, which is why OnBreadCrumb wraps this adapter in obj(true).
   */
  @Instrumented
  public object Destination :
      Adapter<KoruSearchTemplatedViewRequestQuery.Destination>
      {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Destination {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The fragment is read from the same object again
          reader.rewind()
          // No typename test guards this read, so every destination must satisfy the full
          // fragment's own required fields.
          val koruSDUIFullTVAFragment =
              KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
              customScalarAdapters)
          // __typename is checked only after the fragment has been read. A destination that lacks
          // both fails on whichever field the fragment adapter requires first.
          if (__typename == null) missingField(reader, "__typename")
          return KoruSearchTemplatedViewRequestQuery.Destination(__typename, koruSDUIFullTVAFragment)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.Destination,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment adapter writes its fields into the object already opened for __typename,
          // so the output is one flat object rather than a nested one.
          KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
              customScalarAdapters, value.koruSDUIFullTVAFragment)
      }
  }

  /**
   * Reads the search keyword as __typename plus the keyword component fragment, which is read
   * unconditionally from the rewound object. The caller wraps this adapter in obj(true) for that
   * reason.
   */
  @Instrumented
  public object Keyword :
      Adapter<KoruSearchTemplatedViewRequestQuery.Keyword> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Keyword {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The fragment is read from the same object again
          reader.rewind()
          // Because the fragment is parsed from the start of the object, it sees __typename again
          // alongside its own fields.
          val koruSDUIKeywordComponentFragment =
              KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter.KoruSDUIKeywordComponentFragment.fromJson(reader,
              customScalarAdapters)
          // missingField throws before the model is built, so Keyword never holds a null typename.
          if (__typename == null) missingField(reader, "__typename")
          return KoruSearchTemplatedViewRequestQuery.Keyword(__typename, koruSDUIKeywordComponentFragment)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.Keyword,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Writes the fragment fields after __typename into the same object, mirroring the order
          // in which fromJson read them.
          KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter.KoruSDUIKeywordComponentFragment.toJson(writer,
              customScalarAdapters, value.koruSDUIKeywordComponentFragment)
      }
  }

  /**
   * Reads the fields of the bread crumb inline fragment. BreadCrumb calls it directly on the
   * rewound reader, without an obj wrapper, so it shares the bread crumb's object. The __typename
   * there is not in this list and ends the loop like any other unlisted answer.
   */
  @Instrumented
  public object OnBreadCrumb :
      Adapter<KoruSearchTemplatedViewRequestQuery.OnBreadCrumb>
      {
      /**
       * Index 0 is label and index 1 is destination. Reordering this list requires renumbering the
       * when branches.
       */
      private val RESPONSE_NAMES: List<String> = listOf("label", "destination")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.OnBreadCrumb {
          var label: String? = null
          var destination: KoruSearchTemplatedViewRequestQuery.Destination? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                  // obj(true) buffers the nested destination object, so the rewind inside
                  // Destination replays only that object.
                  1 -> destination =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Destination.obj(true).fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Both fields are required. The first missing one throws, and the second check is never
          // reached.
          if (label == null) missingField(reader, "label")
          if (destination == null) missingField(reader, "destination")
          return KoruSearchTemplatedViewRequestQuery.OnBreadCrumb(label, destination)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.OnBreadCrumb,
      ) {
          writer.name("label")
          StringAdapter.toJson(writer, customScalarAdapters, value.label)
          writer.name("destination")
          // The same buffered wrapper is used on write; here it only opens and closes the
          // destination object around Destination.toJson.
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Destination.obj(true).toJson(writer,
              customScalarAdapters, value.destination)
      }
  }

  /**
   * Reads the fields of the search result template. TemplatedView calls it only after a rewind and
   * only when __typename is MobileMarketplaceSearchResultTemplate.
   */
  @Instrumented
  public object OnMobileMarketplaceSearchResultTemplate :
      Adapter<KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate> {
      /**
       * Each when branch below uses a position in this list, so inserting or removing a name means
       * renumbering every later branch.
       */
      private val RESPONSE_NAMES: List<String> = listOf("searchQueryId",
              "viewName",
              "templateName",
              "traditionalCategoryPath",
              "breadCrumbs",
              "keyword",
              "refinePanels",
              "sortOrder",
              "results")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate {
          var searchQueryId: String? = null
          var viewName: String? = null
          var templateName: String? = null
          var traditionalCategoryPath: String? = null
          var breadCrumbs: List<KoruSearchTemplatedViewRequestQuery.BreadCrumb>? = null
          var keyword: KoruSearchTemplatedViewRequestQuery.Keyword? = null
          var refinePanels: List<KoruSearchTemplatedViewRequestQuery.RefinePanel>? = null
          var sortOrder: KoruSearchTemplatedViewRequestQuery.SortOrder? = null
          var results: KoruSearchTemplatedViewRequestQuery.Results? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // searchQueryId is the only nullable field here. It has no check below, and both
                  // a JSON null and an absent key leave it null.
                  0 -> searchQueryId = NullableStringAdapter.fromJson(reader,
                          customScalarAdapters)
                  1 -> viewName = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> templateName = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> traditionalCategoryPath =
                          StringAdapter.fromJson(reader, customScalarAdapters)
                  // list() reads a JSON array, and obj(true) buffers each element separately,
                  // since BreadCrumb rewinds within its own object to read OnBreadCrumb.
                  4 -> breadCrumbs =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.BreadCrumb.obj(true).list().fromJson(reader, customScalarAdapters)
                  5 -> keyword =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Keyword.obj(true).fromJson(reader, customScalarAdapters)
                  // Refine panels are buffered per element like the bread crumbs, because
                  // RefinePanel rewinds when its typename matches a component type.
                  6 -> refinePanels =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.RefinePanel.obj(true).list().fromJson(reader, customScalarAdapters)
                  // SortOrder always rewinds to read its navigation fragment, so it needs the
                  // buffered wrapper.
                  7 -> sortOrder =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.SortOrder.obj(true).fromJson(reader, customScalarAdapters)
                  // Results never rewinds, so the plain obj() wrapper is enough.
                  8 -> results =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Results.obj().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The checks run after the whole object is read, so the fields may arrive in any order.
          // Only the first missing field is reported, because missingField throws.
          if (viewName == null) missingField(reader, "viewName")
          if (templateName == null) missingField(reader, "templateName")
          if (traditionalCategoryPath == null) missingField(reader, "traditionalCategoryPath")
          if (breadCrumbs == null) missingField(reader, "breadCrumbs")
          if (keyword == null) missingField(reader, "keyword")
          if (refinePanels == null) missingField(reader, "refinePanels")
          if (sortOrder == null) missingField(reader, "sortOrder")
          if (results == null) missingField(reader, "results")
          return KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate(searchQueryId,
              viewName,
              templateName,
              traditionalCategoryPath,
              breadCrumbs,
              keyword,
              refinePanels,
              sortOrder,
              results)
      }

      /**
       * Writes all nine fields in the order of RESPONSE_NAMES. A null searchQueryId is written as
       * JSON null rather than left out.
       */
      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate,
      ) {
          writer.name("searchQueryId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchQueryId)
          writer.name("viewName")
          StringAdapter.toJson(writer, customScalarAdapters, value.viewName)
          writer.name("templateName")
          StringAdapter.toJson(writer, customScalarAdapters, value.templateName)
          writer.name("traditionalCategoryPath")
          StringAdapter.toJson(writer, customScalarAdapters, value.traditionalCategoryPath)
          writer.name("breadCrumbs")
          // Uses the same list and obj(true) wrappers as the read, so each bread crumb is written
          // as its own object inside the array.
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.BreadCrumb.obj(true).list().toJson(writer, customScalarAdapters, value.breadCrumbs)
          writer.name("keyword")
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Keyword.obj(true).toJson(writer,
              customScalarAdapters, value.keyword)
          writer.name("refinePanels")
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.RefinePanel.obj(true).list().toJson(writer, customScalarAdapters, value.refinePanels)
          writer.name("sortOrder")
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.SortOrder.obj(true).toJson(writer,
              customScalarAdapters, value.sortOrder)
          writer.name("results")
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Results.obj().toJson(writer,
              customScalarAdapters, value.results)
      }
  }

  /**
   * Reads the paging position as two required Ints. For example, {"pageCount": 5, "currentPage":
   * 2} yields Pagination(5, 2), and an object lacking currentPage fails in missingField.
   */
  @Instrumented
  public object Pagination :
      Adapter<KoruSearchTemplatedViewRequestQuery.Pagination>
      {
      private val RESPONSE_NAMES: List<String> = listOf("pageCount", "currentPage")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Pagination {
          var pageCount: Int? = null
          var currentPage: Int? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> pageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The checks run in list order, so when both keys are absent only pageCount is reported.
          if (pageCount == null) missingField(reader, "pageCount")
          if (currentPage == null) missingField(reader, "currentPage")
          return KoruSearchTemplatedViewRequestQuery.Pagination(pageCount, currentPage)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.Pagination,
      ) {
          // The write order matches RESPONSE_NAMES, so the output of toJson reads back through the
          // fast in-order path of selectName.
          writer.name("pageCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)
          writer.name("currentPage")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
      }
  }

  /**
   * Reads one refine panel in the same way as Card. Only __typename is kept unless the typename is
   * one of the listed component types, in which case the all-components fragment is read from the
   * rewound object.
   */
  @Instrumented
  public object RefinePanel :
      Adapter<KoruSearchTemplatedViewRequestQuery.RefinePanel>
      {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.RefinePanel {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A refine panel without __typename throws IllegalStateException here, before any
          // fragment is considered.
          val __typename_ = checkNotNull(__typename) { "__typename was not found" }
          var koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment? = null
          // The fragment is only read when the typename is one of its possible types
          if (possibleTypes("InformationLinkComponent",
                      "SellProcessStepComponent",
                      "BasicMarketplaceSearchCardComponent",
                      "FeatureComboMarketplaceSearchCardComponent",
                      "FeaturedMarketplaceSearchCardComponent",
                      "SponsoredMarketplaceSearchCardComponent",
                      "CategorySplatComponent",
                      "MultiSelectNavigationComponent",
                      "SingleSelectNavigationComponent",
                      "TreeNavigationComponent",
                      "DeliveryOptionsGroupComponent",
                      "ShippingOptionsInputComponent",
                      "PaymentMethodSelectInputComponent",
                      "PackageSelectionComponent",
                      "OldCategorySelectorComponent",
                      "MethodTaxonomySelectionComponent",
                      "LocationInputComponent",
                      "ListingEndTimeSelectInputComponent",
                      "CourierCalculatorInputsComponent",
                      "AdditionalInfoComponent",
                      "AttributeMetadataDisplayComponent",
                      "KeywordComponent",
                      "SectionGroupComponent",
                      "TreeSelectInputComponent",
                      "TextInputComponent",
                      "SingleSelectInputComponent",
                      "PhotoSelectInputComponent",
                      "NumberInputComponent",
                      "MultiSelectInputComponent",
                      "BooleanInputComponent",
                      "InformationBoxComponent",
                      "FeeSummaryComponent",
                      "TopUpBalanceComponent").evaluate(
                  customScalarAdapters.falseVariables, __typename_,
                      customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // The rewind works on the copy buffered by the obj(true) wrapper that
              // OnMobileMarketplaceSearchResultTemplate places around each panel.
              reader.rewind()
              koruSDUIAllComponentsFragment =
                  KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.fromJson(
                      reader, customScalarAdapters)
          }
          // The result holds a null fragment for any typename outside the list, and callers must
          // handle that case.
          return KoruSearchTemplatedViewRequestQuery.RefinePanel(__typename_, koruSDUIAllComponentsFragment)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.RefinePanel,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Skipping the write for a null fragment keeps the output limited to __typename,
          // matching what fromJson accepted.
          if (value.koruSDUIAllComponentsFragment != null) {
              KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.toJson(writer,
                  customScalarAdapters,
                  value.koruSDUIAllComponentsFragment)
          }
      }
  }

  /**
   * Reads the response address of TemplatedViewByParameters as __typename plus the full view
   * fragment. Unlike the optional fragments of Card and RefinePanel, this fragment is always read
   * and always written.
   */
  @Instrumented
  public object ResponseAddress :
      Adapter<KoruSearchTemplatedViewRequestQuery.ResponseAddress> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.ResponseAddress {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The fragment is read from the same object again
          reader.rewind()
          // The fragment adapter reads from the start of the buffered object, which
          // TemplatedViewByParameters provides through obj(true).
          val koruSDUIFullTVAFragment =
              KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
              customScalarAdapters)
          if (__typename == null) missingField(reader, "__typename")
          return KoruSearchTemplatedViewRequestQuery.ResponseAddress(__typename, koruSDUIFullTVAFragment)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.ResponseAddress,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Writes the fragment inline, so the address object carries __typename and the fragment
          // fields side by side.
          KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
              customScalarAdapters, value.koruSDUIFullTVAFragment)
      }
  }

  /**
   * Reads a page of results: pagination, a total resultCount and the list of cards. For example, a
   * page with resultCount 0 still needs pagination and a cards array, which may be empty.
   */
  @Instrumented
  public object Results :
      Adapter<KoruSearchTemplatedViewRequestQuery.Results> {
      private val RESPONSE_NAMES: List<String> = listOf("pagination", "resultCount", "cards")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.Results {
          var pagination: KoruSearchTemplatedViewRequestQuery.Pagination? = null
          var resultCount: Int? = null
          var cards: List<KoruSearchTemplatedViewRequestQuery.Card>? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Pagination never rewinds, so the plain obj() wrapper suffices.
                  0 -> pagination =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Pagination.obj().fromJson(reader,
                          customScalarAdapters)
                  1 -> resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                  // Cards are buffered one at a time by obj(true), because Card rewinds to read
                  // its fragment when the typename matches.
                  2 -> cards =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Card.obj(true).list().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // All three fields are required, and the first missing one in this order is the one
          // reported.
          if (pagination == null) missingField(reader, "pagination")
          if (resultCount == null) missingField(reader, "resultCount")
          if (cards == null) missingField(reader, "cards")
          return KoruSearchTemplatedViewRequestQuery.Results(pagination, resultCount, cards)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.Results,
      ) {
          writer.name("pagination")
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Pagination.obj().toJson(writer,
              customScalarAdapters, value.pagination)
          writer.name("resultCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
          writer.name("cards")
          // list() writes a JSON array and obj(true) wraps each card in its own object before
          // Card.toJson adds its fields.
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.Card.obj(true).list().toJson(writer, customScalarAdapters, value.cards)
      }
  }

  /**
   * Reads the sort order control as __typename plus the single-select navigation fragment. The
   * fragment is read unconditionally from the rewound object, which is why the caller buffers it
   * with obj(true).
   */
  @Instrumented
  public object SortOrder :
      Adapter<KoruSearchTemplatedViewRequestQuery.SortOrder> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.SortOrder {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The fragment is read from the same object again
          reader.rewind()
          // With no typename test, every sort order must satisfy the fragment's own required
          // fields, or this read fails.
          val koruSDUISingleSelectNavigationComponentFragment =
              KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectNavigationComponentFragment.fromJson(reader,
              customScalarAdapters)
          if (__typename == null) missingField(reader, "__typename")
          return KoruSearchTemplatedViewRequestQuery.SortOrder(__typename, koruSDUISingleSelectNavigationComponentFragment)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.SortOrder,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields go into the same object right after __typename.
          KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectNavigationComponentFragment.toJson(writer,
              customScalarAdapters, value.koruSDUISingleSelectNavigationComponentFragment)
      }
  }

  /**
   * Reads the template object. Only the MobileMarketplaceSearchResultTemplate typename gets its
   * template fields read; any other typename yields a TemplatedView holding just the name.
   */
  @Instrumented
  public object TemplatedView :
      Adapter<KoruSearchTemplatedViewRequestQuery.TemplatedView> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.TemplatedView {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // The typename is needed now to choose the branch below, so its absence throws
          // IllegalStateException with this message.
          val __typename_ = checkNotNull(__typename) { "__typename was not found" }
          var onMobileMarketplaceSearchResultTemplate:
                  KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate? = null
          // The inline fragment is only read for the matching typename
          if (possibleTypes("MobileMarketplaceSearchResultTemplate").evaluate(
                  customScalarAdapters.falseVariables, __typename_,
                  customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Replays the buffered template so that OnMobileMarketplaceSearchResultTemplate can
              // select its own fields from the start of the object.
              reader.rewind()
              // The inner adapter is called without an obj wrapper, because the reader is already
              // positioned inside this object.
              onMobileMarketplaceSearchResultTemplate =
                  KoruSearchTemplatedViewRequestQuery_ResponseAdapter.OnMobileMarketplaceSearchResultTemplate.fromJson(reader, customScalarAdapters)
          }
          // For example, a template with __typename "OtherTemplate" yields
          // TemplatedView("OtherTemplate", null).
          return KoruSearchTemplatedViewRequestQuery.TemplatedView(__typename_, onMobileMarketplaceSearchResultTemplate)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.TemplatedView,
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Writes the inline fragment fields only when they were read, so a template of another
          // type is written as an object with only __typename.
          if (value.onMobileMarketplaceSearchResultTemplate != null) {
              KoruSearchTemplatedViewRequestQuery_ResponseAdapter.OnMobileMarketplaceSearchResultTemplate.toJson(writer,
                  customScalarAdapters, value.onMobileMarketplaceSearchResultTemplate)
          }
      }
  }

  /**
   * Reads the top-level result of the query: a status code, a response address and an optional
   * templated view. Only templatedView may be null, both in the JSON and in the model.
   */
  @Instrumented
  public object TemplatedViewByParameters :
      Adapter<KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters> {
      private val RESPONSE_NAMES: List<String> = listOf("statusCode",
              "responseAddress",
              "templatedView")

      public override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters {
          var statusCode: TemplatedViewRequestStatusCode? = null
          var responseAddress: KoruSearchTemplatedViewRequestQuery.ResponseAddress? = null
          var templatedView: KoruSearchTemplatedViewRequestQuery.TemplatedView? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // The status code enum is decoded by its own adapter, and how values map to
                  // TemplatedViewRequestStatusCode is decided there.
                  0 -> statusCode = TemplatedViewRequestStatusCode_ResponseAdapter.fromJson(reader,
                          customScalarAdapters)
                  // ResponseAddress rewinds to read its fragment, so obj(true) buffers the address
                  // object first.
                  1 -> responseAddress =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.ResponseAddress.obj(true).fromJson(reader, customScalarAdapters)
                  // nullable() lets a JSON null through as null, and obj(true) buffers a present
                  // object because TemplatedView may rewind.
                  2 -> templatedView =
                          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.TemplatedView.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // templatedView has no check here, so a missing key and an explicit null both leave it
          // null in the model.
          if (statusCode == null) missingField(reader, "statusCode")
          if (responseAddress == null) missingField(reader, "responseAddress")
          return KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters(statusCode, responseAddress, templatedView)
      }

      public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KoruSearchTemplatedViewRequestQuery.TemplatedViewByParameters,
      ) {
          writer.name("statusCode")
          // Writes the status code through the same enum adapter used for reading, so the two
          // directions stay symmetric.
          TemplatedViewRequestStatusCode_ResponseAdapter.toJson(writer, customScalarAdapters,
                  value.statusCode)
          writer.name("responseAddress")
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.ResponseAddress.obj(true).toJson(writer,
              customScalarAdapters, value.responseAddress)
          writer.name("templatedView")
          // A null templatedView is written as JSON null by the nullable() wrapper instead of
          // being left out.
          KoruSearchTemplatedViewRequestQuery_ResponseAdapter.TemplatedView.obj(true).nullable().toJson(writer, customScalarAdapters,
                  value.templatedView)
      }
  }
}
