/*
 * Event with a fresh template; isEditMode is passed to toEditPremiums when premiums are rebuilt.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

data class ListingTemplateLoaded(val listingTemplate: ListingTemplate, val isEditMode: Boolean) : ListingFeeEvent()
