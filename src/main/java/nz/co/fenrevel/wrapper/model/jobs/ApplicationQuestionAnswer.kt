/*
 * Pairs a question id with a boolean answer, read from JSON and passed between Android components
 * as a Parcelable that holds a string followed by an int.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ApplicationQuestionAnswer @JsonCreator constructor(
        @JsonProperty("QuestionId") val questionId: String,
        @JsonProperty("SelectedAnswerYn") val selectedAnswerYn: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionId)
        // Parcel has no boolean write here, so the value is stored as an int: true becomes 1 and
        // false becomes 0.
        dest.writeInt(if(selectedAnswerYn) 1 else 0)
    }

    @Instrumented
    class Creator : Parcelable.Creator<ApplicationQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): ApplicationQuestionAnswer {
            // A null id in the parcel makes !! throw, because questionId is non-nullable.
            val questionId = parcel.readString()!!
            // Any nonzero int reads back as true, so 1 gives true and 0 gives false.
            val selectedAnswerYn = parcel.readInt() != 0
            return ApplicationQuestionAnswer(
                    questionId,
                    selectedAnswerYn
            )
        }

        override fun newArray(size: Int): Array<ApplicationQuestionAnswer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationQuestionAnswer> = Creator()
    }
}
