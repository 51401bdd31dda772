/*
 * Drives the write-cover-letter screen. onLoad picks the message to show and sends it into the
 * store, and stateMapper turns the store's state into Loading or CoverLetterMessage for the view.
 * After that, typing goes through onWriteCoverLetter, which only keeps the text and emits a label
 * event, and onSave emits the kept text. The character cap is read from preferencesManager each
 * time it is needed.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

@Instrumented
internal class JobsWriteCoverLetterViewModel(
    private val initialState: JobsWriteCoverLetterState,
    private val preferencesManager: JobApplicationPreferencesManager
) : ViewModel(),
    ScaffoldStoreViewModel<JobsWriteCoverLetterState, JobsWriteCoverLetterEvent, JobsWriteCoverLetterViewState, JobsWriteCoverLetterViewEvent> {
    private val delegate: ScaffoldStoreViewModelDelegate<JobsWriteCoverLetterState, JobsWriteCoverLetterEvent, JobsWriteCoverLetterViewState, JobsWriteCoverLetterViewEvent> =
        ScaffoldStoreViewModelDelegate(
            store = Store(initialState),
            stateMapper = Companion::stateMapper
        )

    /**
     * Latest text, kept outside the store so that typing does not change model state. Once it is
     * non-null, later onLoad calls reuse it instead of the passed or saved message.
     */
    private var coverLetterMessage: String? = null

    override val store get() = delegate.store

    override val viewEventLiveData get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData
        get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: JobsWriteCoverLetterViewEvent) {
        delegate.sendViewEvent(event)
    }

    /**
     * Uses the text already held first, then newMessage, then the last sent message from
     * preferences.
     */
    fun onLoad(newMessage: String?) {
        val maxCharactersAllowedOnCoverLetterMessage = preferencesManager.maxCharactersAllowedOnCoverLetterMessage
        if (coverLetterMessage == null) {
            val lastSentCoverLetterMessage = preferencesManager.lastSentCoverLetterMessage
            coverLetterMessage = newMessage ?: lastSentCoverLetterMessage
        }
        // Blank text is shown as no message with the label at the full cap. For example, with a
        // cap of 500, three spaces give the label "500".
        if (coverLetterMessage.isNullOrBlank()) {
            store.send(
                ShowCoverLetterMessage(
                    coverLetterMessage = null,
                    maxCharactersAllowed = maxCharactersAllowedOnCoverLetterMessage,
                    characterLimitLabel = getCharactersLimitLabel()
                )
            )
        } else {
            store.send(
                ShowCoverLetterMessage(
                    coverLetterMessage = coverLetterMessage,
                    maxCharactersAllowed = maxCharactersAllowedOnCoverLetterMessage,
                    characterLimitLabel = getCharactersLimitLabel(coverLetterMessage.orEmpty())
                )
            )
        }
    }

    /**
     * Leaves the store untouched, so the new label reaches the view only as a one-off event.
     */
    fun onWriteCoverLetter(message: CharSequence) {
        coverLetterMessage = message.toString()
        sendViewEvent(
            OnMessageEntered(
                numberOfCharactersLabel = getCharactersLimitLabel(message.toString())
            )
        )
    }

    fun onSave() {
        sendViewEvent(OnSaveCoverLetterMessage(coverLetterMessage))
    }

    /**
     * Gives the remaining characters as text and goes negative past the cap. For example, a cap of
     * 500 and a 520-character message give "-20".
     */
    private fun getCharactersLimitLabel(message: String = ""): String {
        val remaining =
            preferencesManager.maxCharactersAllowedOnCoverLetterMessage - message.length
        return remaining.toString()
    }

    companion object {
        /**
         * While isLoading is true only Loading is exposed; afterwards the model's three fields are
         * copied into CoverLetterMessage.
         */
        fun stateMapper(modelState: JobsWriteCoverLetterState): JobsWriteCoverLetterViewState =
            when (modelState.isLoading) {
                true -> Loading
                false -> CoverLetterMessage(
                    coverLetterMessage = modelState.coverLetterMessage,
                    maxCharactersAllowed = modelState.maxCharactersAllowed,
                    characterLimitLabel = modelState.characterLimitLabel
                )
            }
    }
}
