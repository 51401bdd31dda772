/*
 * Enum of view identifiers, each constant carrying a private string id.
 */
package nz.co.fenrevel.braze.kvp

enum class ViewId(private val id: String) {
    DISCOVER_FOR_YOU("discover-for-you"),
    UNKNOWN("")
}
