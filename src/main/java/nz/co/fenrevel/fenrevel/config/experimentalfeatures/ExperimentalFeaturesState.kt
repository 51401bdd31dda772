/*
 * Holds four Boolean flags for the experimental features screen, changes them by reducing events
 * into new copies, and saves them to an Android Parcel. Each event replaces one flag and leaves
 * the rest as they were. writeToParcel and createFromParcel must keep the same field order, with
 * each Boolean stored as the int 1 or 0.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Instrumented
data class ExperimentalFeaturesState(
    val restartRequired: Boolean = false,
    val isEmpty: Boolean = false,
    val feedbackApplicable: Boolean = false,
    val feedbackPromptShown: Boolean = false,
) : ParcelableState<ExperimentalFeaturesEvent, ExperimentalFeaturesState> {

    /**
     * Example: RestartStateChanged(true) on a default state gives restartRequired=true, and the
     * other three flags stay false. The when has no else branch, so the compiler requires every
     * ExperimentalFeaturesEvent subclass to be matched.
     */
    override fun reduce(event: ExperimentalFeaturesEvent): ExperimentalFeaturesState {
        return when (event) {
            is RestartStateChanged -> copy(restartRequired = event.required)
            is ConfigRetrieved -> copy(isEmpty = event.isEmpty)
            is FeedbackApplicabilityChanged -> copy(feedbackApplicable = event.isApplicable)
            is FeedbackPromptShown -> copy(feedbackPromptShown = event.feedbackPromptShown)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the positional constructor arguments read back in
        // createFromParcel.
        dest.writeInt(if (restartRequired) 1 else 0)
        dest.writeInt(if (isEmpty) 1 else 0)
        dest.writeInt(if (feedbackApplicable) 1 else 0)
        dest.writeInt(if (feedbackPromptShown) 1 else 0)
    }

    @Instrumented
    companion object CREATOR : Parcelable.Creator<ExperimentalFeaturesState> {
        /**
         * Any nonzero int reads back as true, and the four reads follow the order used by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ExperimentalFeaturesState {
            return ExperimentalFeaturesState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ExperimentalFeaturesState?> {
            return arrayOfNulls(size)
        }
    }
}
