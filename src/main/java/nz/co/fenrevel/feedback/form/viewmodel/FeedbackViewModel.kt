package nz.co.fenrevel.feedback.form.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository

/**
 * Sends the feedback form, with its images when it has any, and tells the screen whether it is
 * sending, has sent, or failed (with the reason).
 */
class FeedbackViewModel(
    private val repo: FeedbackRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    data class State(
        val isLoading: Boolean = false,
        val isSent: Boolean = false,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun sendFeedback(message: String, media: List<ByteMedia>) {
        if (_state.value.isLoading) return
        _state.value = State(isLoading = true)
        viewModelScope.launch(ioDispatcher) {
            try {
                val result = if (media.isEmpty()) {
                    repo.sendFeedback(message)
                } else {
                    repo.sendFeedbackWithImages(media, message)
                }
                _state.value = State(isSent = result.success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = State(error = e.message ?: e.javaClass.simpleName)
            }
        }
    }

    /** The screen has shown the outcome; the form is ready again. */
    fun onResultShown() {
        _state.update { it.copy(isSent = false, error = null) }
    }
}
