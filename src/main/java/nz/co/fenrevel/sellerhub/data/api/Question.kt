/*
 * A question on a listing with its optional answer and the asking member, mapped from PascalCase
 * JSON keys.
 */
package nz.co.fenrevel.sellerhub.data.api

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both answer fields are nullable, and IsSellerComment may be omitted from the JSON, decoding as
 * false.
 */
@Serializable
data class Question(
    @SerialName("Id")
    val id: Long,

    @SerialName("Comment")
    val comment: String,

    @SerialName("CommentDateTime")
    val commentDateTime: Instant,

    @SerialName("Answer")
    val answer: String?,

    @SerialName("AnswerDateTime")
    val answerDateTime: Instant?,

    @SerialName("IsSellerComment")
    val isSellerComment:  Boolean = false,

    @SerialName("Member")
    val member: QuestionMember
)
