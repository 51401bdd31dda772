/*
 * Keeps the template in the AppPreferences template property, so every call reads or writes that
 * one shared value, and a later save replaces the earlier template.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.repository

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

internal class PreferencesListingTemplateRepository(
    private val appPreferences: AppPreferences
) : ListingTemplateRepository {

    override fun save(listingTemplate: ListingTemplate) {
        appPreferences.template = listingTemplate
    }

    override fun getTemplate(): ListingTemplate? {
        return appPreferences.template
    }

    override fun clear() {
        // Clearing writes null, which getTemplate then returns as no template.
        appPreferences.template = null
    }
}
