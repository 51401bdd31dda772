/*
 * Joins two nullable lists into a new one, null only when both are null.
 */
package nz.co.fenrevel.fenrevel.extension

fun <T> List<T>?.combineWith(list: List<T>?): List<T>? {
    return if (this == null && list == null) {
        null
    } else ArrayList<T>().also { acc ->
        this?.let { acc.addAll(it) }
        list?.let { acc.addAll(it) }
    }
}
