/*
 * Maps a question asker's JSON fields onto Kotlin properties through kotlinx.serialization.
 */
package nz.co.fenrevel.sellerhub.data.api

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key must be present for decoding to succeed, and only PhotoUrl accepts null.
 */
@Serializable
@Instrumented
data class QuestionMember(
    @SerialName("Id")
    val id: Long,
    @SerialName("NickName")
    val nickname: String,
    @SerialName("PhotoUrl")
    val photoUrl: String?,
    @SerialName("FeedbackCount")
    val feedbackCount: Int,
)
