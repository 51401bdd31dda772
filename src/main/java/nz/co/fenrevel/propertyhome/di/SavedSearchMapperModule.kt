/*
 * Provides the mapper that turns saved search items into the property home's saved search cards.
 */
package nz.co.fenrevel.propertyhome.di

import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.propertyhome.mapper.PropertySavedSearchMapper
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.wrapper.util.Mapper

/**
 * Supplies the property home's saved search card mapper.
 */
class SavedSearchMapperModule {

    /**
     * Builds a new PropertySavedSearchMapper on each call. The favourites config decides whether a
     * search's label may title its card, and the search config switches on multi region location
     * text.
     */
    fun provideSavedSearchMapper(
        appFavouritesConfig: AppFavouritesConfig,
        propertySearchConfig: PropertySearchConfig,
    ): Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> =
        PropertySavedSearchMapper(appFavouritesConfig, propertySearchConfig)
}
