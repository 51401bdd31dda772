/*
 * Renders a Boolean as the lowercase string yes or no, so true gives yes.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper.util

fun Boolean.yesOrNo(): String {
    return if (this) "yes" else "no"
}
