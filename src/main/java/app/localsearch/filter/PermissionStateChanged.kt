package app.localsearch.filter

import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState

/**
 * Propagates location permission changes.
 */
internal data class PermissionStateChanged(val permissionState: PermissionState) :
    LocalSearchAction()
