/*
 * Parcels the list of screening questions as a count followed by each question's own fields, and
 * rebuilds it by reading that many questions back in the same order.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Application details holding the answers to a job's screening questions.
 */

@Instrumented
data class ApplicationDetails @JsonCreator constructor(
        @JsonProperty("ScreeningQuestionsDetails") val screeningQuestionsDetails: List<ApplicationQuestion>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(screeningQuestionsDetails.size)
        // Each question is written through its own writeToParcel, with no class name stored, so
        // the reader must use ApplicationQuestion.CREATOR rather than readParcelable.
        screeningQuestionsDetails.forEach { it.writeToParcel(dest, flags) }
    }

    @Instrumented
    class Creator : Parcelable.Creator<ApplicationDetails> {
        override fun createFromParcel(parcel: Parcel): ApplicationDetails {
            // The count written first sets how many questions to read; if it is 0 the loop is
            // skipped and the result is an empty list.
            val screeningQuestionsDetailsSize = parcel.readInt()
            return ApplicationDetails(
                    mutableListOf<ApplicationQuestion>().apply {
                        (0 until screeningQuestionsDetailsSize).forEach { _ ->
                            add(ApplicationQuestion.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ApplicationDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationDetails> = Creator()
    }
}
