package nz.co.fenrevel.common.registration.model

import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

/**
 * What the member has entered on the personal registration pages so far; one instance is shared
 * by the flow and all its page presenters.
 */
class PersonalRegistrationModel {
    // email page
    var email: String? = null
    var password: String? = null

    // name page
    var firstName: String? = null
    var lastName: String? = null

    // username page
    var username: String? = null

    // location page
    val localitiesList = ArrayList<JSONTwoTierLocality>()
    val suggestionsList = ArrayList<AddressSuggestion>()
    var regionSelectDialogVisible: Boolean = false
    var closestRegionId: Int? = null
    var closestTownId: Int? = null
    var countrySelection: Country = Country.NEW_ZEALAND
    var manualAddressInputVisible: Boolean = false
    var streetAddress: String = ""
    var autoCompletedAddressId: String? = null
    var suburb: String? = null
    var addressCity: String? = null
    var postcode: String? = null
}
