/*
 * Holds one question or answer: its text, id, time, poster name and id, and a loading flag.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel.state

import java.time.Instant

data class Message(
    val message: String,
    val messageId: String?,
    val date: Instant?,
    val isLoading: Boolean,
    val poster: String,
    val posterID: Int
)
