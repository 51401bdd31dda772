/*
 * Screen state: the async list of QAndA pairs, the comment draft, the message being replied to,
 * reload and ask/answer flags, and empty-state resource ids.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel.state

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState

data class QuestionsAndAnswersState(
    val qAndAs: Async<List<QAndA>> = Async.Uninitialized,
    val comment: String = "",
    val replyingTo: Message? = null,
    val isReloading: Boolean = false,
    val canAsk: Boolean = false,
    val canAnswer: Boolean = false,
    val emptyTitleResId: Int? = null,
    val emptyBodyResId: Int? = null,
) : ChassisState
