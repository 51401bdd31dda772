/*
 * Compose UI for the CV step of the profile wizard. UploadCVScreen collects three slices of
 * DocumentViewModel state and picks one of four bodies from the document state. With no document,
 * EmptyStateView starts JobsDocumentsActivity for a result and passes only an OK result to the
 * view model. With an uploaded or profile document, CVView shows its file name with a close icon
 * that calls removeDocument. A pending toast message is shown once and then reset in the view
 * model, and both navigation bars appear only when hideNavigation is false.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.R as TMGR
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.DocumentState
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.DocumentUploaded
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.DocumentViewModel
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.Loading
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.NoDocument
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.ProfileDocument
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.wrapper.model.Document
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The Scaffold content lambda below does not take the padding parameter, and this annotation
 * silences the lint warning about that.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun UploadCVScreen(
    modifier: Modifier = Modifier,
    viewModel: DocumentViewModel,
    onBackPress: () -> Unit,
) {
    // Each call collects a single DocumentState property with lifecycle awareness, so only a
    // change to that property recomposes what reads it.
    val document = viewModel.collectAsStateWithLifecycle(state = DocumentState::documentState)
    val toastMessage = viewModel.collectAsStateWithLifecycle(state = DocumentState::toastMessage)
    val hideNavigation = viewModel.collectAsStateWithLifecycle(state = DocumentState::hideNavigation)

    // This check runs on every recomposition, so resetting straight after showing the toast
    // consumes the message; while the value stays set, each recomposition would show it again.
    if (toastMessage.value !is Async.Uninitialized) {
        Toast.makeText(LocalContext.current, toastMessage.value(), Toast.LENGTH_SHORT)
            .show()
        viewModel.resetToastMessageState()
    }

    Scaffold(
        topBar = {
            if (hideNavigation.value == false) {
                TGTopAppBar(
                    title = stringResource(id = R.string.wizard_skills_title),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPress,
                        ) {
                            Icon(imageVector = Icons.Default.ArrowBack, null)
                        }
                    },
                )
            }
        },
        bottomBar = {
            if (hideNavigation.value == false) {
                WizardPageBottomBar(
                    onBackPress = onBackPress,
                )
            }
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) {
        // A DocumentUploaded with a null document, or a ProfileDocument with a null name, renders
        // an empty body; both other cases remove through the same view model call.
        when (val doc = document.value) {
            is DocumentUploaded -> doc.document?.let {
                CVView(fileName = it.fileName) {
                    viewModel.removeDocument()
                }
            }

            is ProfileDocument -> doc.documentName?.let {
                CVView(fileName = it) {
                    viewModel.removeDocument()
                }
            }

            is NoDocument -> EmptyStateView(
                processResult = viewModel::processDocumentActivityResult,
                modifier = modifier,
            )

            is Loading -> LoadingView()
        }
    }
}

/**
 * Empty state with a select button that opens the document picker activity and reports its result
 * through processResult.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    processResult: (ActivityResult) -> Unit,
) {
    val context = LocalContext.current
    // Read here because stringResource is composable and cannot be called inside the launcher
    // callback.
    val error = stringResource(R.string.error_generic)
    // Any result code other than RESULT_OK, including a cancel, shows the generic error toast and
    // is not forwarded.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { res ->
        if (res.resultCode == Activity.RESULT_OK) {
            processResult(res)
        } else {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Header()

        // Header stays at the Box's top start while this Column is centred over the same area, so
        // the two are layered rather than stacked.
        Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(id = R.drawable.vd_empty_state_cv), contentDescription = stringResource(id = R.string.desc_empty_state_cv_icon))
            Spacer(modifier = Modifier.padding(top = 16.dp))
            TGButtonPrimary(text = stringResource(id = R.string.select_cv), onClick = {
                val intent = Intent(context, JobsDocumentsActivity::class.java).apply {
                    // Restricts the intent to this app's own package.
                    setPackage(context.packageName)
                    // These keys and values are what the launched activity receives; changing them
                    // here changes what it is asked to show.
                    putExtra("document_type", Document.Type.CV)
                    putExtra("can_attach_documents", true)
                }
                launcher.launch(intent)
            })
        }
    }
}

/**
 * Full-size box with a 56dp spinner in the primary colour, centred.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .width(56.dp)
                .align(Alignment.Center),
            color = TangramTheme.colors.TGPrimary,
        )
    }
}

/**
 * Shows the selected file name in a card row with a close icon that calls removeDocument.
 */
@Composable
fun CVView(modifier: Modifier = Modifier, fileName: String, removeDocument: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header()
        TGBody(text = stringResource(id = R.string.selected_cv), modifier = Modifier.padding(top = 56.dp))
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // Weight 10 with fill false lets the card take at most the Column's remaining height
        // instead of forcing it to fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10f, fill = false)
                .background(TangramTheme.colors.TGCardFill),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name area weighs 9 and the close icon 1, both with fill false, so in a 300dp row
            // the name gets at most 270dp and the icon at most 30dp, and a long name cannot push
            // the icon out.
            Row(
                modifier = Modifier.weight(9f, fill = false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGIcon(
                    icon = R.drawable.vd_certificate_document,
                    contentDescription = stringResource(R.string.desc_document_icon),
                    modifier = Modifier.padding(8.dp),
                    tint = TangramTheme.colors.TGtextSecondary,
                )

                TGBody(text = fileName, modifier = Modifier.padding(vertical = 8.dp))
            }
            // Padding comes before clickable in the chain, so the 16dp end padding sits outside
            // the tappable area.
            TGIcon(
                icon = TMGR.drawable.icon_close,
                contentDescription = stringResource(R.string.desc_remove_document_icon),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f, fill = false)
                    .clickable(onClick = removeDocument),
                tint = TangramTheme.colors.TGtextSecondary,
            )
        }
    }
}

/**
 * Shared subtitle drawn at the top of both the empty and the selected views.
 */
@Composable
private fun Header(modifier: Modifier = Modifier) {
    TGBody(text = stringResource(R.string.wizard_cv_sub_title), modifier = modifier)
}
