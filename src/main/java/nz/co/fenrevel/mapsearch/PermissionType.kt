/*
 * Names two permission states as plain constants without fields or behaviour.
 */
package nz.co.fenrevel.mapsearch

enum class PermissionType {
    DENIED, RATIONALE
}
