/*
 * Maps integer codes to profile states, with Unknown as the fallback.
 */
package nz.co.fenrevel.jobs.profile.api.objects

enum class JobProfileStatus(val intValue: Int, private val stringValue: String?) {
    Unknown(-1, null),
    Inactive(0, "Inactive"),
    Active(1, "Active"),
    Deactivated(2, "Deactivated"),
    Unacknowledged(3, "Unacknowledged");

    companion object {
        /**
         * Scans entries by intValue, so fromInt(2) gives Deactivated and fromInt(7) gives Unknown.
         */
        fun fromInt(value: Int): JobProfileStatus = entries.firstOrNull { it.intValue == value } ?: Unknown
    }
}
