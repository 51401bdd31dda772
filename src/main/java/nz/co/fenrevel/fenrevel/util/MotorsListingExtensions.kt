package nz.co.fenrevel.fenrevel.util

import android.content.res.Resources
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

/**
 * The message the dealer email form starts with: the vehicle's year, make and model; empty when
 * the motors details carry no vehicle.
 */
fun MotorsListingResponse.getEmailPrefillMessage(resources: Resources): String {
    val car = carDetails ?: return ""
    return resources.getString(R.string.email_dealer_prefill_message, car.year, car.make.orEmpty(), car.model.orEmpty())
}
