/*
 * Provides the mapper that turns recent search items into the property home's recent search header
 * items.
 */
package nz.co.fenrevel.propertyhome.di

import nz.co.fenrevel.propertyhome.mapper.PropertyRecentSearchMapper
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.util.Mapper

/**
 * Supplies the property home's recent search header mapper.
 */
class RecentSearchMapperModule {

    /**
     * Builds a new PropertyRecentSearchMapper on each call. The session manager lets it tell
     * signed in from signed out members, and the search config switches on multi region location
     * text.
     */
    fun provideRecentSearchMapper(
        sessionManager: SessionManager,
        propertySearchConfig: PropertySearchConfig,
    ): Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> =
        PropertyRecentSearchMapper(sessionManager, propertySearchConfig)
}
