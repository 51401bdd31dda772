/*
 * Converts the recommendations loading state into the carousel's view state, filling resource
 * templates to build captions, prices and links. A loaded state with recommendations yields one
 * Car per recommendation, followed by a single ExploreMore entry. A loaded state with none becomes
 * Empty. The explore link starts from the resource URL, appends each search parameter's query
 * string and then mobile=1, choosing '?' or '&' by whether the URL already has a query.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view

import java.net.URI
import java.net.URISyntaxException
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.NcsRecommendationsState
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewState
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business.NcsRecommendation as BusinessRecommendation
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList

internal class RecommendationStateMapper(
    private val resourceProvider: NcsResourceProvider
) : (NcsRecommendationsState) -> NcsRecommendationsViewState {

    override fun invoke(state: NcsRecommendationsState): NcsRecommendationsViewState =
        when (state) {
            is NcsRecommendationsState.Loading -> NcsRecommendationsViewState.Loading
            is NcsRecommendationsState.Loaded ->
                if (state.recommendations.isEmpty()) {
                    NcsRecommendationsViewState.Empty
                } else {
                    // The same explore URL feeds both the trailing ExploreMore card and
                    // exploreUrl, and the total count fills the explore text template.
                    NcsRecommendationsViewState.Loaded(
                        title = resourceProvider.title,
                        recommendations = state.recommendations.toListOfViewObjects() +
                            NcsRecommendation.ExploreMore(
                                caption = resourceProvider.exploreAllModels,
                                url = state.parameters.exploreMoreUrl()
                            ),
                        exploreText = String.format(resourceProvider.exploreModelsTemplate,
                            state.total),
                        exploreUrl = state.parameters.exploreMoreUrl()
                    )
                }
        }

    private fun List<BusinessRecommendation>.toListOfViewObjects() = map { toViewObject(it) }

    private fun toViewObject(recommendation: BusinessRecommendation): NcsRecommendation.Car {
        // For example, year 2024, make Toyota and name Corolla give the caption "2024 Toyota
        // Corolla".
        val caption = "${recommendation.year} ${recommendation.make} ${recommendation.name}"
        val modelPrice = String.format(resourceProvider.fromPriceTemplate, recommendation.minPrice)
        val viewModelSpec = resourceProvider.viewModelSpec
        val url = String
            .format(resourceProvider.baseUrl, recommendation.relativeUrl)
        val photoUrl = recommendation.photoUrl

        return NcsRecommendation.Car(caption, modelPrice, viewModelSpec, url, photoUrl)
    }

    private fun ParameterList.exploreMoreUrl() =
        resourceProvider.exploreUrl
            .add(this)
            .add("mobile" to "1")

    private fun String.add(parameters: List<Parameter>): String = when {
        // This appends the first parameter, then recurses on the rest, so parameters keep their
        // list order. An empty list returns the URL unchanged.
        parameters.isNotEmpty() -> this.add(parameters.first()).add(parameters.drop(1))
        else -> this
    }

    // An unparsable URL is treated as having no query yet
    private fun String.add(parameter: Parameter): String {
        // URI.query is null when there is no '?' part, so the first appended parameter gets '?'.
        val hasQuery = try {
            !URI(this).query.isNullOrEmpty()
        } catch (ex: URISyntaxException) {
            false
        }
        val queryString = parameter.getQueryString(false)
        return when {
            // A blank query string adds nothing, so no lone separator is left behind.
            queryString.isBlank() -> this
            else -> "${this}${if (hasQuery) '&' else '?'}$queryString"
        }
    }

    private fun String.add(parameter: Pair<String, String>): String {
        val separator = try {
            if (URI(this).query.isNullOrEmpty()) "?" else "&"
        } catch (ex: URISyntaxException) {
            "?"
        }
        // For example, "/models" becomes "/models?mobile=1", and "/models?make=a" becomes
        // "/models?make=a&mobile=1".
        return "${this}$separator${parameter.first}=${parameter.second}"
    }
}
