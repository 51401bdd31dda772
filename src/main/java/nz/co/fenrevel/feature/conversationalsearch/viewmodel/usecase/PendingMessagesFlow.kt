/*
 * Narrows the use case's state stream to its list of pending messages.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.PendingMessage

/**
 * Nothing runs until this flow is collected, and each collector starts its own collection of
 * state.
 */
internal fun ConversationalSearchUseCase.pendingMessagesFlow(): Flow<List<PendingMessage>> =
    state.map { it.pendingMessages }
