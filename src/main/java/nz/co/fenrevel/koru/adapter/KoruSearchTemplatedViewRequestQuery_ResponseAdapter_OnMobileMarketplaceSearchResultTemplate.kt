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
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery

/**
 * Reads and writes the search result template. It holds nine fields, and only searchQueryId may be
 * null.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_OnMobileMarketplaceSearchResultTemplate :
    Adapter<KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate> {
    /**
     * The index of each name here is the when branch that reads it below, so reordering this list
     * without the branches would swap fields.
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
        // Keys may arrive in any order. The loop ends at the first key not listed.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The only nullable field. A JSON null or an absent key both leave it null without
                // failing.
                0 -> searchQueryId = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                1 -> viewName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> templateName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> traditionalCategoryPath =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                // Each crumb is buffered by obj(true) because its adapter rewinds. An empty list
                // is accepted.
                4 -> breadCrumbs =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_BreadCrumb.obj(true).list().fromJson(reader, customScalarAdapters)
                5 -> keyword =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Keyword.obj(true).fromJson(reader, customScalarAdapters)
                // Each panel is buffered as well, since its adapter rewinds to read the component
                // fragment.
                6 -> refinePanels =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_RefinePanel.obj(true).list().fromJson(reader, customScalarAdapters)
                7 -> sortOrder =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_SortOrder.obj(true).fromJson(reader, customScalarAdapters)
                // obj() without buffering, because the Results adapter never rewinds.
                8 -> results =
                        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Results.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except searchQueryId is required. missingField throws, so no partial object
        // is built.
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

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate,
    ) {
        // searchQueryId is always written, as null when absent, so the output always carries all
        // nine keys.
        writer.name("searchQueryId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchQueryId)
        writer.name("viewName")
        StringAdapter.toJson(writer, customScalarAdapters, value.viewName)
        writer.name("templateName")
        StringAdapter.toJson(writer, customScalarAdapters, value.templateName)
        writer.name("traditionalCategoryPath")
        StringAdapter.toJson(writer, customScalarAdapters, value.traditionalCategoryPath)
        writer.name("breadCrumbs")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_BreadCrumb.obj(true).list().toJson(writer, customScalarAdapters, value.breadCrumbs)
        writer.name("keyword")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Keyword.obj(true).toJson(writer,
            customScalarAdapters, value.keyword)
        writer.name("refinePanels")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_RefinePanel.obj(true).list().toJson(writer, customScalarAdapters, value.refinePanels)
        writer.name("sortOrder")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_SortOrder.obj(true).toJson(writer,
            customScalarAdapters, value.sortOrder)
        writer.name("results")
        KoruSearchTemplatedViewRequestQuery_ResponseAdapter_Results.obj().toJson(writer,
            customScalarAdapters, value.results)
    }
}
