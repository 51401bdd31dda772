package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.BreadCrumb
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Keyword
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.RefinePanel
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.Results
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery.SortOrder

/**
 * Fields of the search result template, read only when TemplatedView has matched the
 * MobileMarketplaceSearchResultTemplate typename.
 */
public object `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$OnMobileMarketplaceSearchResultTemplate` :
        Adapter<OnMobileMarketplaceSearchResultTemplate> {
    /**
     * Index order here must match the when branches below: 0 is searchQueryId, 8 is results.
     */
    private val RESPONSE_NAMES: List<String> = listOf("searchQueryId", "viewName", "templateName",
            "traditionalCategoryPath", "breadCrumbs", "refinePanels", "sortOrder", "keyword",
            "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OnMobileMarketplaceSearchResultTemplate {
        var searchQueryId: String? = null
        var viewName: String? = null
        var templateName: String? = null
        var traditionalCategoryPath: String? = null
        var breadCrumbs: List<BreadCrumb>? = null
        var refinePanels: List<RefinePanel>? = null
        var sortOrder: SortOrder? = null
        var keyword: Keyword? = null
        var results: Results? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // searchQueryId is the only nullable field; a JSON null or an absent key both
                // leave it null.
                0 -> searchQueryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> viewName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> templateName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> traditionalCategoryPath = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each breadcrumb is buffered with obj(true) because its adapter rewinds to read
                // the inline fragment; list() reads a JSON array of them.
                4 -> breadCrumbs =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$BreadCrumb`.obj(true).list().fromJson(reader, customScalarAdapters)
                // RefinePanel adapters rewind to read their fragment, so each element is buffered
                // the same way.
                5 -> refinePanels =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$RefinePanel`.obj(true).list().fromJson(reader, customScalarAdapters)
                6 -> sortOrder =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$SortOrder`.obj(true).fromJson(reader, customScalarAdapters)
                7 -> keyword =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Keyword`.obj(true).fromJson(reader, customScalarAdapters)
                // Results has no fragment and never rewinds, so plain obj() without buffering is
                // enough.
                8 -> results =
                        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Results`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field but searchQueryId is required; the first absent one fails the whole template
        // through missingField.
        return OnMobileMarketplaceSearchResultTemplate(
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnMobileMarketplaceSearchResultTemplate,
    ) {
        // searchQueryId is always written, as JSON null when absent, so the written object has the
        // same keys that fromJson accepts.
        writer.name("searchQueryId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchQueryId)

        writer.name("viewName")
        StringAdapter.toJson(writer, customScalarAdapters, value.viewName)

        writer.name("templateName")
        StringAdapter.toJson(writer, customScalarAdapters, value.templateName)

        writer.name("traditionalCategoryPath")
        StringAdapter.toJson(writer, customScalarAdapters, value.traditionalCategoryPath)

        writer.name("breadCrumbs")
        // Adapters must match those in fromJson so a written value reads back into an equal
        // object.
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$BreadCrumb`.obj(true).list().toJson(writer,
                customScalarAdapters, value.breadCrumbs)

        writer.name("refinePanels")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$RefinePanel`.obj(true).list().toJson(writer,
                customScalarAdapters, value.refinePanels)

        writer.name("sortOrder")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$SortOrder`.obj(true).toJson(writer,
                customScalarAdapters, value.sortOrder)

        writer.name("keyword")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Keyword`.obj(true).toJson(writer,
                customScalarAdapters, value.keyword)

        writer.name("results")
        `KoruSearchTemplatedViewByUriRequestQuery_ResponseAdapter$Results`.obj().toJson(writer,
                customScalarAdapters, value.results)

    }
}
