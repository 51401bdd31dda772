/*
 * Local search event carrying a changed location permission state. Two instances compare equal and
 * hash alike whenever their permission states are equal.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState

@Instrumented
class PermissionStateChanged(val permissionState: PermissionState) : LocalSearchEvent() {
    /**
     * Equality uses only permissionState, matching hashCode below, so equal events can be
     * deduplicated or used as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionStateChanged) return false

        if (permissionState != other.permissionState) return false

        return true
    }

    override fun hashCode(): Int {
        return permissionState.hashCode()
    }

    override fun toString(): String {
        return "PermissionStateChanged(permissionState=$permissionState)"
    }
}
