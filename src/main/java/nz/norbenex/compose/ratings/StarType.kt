/*
 * Names each star state; value becomes the test tag on the drawn icon.
 */
package nz.norbenex.compose.ratings

enum class StarType(val value:String) {
    FILLED("filled"),
    HALF("half"),
    EMPTY("empty"),
    UNKNOWN("unknown")
}
