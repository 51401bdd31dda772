/*
 * Pairs message text with a link, and both fields count toward data-class equality.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

data class Message(val body: String, private val link: String)
