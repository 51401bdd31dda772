/*
 * Maps domain recommendation state to the view state the carousel renders. When the list is
 * non-empty, each car becomes a card with formatted text and links, and one ExploreMore card is
 * added at the end. The explore URL is the explore resource with the search parameters and
 * mobile=1 appended. Each parameter is joined with '?' or '&', depending on whether the URL
 * already has a query.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import java.net.URISyntaxException
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation.Car
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation.ExploreMore
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsState
import nz.co.fenrevel.feature.ncsrecommendations.business.NcsRecommendation
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList

@Instrumented
class RecommendationStateMapper(
    private val resourceProvider: NcsResourceProvider
) : (NcsRecommendationsState) -> NcsRecommendationsViewState {
    override fun invoke(state: NcsRecommendationsState): NcsRecommendationsViewState = when (state) {
        is NcsRecommendationsState.Loading -> NcsRecommendationsViewState.Loading
        is NcsRecommendationsState.Loaded -> {
            // With no recommendations, the total and parameters are ignored and no explore card is
            // produced.
            if (state.recommendations.isEmpty()) {
                NcsRecommendationsViewState.Empty
            } else {
                // The trailing explore card and the action button get the same URL. The action
                // label is the total formatted into the explore template.
                NcsRecommendationsViewState.Loaded(
                    title = resourceProvider.getTitle(),
                    recommendations = toListOfViewObjects(state.recommendations) +
                        ExploreMore(resourceProvider.getExploreAllModels(), exploreMoreUrl(state.parameters)),
                    actionName = String.format(resourceProvider.getExploreModelsTemplate(), state.total),
                    actionUrl = exploreMoreUrl(state.parameters)
                )
            }
        }
    }

    private fun toListOfViewObjects(recommendations: List<NcsRecommendation>) =
        recommendations.map { toViewObject(it) }

    /**
     * Name joins year, make and name with spaces, so 2021, "Kia", "Niro" gives "2021 Kia Niro".
     */
    private fun toViewObject(it: NcsRecommendation) =
        Car(
            name = "${it.year} ${it.make} ${it.name}",
            price = String.format(resourceProvider.getFromPriceTemplate(), it.minPrice),
            actionName = resourceProvider.getViewModelSpec(),
            actionUrl = String.format(resourceProvider.getBaseUrl(), it.relativeUrl),
            photoUrl = it.photoUrl
        )

    /**
     * Null parameters act as an empty list, so "/explore" becomes "/explore?mobile=1".
     */
    private fun exploreMoreUrl(parameters: ParameterList?) =
        resourceProvider.getExploreUrl().add(parameters.orEmpty()).add("mobile" to "1")

}

/**
 * Appends the first parameter, then recurses on the rest. Each later step re-reads the query, so
 * it gets '&'.
 */
private fun String.add(parameters: List<Parameter>): String {
    if (parameters.isNotEmpty()) {
        return add(parameters.first()).add(parameters.drop(1))
    }

    return this
}

private fun String.add(parameter: Parameter): String {
    // If the string does not parse as a URI, it counts as having no query, so '?' is used.
    val hasArguments = try {
        URI(this).query.orEmpty().isNotEmpty()
    } catch (e: URISyntaxException) {
        false
    }
    val appendParam = parameter.getQueryString(false)

    // Parameters with a blank query string are skipped, so no separator is left dangling.
    return if (appendParam.isNotBlank()) this + (if (hasArguments) "&" else "?") + appendParam else this
}

private fun String.add(pair: Pair<String, String>): String {
    val hasArguments = try {
        URI(this).query.orEmpty().isNotEmpty()
    } catch (e: URISyntaxException) {
        false
    }

    return this + (if (hasArguments) "&" else "?") +
        pair.first + "=" + pair.second
}
