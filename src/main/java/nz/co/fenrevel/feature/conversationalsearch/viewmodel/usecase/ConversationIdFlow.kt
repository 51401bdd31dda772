/*
 * Narrows the use case's state stream to its conversation ID, emitting once per state emission.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun ConversationalSearchUseCase.conversationIdFlow(): Flow<String> =
    state.map { it.conversationId }
