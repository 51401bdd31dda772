package nz.co.fenrevel.common.registration.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * The registration and profile upgrade steps, each reported as the GA4 action of a
 * [RegistrationEvents.RegistrationInteractions] event.
 */
enum class RegistrationEventAction(override val actionName: String) : GA4Action {
    UpdateYourDetails("update_your_details"),
    WhatIsYourAddress("what_is_your_address"),
    CreateAUsername("create_a_username"),
    WhatIsYourDateOfBirth("what_is_your_date_of_birth"),
    WhatIsYourMobileNumber("what_is_your_mobile_number"),
    RegistrationComplete("registration_complete"),
}
