/*
 * Case-insensitive check for any listed substring; an empty list yields false.
 */
package nz.co.fenrevel.logging

fun String.containsAny(list: List<String>): Boolean {
    for (item in list) {
        if (this.contains(item, true)) return true
    }
    return false
}
