/*
 * Maps a listing's agency onto GalleryAppraisalCTAUiData using the agency's helper extensions.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.areOfficeNumbersSame
import nz.co.fenrevel.wrapper.model.getAgentNames
import nz.co.fenrevel.wrapper.model.getAgentPhotos

object GalleryAppraisalCTAUiDataMapper {

    /**
     * Builds the CTA data from the listing's agency, or null when there is no agency or agent list
     */
    fun getGalleryAppraisalCTAUiData(listing: Listing):GalleryAppraisalCTAUiData?{

        return with(listing.agency){
           // Because with is inline, this return leaves the whole function. An empty agent list is
           // not null, so it still produces data.
           val agents = this?.agents ?: return null
            GalleryAppraisalCTAUiData(
                agentPhotos = this.getAgentPhotos(),
                agentNames = this.getAgentNames(),
                agencyName = this.name,
                agents = agents.take(2),
                areOfficeNumbersSame = this.areOfficeNumbersSame(),
                listing = listing,
                bannerURL = this.branding?.largeBannerURL
            )

        }
    }
}
