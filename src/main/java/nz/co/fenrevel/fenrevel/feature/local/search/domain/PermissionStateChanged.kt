/*
 * Event whose reduction replaces only the permissionState of the filter state.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState

data class PermissionStateChanged(val permissionState: PermissionState) : LocalSearchFilterEvent()
