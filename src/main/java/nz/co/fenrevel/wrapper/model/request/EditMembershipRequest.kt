package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.Gender

/**
 * Changes the member's details; fields left null are not changed. The address fields come first,
 * in the order the Java callers pass them positionally (the constructor has Java overloads that
 * leave off trailing fields).
 */
@Instrumented
data class EditMembershipRequest @JvmOverloads constructor(
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: Gender? = null,
    var phoneNumbers: List<String>? = null,
    var membershipStreetAddress1: String? = null,
    var membershipStreetAddress2: String? = null,
    var membershipSuburb: String? = null,
    var membershipCity: String? = null,
    var membershipPostcode: String? = null,
    var membershipCountry: String? = null,
    var closestDistrict: String? = null,
    var closestDistrictId: Int? = null,
    var closestTownId: Int? = null,
    var addressId: String? = null,
    var userName: String? = null,
    var dateOfBirth: Date? = null,
    var phoneBusiness: List<String>? = null
)
