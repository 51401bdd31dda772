package nz.co.fenrevel.beaconservice.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Chunk the incoming flow into lists based on [maxSize] or [interval].
 */
fun <T> Flow<T>.chunked(maxSize: Int, interval: Long): Flow<List<T>> = channelFlow {
    // Shared by the collector and the timer job; the timer is always cancelled and joined before
    // the collector touches it again.
    val buffer = mutableListOf<T>()
    var flushJob: Job? = null

    collect { newIncoming ->
        // Always cancel job and reset the timer
        flushJob?.cancelAndJoin()

        // Buffer the message
        buffer.add(newIncoming)

        // With maxSize 3, the third item sends a list of three at once; a maxSize of 1 or less
        // sends every item alone.
        if (buffer.size < maxSize) {
            // Set the timer on the flush
            flushJob = launch {
                // The timer restarts on each item, so a steady stream quicker than interval only
                // flushes on the size cap.
                delay(interval)

                // Flush what we've got if we're not closed
                if (!isClosedForSend && buffer.isNotEmpty()) {
                    // A copy is sent because the buffer is cleared and reused afterwards.
                    send(buffer.toList())
                    buffer.clear()
                }
            }
        } else {
            // We've hit the buffer cap so flush immediately
            send(buffer.toList())
            buffer.clear()
        }
    }

    // We've finished collecting, so if there's a pending flush timer - cancel it and then
    // send whatever's in the buffer and close
    flushJob?.cancelAndJoin()
    // An empty source flow emits no list at all.
    if (buffer.isNotEmpty()) {
        send(buffer.toList())
        buffer.clear()
    }
}
