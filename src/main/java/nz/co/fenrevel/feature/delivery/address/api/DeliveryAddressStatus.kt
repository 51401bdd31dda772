/*
 * Parcelable value pairing an integer version, default -1, with an optional location string;
 * equality compares both.
 */
package nz.co.fenrevel.feature.delivery.address.api

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Parcelize
@Instrumented
data class DeliveryAddressStatus(val version: Int = -1, val locationFromPostCode: String? = null) :
    Parcelable {

    companion object
}
