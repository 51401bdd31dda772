/*
 * Reports whether Google Play services are available on the device. The status field starts as
 * Uninitialized with code -1. While it is Uninitialized, a call asks GoogleApiAvailability and
 * returns a new status: SUCCESS maps to HasServices and any other result code maps to NoServices,
 * and the raw code is kept with it.
 */
package nz.co.fenrevel.fenrevel.gcm

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GooglePlayServicesManager(context: Context) : GooglePlayServicesManagerInterface {
    private var status = GooglePlayServicesStatus(ServicesStatus.Uninitialized, -1)
    private val context: Context = context

    override fun googlePlayServicesStatus(): GooglePlayServicesStatus {
        if (status.status == ServicesStatus.Uninitialized) {
            val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context)
            return GooglePlayServicesStatus(
                    if (resultCode == ConnectionResult.SUCCESS) ServicesStatus.HasServices else ServicesStatus.NoServices,
                    resultCode)

        }
        return status
    }
}
