/*
 * Narrows the use case's state stream to its conversation status.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus

/**
 * Emits on every state emission, so an unchanged status can appear again.
 */
internal fun ConversationalSearchUseCase.conversationStatusFlow(): Flow<ConversationStatus> =
    state.map { it.conversationStatus }
