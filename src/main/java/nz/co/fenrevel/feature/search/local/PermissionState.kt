package nz.co.fenrevel.feature.search.local

/**
 * The local search feature's name for the location permission outcome; one enum serves both names.
 */
typealias PermissionState = nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
