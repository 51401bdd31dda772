/*
 * Returns the named attribute's value, else the default; a null default becomes "null".
 */
package nz.co.fenrevel.fenrevel.audience.mapper

import nz.co.fenrevel.wrapper.model.ListingAttribute

fun List<ListingAttribute>?.getValue(name: String, defaultValue: String?): String {
    return this?.find { it.name == name }?.value ?: defaultValue.toString()
}
