/*
 * An event that makes reduce replace the template and photos together, leaving fees, loading flags
 * and errors unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo

data class TemplateChanged(
    val template: CarListingTemplate,
    val photos: List<Photo>
) : ListingSummaryEvent()
