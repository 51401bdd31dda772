/*
 * Three filter values whose names match the Submit, Request and Verified states.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

enum class VisibilityFilter {
    SHOW_SUBMIT,
    SHOW_REQUEST,
    SHOW_VERIFIED
}
