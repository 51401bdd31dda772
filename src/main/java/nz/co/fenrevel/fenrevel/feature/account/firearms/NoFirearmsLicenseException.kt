/*
 * Unchecked exception for a missing member id or an empty license response.
 */
package nz.co.fenrevel.fenrevel.feature.account.firearms

class NoFirearmsLicenseException : RuntimeException()
