package nz.co.fenrevel.koru.sdui.search.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruSearchRedirectTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.KoruSearchRedirectionRulesQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.type.TemplatedViewRequestByUriInput
import java.net.URI

/**
 * The category paths that Korú search serves instead of the legacy search. The rules are loaded
 * once and kept here; until they are loaded no path redirects.
 */
@Instrumented
class KoruCategoryRedirectRepository(
    private val koru: KoruAPIs
) {
    private var redirectionRules: List<KoruSearchRedirectionRulesQuery.SearchRedirectionRule> = emptyList()

    suspend fun loadSearchRedirectionRules() {
        redirectionRules = koru.query(KoruSearchRedirectionRulesQuery()).searchRedirectionRules
    }

    /**
     * A blocked rule never redirects; a recursive rule also covers the paths below its own.
     */
    fun canRedirectUrl(categoryPath: String): Boolean = ruleFor(categoryPath) != null

    /**
     * The path of the rule made for this category id, or null when no rule names it.
     */
    fun getRedirectFromUrl(categoryId: Int): String? =
        redirectionRules.firstOrNull { !it.isBlocked && it.redirectFromTmCategoryId == categoryId }?.redirectFromPath

    /**
     * Asks Korú where the given url leads; null when it does not redirect.
     */
    suspend fun getRedirectUrl(url: String): String? =
        koru.query(
            KoruSearchRedirectTemplatedViewByUriRequestQuery(
                TemplatedViewRequestByUriInput(
                    uri = URI(url),
                    clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES
                )
            )
        ).templatedViewByUri.redirectTo?.uri?.toString()

    private fun ruleFor(categoryPath: String) = redirectionRules.firstOrNull { rule ->
        !rule.isBlocked && (rule.redirectFromPath == categoryPath ||
            (rule.isRecursive && categoryPath.startsWith(rule.redirectFromPath.trimEnd('/') + "/")))
    }
}
