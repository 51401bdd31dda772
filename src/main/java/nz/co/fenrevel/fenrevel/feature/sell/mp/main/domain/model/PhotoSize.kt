/*
 * Three named photo sizes; their declared order fixes each constant's ordinal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

enum class PhotoSize {
    PLUS_SIZE,
    FULL_SIZE,
    LARGE,
}
