/*
 * Compose screen for the form. The title and body live in remembered Compose state and the chosen
 * images in the activity. On submit it builds one text message, reads each image into memory and
 * passes both to FeedbackViewModel. The view model's state drives the loading flag and a single
 * toast. After the toast it calls onResultShown so the result is not shown again, and it closes
 * only on success.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feedback.R
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackData
import nz.co.fenrevel.feedback.di.FeedbackComponent
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel
import nz.norbenex.compose.theme.TangramTheme

/**
 * The internal feedback form. The opener passes the app version and the member's name
 * ([EXTRA_APP_VERSION], [EXTRA_USER_NAME]); they are added to the message posted to Slack with
 * the form's title and text and the chosen images.
 */
class FeedbackActivity : ComponentActivity() {

    /**
     * Set by FeedbackActivity_MembersInjector during inject in onCreate; the viewModels delegate
     * reads it only on first access, which comes later.
     */
    lateinit var viewModelFactory: ViewModelFactory<FeedbackViewModel>

    private val viewModel: FeedbackViewModel by viewModels { viewModelFactory }

    /**
     * A Compose state list, so the screen redraws when an image is added or removed.
     */
    private val images = mutableStateListOf<Uri>()

    /**
     * Registered as a field initializer, because the activity result API needs registration before
     * the activity starts. A picked URI already in the list is skipped, so choosing the same image
     * twice attaches it once.
     */
    private val pickImages =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            images.addAll(uris.filterNot { it in images })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DaggerApplication).createSubComponent(FeedbackComponent::class.java).inject(this)

        setContent {
            TangramTheme {
                val state by viewModel.state.collectAsState()
                var titleText by remember { mutableStateOf("") }
                var bodyText by remember { mutableStateOf("") }

                // Keyed on isSent and error, so it reruns only when one of them changes.
                // onResultShown resets both, which lets a later identical result fire again.
                LaunchedEffect(state.isSent, state.error) {
                    when {
                        state.isSent -> {
                            Toast.makeText(this@FeedbackActivity, R.string.feedback_sent_success, Toast.LENGTH_SHORT).show()
                            viewModel.onResultShown()
                            finish()
                        }
                        state.error != null -> {
                            // The reason from the view model (the exception's message or its class
                            // name) goes on its own line under the failure text.
                            Toast.makeText(
                                this@FeedbackActivity,
                                getString(R.string.feedback_sent_fail) + "\n" + state.error,
                                Toast.LENGTH_LONG
                            ).show()
                            viewModel.onResultShown()
                        }
                    }
                }

                // remember keeps the title and body across recompositions.
                FeedbackScreen(
                    onSelectImageClicked = { pickImages.launch("image/*") },
                    onSubmit = ::send,
                    images = images,
                    onRemoveImage = { images.remove(it) },
                    isLoading = state.isLoading,
                    titleText = titleText,
                    bodyText = bodyText,
                    onTitleTextChange = { titleText = it },
                    onBodyTextChange = { bodyText = it }
                )
            }
        }
    }

    private fun send(data: FeedbackData) {
        // For title T and body B this gives the title between asterisks, then B, a blank line,
        // "From: " with the name and "App version: " with the version. A missing extra leaves its
        // label with nothing after it.
        val message = buildString {
            appendLine("*${data.title}*")
            appendLine(data.body)
            appendLine()
            appendLine("From: ${intent.getStringExtra(EXTRA_USER_NAME).orEmpty()}")
            append("App version: ${intent.getStringExtra(EXTRA_APP_VERSION).orEmpty()}")
        }
        // An image that cannot be read is dropped and the send goes ahead with the rest; if none
        // can be read, the view model sends the text alone.
        viewModel.sendFeedback(message, data.images.mapNotNull(::readMedia))
    }

    private fun readMedia(uri: Uri): ByteMedia? {
        // openInputStream can return null, in which case the image is skipped; use closes the
        // stream even when reading throws.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        // The name is the provider's display name, else the URI's last path segment, else "image";
        // use closes the cursor.
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment
            ?: "image"
        return ByteMedia(name, bytes, contentResolver.getType(uri) ?: "image/*")
    }

    /**
     * Intent extras the opener sets; a missing one reads as empty.
     */
    companion object {
        const val EXTRA_APP_VERSION = "app_version"
        const val EXTRA_USER_NAME = "user_name"
    }
}
