/*
 * Wraps a list of KoruError values in one Error with no message.
 */
package nz.co.fenrevel.koru

data class KoruErrors(val errors: List<KoruError>) : Error()
