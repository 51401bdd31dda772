/*
 * Matches category codes to a few redirect categories by code prefix.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

enum class RedirectCategories(val value: String) {
    CARS("0001-0268-"),
    MOTORBIKES("0001-0026-1255-"),
    BOATS("0001-0348-0030-"),
    PROPERTY("0350-5748-");

    companion object {
        fun fromMcat(mCat: String): RedirectCategories? {
            // The first entry whose value starts mCat wins. For example, "0001-0268-12" gives
            // CARS, and no match gives null.
            return values().find { item -> mCat.startsWith(item.value) }
        }
    }
}
