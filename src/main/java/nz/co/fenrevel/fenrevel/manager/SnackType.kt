/*
 * Two snack styles, ERROR and NORMAL, stored in SnackMessage.
 */
package nz.co.fenrevel.fenrevel.manager

enum class SnackType {
    ERROR,
    NORMAL
}
