/*
 * Holds the string key for each instrumentation attribute, one key per constant.
 */
package nz.co.fenrevel.instrumentation.attributes

enum class InstrumentationAttributes(val value: String) {
    LOGGED_IN("user_is_logged_in"),
}
