/*
 * Gives implementers a log tag defaulting to their runtime class's simple name.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

interface NielsenLogTag {
    val logTag: String
        get() = javaClass.simpleName
}
