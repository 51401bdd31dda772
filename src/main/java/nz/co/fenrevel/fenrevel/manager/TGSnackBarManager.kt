/*
 * Holds snack messages in a three-slot queue that drops the oldest message when full, and shows
 * them one at a time through a flow. A collector first gets null, then each message, then null
 * again once five seconds pass or a removal signal arrives, whichever comes first. The add methods
 * build a SnackMessage from a resource id, a response or an error, and suspend on send.
 */
package nz.co.fenrevel.fenrevel.manager

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import retrofit2.Response

/**
 * Queues SnackBar messages.
 * A snackBar:
 * 1. Is visible for 5 seconds, or until a removal signal arrives
 * 2. Goes in Queue
 */
class TGSnackBarManager(private val alertables: Alertables) {

    /**
     * With a capacity of 3, a fourth send while three messages wait discards the oldest waiting
     * message instead of suspending.
     */
    private val messageQueue = Channel<SnackMessage>(3, BufferOverflow.DROP_OLDEST)

    private val removeMessageChannel = Channel<Unit>(Channel.RENDEZVOUS)

    val messages: Flow<SnackMessage?> = flow {
        emit(null)
        messageQueue.receiveAsFlow().collect { value ->
            emit(value)
            // Wait for the display time to pass or for a removal signal, whichever comes first
            merge(
                flow<SnackMessage> {
                    delay(5000)
                    emit(value)
                },
                removeMessageChannel.receiveAsFlow()
            ).firstOrNull()
            // Null tells collectors to hide the current message before the next queued one is
            // received.
            emit(null)
        }
    }

    suspend fun addMessage(message: Int) {
        messageQueue.send(SnackMessage(alertable = Alertable(message, Action.None)))
    }

    suspend fun addMessage(response: Response<*>) {
        messageQueue.send(SnackMessage(alertable = alertables.fromResponse(response)))
    }

    suspend fun addErrorMessage(
        throwable: Throwable? = null,
        response: Response<*>? = null
    ) {
        messageQueue.send(
            SnackMessage(
                type = SnackType.ERROR,
                alertable = alertables.fromError(throwable, response)
            )
        )
    }

    companion object
}
