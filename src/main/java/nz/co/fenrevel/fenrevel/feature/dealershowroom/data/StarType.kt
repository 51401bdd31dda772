/*
 * Kinds of rating star, each with a lowercase string value.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.data

enum class StarType(val value: String) {
    FILLED("filled"),
    HALF("half"),
    EMPTY("empty")
}
