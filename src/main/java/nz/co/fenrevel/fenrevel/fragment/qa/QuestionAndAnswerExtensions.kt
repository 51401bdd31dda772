/*
 * Gives question-and-answer code an Int id for a member, including the member who asked a listing
 * question.
 */
package nz.co.fenrevel.fenrevel.fragment.qa

import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer
import nz.co.fenrevel.wrapper.model.Member

object QuestionAndAnswerExtensions {
    @JvmStatic
    val ListingQuestionAndAnswer.askingMemberId: Int
        get() = askingMember.memberIdOrNicknameHash()

    /**
     * Uses memberId when it parses as an Int; otherwise falls back to the nickname's hash, and a
     * null member or nickname hashes to 0.
     */
    @JvmStatic
    fun Member?.memberIdOrNicknameHash(): Int = this?.memberId?.toIntOrNull()
            ?: this?.nickname.hashCode()
}
