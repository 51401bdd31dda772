package app.localsearch.filter

import nz.co.fenrevel.feature.search.local.PermissionState

/**
 * Propagates location permission changes.
 */
internal data class PermissionStateChanged2(val permissionState: PermissionState) :
    LocalSearchAction()
