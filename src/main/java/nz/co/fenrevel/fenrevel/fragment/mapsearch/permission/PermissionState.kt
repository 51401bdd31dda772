/*
 * Outcomes of a permission check that PermissionRequester switches on.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.permission

enum class PermissionState {
    GRANTED, RATIONALE, FIRSTTIME, REQUEST
}
