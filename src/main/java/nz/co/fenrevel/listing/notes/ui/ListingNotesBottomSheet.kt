/*
 * A bottom sheet for creating, editing or deleting the note on a listing. onCreate injects the
 * view model and reads ListingNotesArgs from the fragment arguments. SetComposeContent shows a
 * spinner while the notesMessage state is loading, and otherwise shows the ListingNotes editor
 * wired to the view model's create/update and delete calls. observeUIEventState turns each
 * finished outcome into a fragment result and then closes the sheet. Instances must come from
 * newInstance, because onCreate throws without the arguments bundle.
 */
package nz.co.fenrevel.listing.notes.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.compose.runtime.saveable.rememberSaveable
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.listing.notes.R
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.di.component.getListingNotesComponent
import nz.co.fenrevel.fenrevel.ui.bottomsheet.ComposeBottomSheetDialogFragment
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import nz.norbenex.compose.theme.blurple400

@Instrumented
internal class ListingNotesBottomSheet : ComposeBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: ListingNotesViewModel
    private lateinit var listingId: String
    /**
     * Falls back to 0 when the args carry no id. The same value is passed to both
     * createOrUpdateNote and deleteNote.
     */
    private var noteId: Int = 0
    /**
     * Falls back to "" when the args carry no note. It seeds the editable text and is also passed
     * to ListingNotes as the starting note.
     */
    private var originalNote: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads viewModel, because both onViewCreated and
        // SetComposeContent use it.
        getListingNotesComponent(requireContext()).inject(this)
        // A missing or absent ListingNotesArgs stops creation with IllegalArgumentException.
        val args = requireArguments().getParcelable<ListingNotesArgs>(ARGS_KEY)
            ?: throw IllegalArgumentException("ListingNotesArgs required")
        listingId = args.listingId
        noteId = args.noteId ?: 0
        originalNote = args.note ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is tied to viewLifecycleOwner, which only exists once the view has been
        // created, so it cannot move to onCreate.
        observeUIEventState()
    }

    @Composable
    override fun SetComposeContent() {
        TangramTheme(version = TangramVersion.V2) {
            val state = viewModel.collectAsStateWithLifecycle(ListingNotesState::notesMessage)
            // rememberSaveable keeps the user's edits across recreation. originalNote is used only
            // as the starting value on first composition.
            val noteToEdit = rememberSaveable { mutableStateOf(originalNote) }
            // Only Loading shows the spinner. Every other state shows the editor, while the
            // observer handles finished outcomes.
            if (state.value is Async.Loading) {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .background(color = TangramTheme.colors.TGSurface),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = blurple400)
                }
            } else {
                ListingNotes(
                    originalNote = originalNote,
                    noteText = noteToEdit,
                    createOrUpdateNote = { viewModel.createOrUpdateNote(listingId, noteToEdit.value, noteId) },
                    deleteNote = { viewModel.deleteNote(listingId, noteId) },
                    onDismiss = {
                        dismiss()
                    }
                )
            }
        }
    }

    private fun observeUIEventState() {
        viewModel.subscribeToState(ListingNotesState::notesMessage, viewLifecycleOwner) { state ->
            when {
                state is Async.Success -> {
                    val messaging = state()
                    val stringMessage = getString(messaging.message)
                    // The messaging is compared by identity with the two success objects. Any
                    // other messaging value inside a Success is reported as result_error with its
                    // own text.
                    when (messaging) {
                        ListingNotesMessaging.CreateOrUpdateSuccess -> {
                            sendResult("result_saved", stringMessage)
                            dismiss()
                        }
                        ListingNotesMessaging.DeleteNoteSuccess -> {
                            sendResult("result_deleted", stringMessage)
                            dismiss()
                        }
                        else -> {
                            sendResult("result_error", stringMessage)
                            dismiss()
                        }
                    }
                }
                // States other than Success and Error, such as Loading, produce no result and
                // leave the sheet open.
                state is Async.Error -> {
                    val messaging = state.invoke()
                    // An Error may carry no messaging. In that case the generic unspecified-error
                    // string is sent instead.
                    val stringMessage = messaging?.let { getString(it.message) } ?: getString(R.string.an_unspecified_error_occurred)
                    sendResult("result_error", stringMessage)
                    dismiss()
                }
            }
        }
    }

    /**
     * The parent must listen on "listing_notes_request_key" and read the type and message keys.
     * Each outcome branch sets this result before calling dismiss.
     */
    private fun sendResult(resultType: String, message: String) {
        setFragmentResult(
            "listing_notes_request_key",
            bundleOf("listing_notes_result_type" to resultType, "listing_notes_result_message" to message)
        )
    }

    @Instrumented
    companion object {
        private const val ARGS_KEY = "listing_notes_args"
        fun newInstance(args: ListingNotesArgs): ListingNotesBottomSheet {
            return ListingNotesBottomSheet().apply {
                // The args go in under the same ARGS_KEY that onCreate reads back with
                // getParcelable.
                arguments = bundleOf(ARGS_KEY to args)
            }
        }
    }
}
