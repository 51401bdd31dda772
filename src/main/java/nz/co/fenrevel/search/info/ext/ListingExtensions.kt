/*
 * Checks hyphen-separated category paths: motorbike needs at least four segments starting 0001,
 * 0026, 1255 with a non-empty fourth, car needs 0001, 0268 and a non-empty third.
 */
package nz.co.fenrevel.search.info.ext

internal fun isMotorbikeSubCategory(mcat: String?): Boolean {
    if (mcat == null) return false
    val categories = mcat.split('-')
    // For example "0001-0026-1255-" splits into four segments but fails because the last is empty.
    if (categories.count() < 4) return false

    return categories[0] == "0001" && categories[1] == "0026" &&
        categories[2] == "1255" && categories[3].isNotEmpty()
}

internal fun isCarSubCategory(mcat: String?): Boolean {
    if (mcat == null) return false
    val categories = mcat.split('-')
    if (categories.count() < 3) return false

    return categories[0] == "0001" && categories[1] == "0268" && categories[2].isNotEmpty()
}
