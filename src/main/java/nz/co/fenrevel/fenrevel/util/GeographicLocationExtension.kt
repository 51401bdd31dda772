/*
 * Builds a maps URI for a location, placing the address by the location's accuracy; the !! throws
 * if buildMapsUri returns null.
 */
package nz.co.fenrevel.fenrevel.util

import android.net.Uri
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.wrapper.model.GeographicLocation

fun GeographicLocation.generateUri(address: String?): Uri {

    return if (this.accuracy == GeographicLocation.Accuracy.ADDRESS) {
        IntentUtil.buildMapsUri(this.latitude, this.longitude, address, null)!!
    } else {
        // Below address accuracy, the %f-formatted coordinates take the address's place and the
        // address moves to the last argument.
        IntentUtil.buildMapsUri(
            this.latitude, this.longitude,
            String.format("%f,%f", this.latitude, this.longitude),
            address
        )!!
    }
}
