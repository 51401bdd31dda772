/*
 * Lists the two snackbar styles, normal and fill.
 */
package nz.norbenex.compose.snackbars

enum class SnackBarType {
    TYPE_NORMAL,
    TYPE_FILL
}
