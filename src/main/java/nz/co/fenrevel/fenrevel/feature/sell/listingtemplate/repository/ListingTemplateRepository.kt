/*
 * Stores one listing template: save writes it, getTemplate returns it or null, and clear removes
 * it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.repository

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

interface ListingTemplateRepository {

    fun save(listingTemplate: ListingTemplate)
    fun getTemplate(): ListingTemplate?
    fun clear()
}
