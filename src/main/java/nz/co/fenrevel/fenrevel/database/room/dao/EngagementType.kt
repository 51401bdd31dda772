/*
 * Kinds of logged engagement with integer codes.
 */
package nz.co.fenrevel.fenrevel.database.room.dao

enum class EngagementType {
    SESSION,
    LISTING_VIEW;

    /**
     * SESSION gives 0 and LISTING_VIEW gives 1, so reordering constants changes stored codes.
     */
    fun toInt() = ordinal
}
