/*
 * Loads school data for the listing id held in the view model's current request details.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

internal suspend fun PropertyListingViewModel.fetchSchoolsData(): SchoolsResponse = schoolRepository.retrieveSchoolsData(_requestDetails.listingId)
