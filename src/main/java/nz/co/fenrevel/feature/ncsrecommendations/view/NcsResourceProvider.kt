/*
 * Reads the carousel's display strings and URL templates from Android resources through the given
 * Context. The mapper can then build view state without handling resources itself. The price,
 * explore and base URL strings are format patterns that the mapper fills with String.format.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.ncsrecommendations.R

@Instrumented
class NcsResourceProvider(private val context: Context) {
    fun getTitle(): String = context.resources.getString(R.string.new_car_showroom_carousel_title)
    fun getViewModelSpec(): String = context.resources.getString(R.string.new_car_showroom_carousel_view_model_spec)
    fun getFromPriceTemplate(): String = context.resources.getString(R.string.new_car_showroom_carousel_from_price)
    fun getExploreModelsTemplate(): String = context.resources.getString(R.string.new_car_showroom_carousel_explore)
    fun getExploreAllModels(): String = context.resources.getString(R.string.new_car_showroom_carousel_explore_all)
    fun getBaseUrl(): String = context.resources.getString(R.string.new_car_showroom_base_url)
    fun getExploreUrl(): String = context.resources.getString(R.string.new_car_showroom_carousel_explore_url)
}
