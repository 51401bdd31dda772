/*
 * Maps the backend's optional right-to-work flag onto three states, each carrying the string
 * resource shown for it.
 */
package nz.co.fenrevel.jobs.profile.legacy.data

import nz.co.fenrevel.jobs.profile.legacy.R

enum class RightToWork(val resourceId: Int) {
    RightToWorkFalse(R.string.unable_to_work_in_nz),
    RightToWorkTrue(R.string.right_to_work_true),
    RightToWorkUnknown(R.string.right_to_work_empty);

    companion object {
        fun fromBackEnd(rightToWork: Boolean?) : RightToWork {
            return when (rightToWork) {
                true -> RightToWorkTrue
                false -> RightToWorkFalse
                // A missing value becomes RightToWorkUnknown rather than defaulting to either
                // answer.
                null -> RightToWorkUnknown
            }
        }
    }


}
