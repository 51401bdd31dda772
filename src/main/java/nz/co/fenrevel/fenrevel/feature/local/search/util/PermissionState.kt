/*
 * Lists the states a location permission request can be in.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.util

enum class PermissionState {
    Unknown,
    Granted,
    NotGranted,
    PermanentlyDenied
}
