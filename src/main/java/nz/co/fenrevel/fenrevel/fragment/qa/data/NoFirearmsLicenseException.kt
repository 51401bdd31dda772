package nz.co.fenrevel.fenrevel.fragment.qa.data

/**
 * Thrown when a member does not have a firearms license.
 */
class NoFirearmsLicenseException : RuntimeException()
