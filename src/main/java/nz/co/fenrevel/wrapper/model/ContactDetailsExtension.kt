package nz.co.fenrevel.wrapper.model

/** True when the advertiser gave a phone or a mobile number. */
fun ContactDetails.hasPhoneNumber(): Boolean = !phoneNumber.isNullOrBlank() || !mobilePhoneNumber.isNullOrBlank()
