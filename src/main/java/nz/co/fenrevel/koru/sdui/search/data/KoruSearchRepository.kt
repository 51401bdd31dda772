package nz.co.fenrevel.koru.sdui.search.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository
import nz.co.fenrevel.koru.type.KeyedTypedValueInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestByUriInput

/**
 * The search the screen was opened with, by its URI; the component states (refinements, keyword,
 * sort order and page) go with it as the request body.
 */
@Instrumented
class KoruSearchRepository(
    private val koru: KoruAPIs,
    private val searchUri: String,
) : KoruSDUIRepository {

    /**
     * Throws when the response holds no marketplace search result template.
     */
    override suspend fun retrieveData(input: List<KeyedTypedValueInput>): TemplatedView {
        return koru.query(
            KoruSearchTemplatedViewByUriRequestQuery(
                TemplatedViewRequestByUriInput(
                    uri = URI(searchUri),
                    clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES,
                    body = Optional.present(input),
                )
            )
        ).templatedViewByUri.templatedView?.onMobileMarketplaceSearchResultTemplate
            ?.let { KoruSearchTemplatedView(it) }
            ?: throw IllegalStateException("No Mobile Marketplace Search Result template found")
    }
}
