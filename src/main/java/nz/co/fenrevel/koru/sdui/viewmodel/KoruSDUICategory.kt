/*
 * Defines the labels and two category identifiers that every implementing category must provide.
 */
package nz.co.fenrevel.koru.sdui.viewmodel

interface KoruSDUICategory {
    val label: String
    val secondaryLabel: String?
    val tmCategoryId: Int
    val koruCategoryId: String?
}
