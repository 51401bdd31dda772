/*
 * Reads the carousel's display strings and URL templates from string resources. Each lookup runs
 * afresh on every property read, so it follows the context's current configuration.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view

import android.content.Context
import nz.co.fenrevel.fenrevel.R

internal class NcsResourceProvider(private val context: Context) {

    val title: String
        get() = context.resources.getString(
            R.string.new_car_showroom_carousel_title)

    val viewModelSpec: String
        get() = context.resources.getString(
            R.string.new_car_showroom_carousel_view_model_spec)

    /**
     * This is a format template that the mapper fills with a recommendation's minimum price.
     */
    val fromPriceTemplate: String
        get() = context.resources.getString(
            R.string.new_car_showroom_carousel_from_price)

    val exploreModelsTemplate: String
        get() = context.resources.getString(
            R.string.new_car_showroom_carousel_explore)

    val exploreAllModels: String
        get() = context.resources.getString(
            R.string.new_car_showroom_carousel_explore_all)

    /**
     * This is a format template that receives each recommendation's relative URL.
     */
    val baseUrl: String
        get() = context.resources.getString(
            R.string.new_car_showroom_base_url)

    /**
     * This is the base for the explore link, to which query parameters and mobile=1 are appended.
     */
    val exploreUrl: String
        get() = context.resources.getString(
            R.string.new_car_showroom_carousel_explore_url)
}
