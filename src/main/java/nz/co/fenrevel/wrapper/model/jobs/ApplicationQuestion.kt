/*
 * Holds one screening question as received from JSON and parcels its four strings in declaration
 * order, which the Creator reads back in the same order.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ApplicationQuestion @JsonCreator constructor(
        @JsonProperty("QuestionId") val questionId: String,
        @JsonProperty("QuestionText") val questionText: String,
        @JsonProperty("SubQuestionText") val subQuestionText: String?,
        @JsonProperty("AnswerType") val answerType: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionId)
        dest.writeString(questionText)
        // subQuestionText is the only nullable field; Parcel.writeString accepts null, and
        // readString later returns it as null.
        dest.writeString(subQuestionText)
        dest.writeString(answerType)
    }

    @Instrumented
    class Creator : Parcelable.Creator<ApplicationQuestion> {
        override fun createFromParcel(parcel: Parcel): ApplicationQuestion {
            // If the parcel holds null for a field the type requires, the !! calls throw
            // NullPointerException instead of building a question that lacks an id, text or answer
            // type.
            val questionId = parcel.readString()!!
            val questionText = parcel.readString()!!
            val subQuestionText = parcel.readString()
            val answerType = parcel.readString()!!
            return ApplicationQuestion(questionId, questionText, subQuestionText, answerType)
        }

        override fun newArray(size: Int): Array<ApplicationQuestion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationQuestion> = Creator()
    }
}
