/*
 * Compose UI for one wizard step where the user picks a CV, sees the chosen file, or removes it.
 * UploadCVScreen collects three slices of DocumentViewModel state and picks one body view from the
 * document state: an empty picker, a file card, or a spinner. EmptyStateView starts the documents
 * activity for a result and passes only successful results to the view model. The file card's
 * close icon calls removeDocument. Toast messages are shown once and then cleared through the view
 * model.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.ui

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentState
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentUploaded
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.Loading
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.NoDocument
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.ProfileDocument
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.wrapper.model.Document
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun UploadCVScreen(
    modifier: Modifier = Modifier,
    viewModel: DocumentViewModel,
    onBackPress: () -> Unit,
) {
    // Each collected slice is lifecycle-aware, so a change in any of them recomposes this screen.
    val document by viewModel.collectAsStateWithLifecycle(DocumentState::documentState)
    val toastMessage by viewModel.collectAsStateWithLifecycle(DocumentState::toastMessage)
    val hideNavigation by viewModel.collectAsStateWithLifecycle(DocumentState::hideNavigation)

    // This runs during composition, not in an effect. Without the reset call, every recomposition
    // while a message is set would show the toast again.
    if (toastMessage !is Async.Uninitialized) {
        Toast.makeText(LocalContext.current, toastMessage.invoke(), Toast.LENGTH_SHORT).show()
        viewModel.resetToastMessageState()
    }

    Scaffold(
        topBar = {
            if (hideNavigation == false) {
                TGTopAppBar(
                    title = stringResource(R.string.wizard_skills_title),
                    navigationIcon = {
                        IconButton(onClick = onBackPress) {
                            TGIcon(
                                id = nz.co.fenrevel.common.R.drawable.icon_close,
                                contentDescription = stringResource(id = android.R.string.cancel),
                                tint = TangramTheme.colors.TGtextSecondary,
                            )
                        }
                    },
                )
            }
        },
        bottomBar = {
            if (hideNavigation == false) {
                // The bottom bar's back action uses the same onBackPress as the close icon.
                WizardPageBottomBar(onBackPress)
            }
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) {
        // The delegated property is copied into a local so the branches can smart-cast it.
        // Delegated properties cannot be smart-cast directly.
        when (val state = document) {
            is NoDocument -> EmptyStateView(
                modifier = modifier,
                processResult = viewModel::processDocumentActivityResult,
            )

            is DocumentUploaded -> {
                // If the uploaded state carries no document, the content area renders nothing.
                state.document?.let {
                    CVView(
                        fileName = it.fileName,
                        removeDocument = viewModel::removeDocument,
                    )
                }
            }

            is ProfileDocument -> {
                // If the profile state has no document name, the content area is left empty, as in
                // the uploaded case.
                state.documentName?.let {
                    CVView(
                        fileName = it,
                        removeDocument = viewModel::removeDocument,
                    )
                }
            }

            is Loading -> LoadingView()
        }
    }
}

/**
 * Empty-state body that lets the user pick a CV from the documents activity. On success it hands
 * the activity result to processResult.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    processResult: (ActivityResult) -> Unit,
) {
    val context = LocalContext.current
    // The error text is resolved here because stringResource is composable and cannot be called
    // inside the result callback.
    val errorGeneric = stringResource(R.string.error_generic)
    // The launcher is remembered across recompositions. A RESULT_OK result is forwarded. Any other
    // code, including a cancel, shows the generic error toast instead.
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                RESULT_OK -> processResult(activityResult)
                else -> Toast.makeText(context, errorGeneric, Toast.LENGTH_SHORT).show()
            }
        }
    // The Box pins the Header to the top-start corner, while the Column below is centred on its
    // own.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Header()

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(id = R.drawable.vd_empty_state_cv),
                contentDescription = stringResource(R.string.desc_empty_state_cv_icon),
            )
            // The padding on an otherwise empty Spacer creates a 16dp gap between the image and
            // the button.
            Spacer(modifier = Modifier.padding(top = 16.dp))
            // The intent names the activity class and is limited to the app's own package. It also
            // carries the CV document type and a flag allowing documents to be attached.
            TGButtonPrimary(
                text = stringResource(R.string.select_cv),
                onClick = {
                    val intent = Intent(context, JobsDocumentsActivity::class.java)
                    intent.setPackage(context.packageName)
                    intent.putExtra("document_type", Document.Type.CV)
                    intent.putExtra("can_attach_documents", true)

                    launcher.launch(intent)
                },
            )
        }
    }
}

/**
 * Full-size area with a 56dp progress spinner in its centre, shown while the state is Loading.
 */
@Composable
fun LoadingView(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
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
 * Shows the header, a label and a card with the file name. Tapping the close icon calls
 * removeDocument.
 */
@Composable
fun CVView(
    modifier: Modifier = Modifier,
    fileName: String,
    removeDocument: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header()

        TGBody(
            modifier = Modifier
                .padding(top = 56.dp),
            text = stringResource(R.string.selected_cv),
        )
        Spacer(modifier = Modifier.padding(top = 16.dp))

        // The weight is used with fill=false, so the card takes at most its share of the column
        // height and can be shorter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10f, false)
                .background(TangramTheme.colors.TGCardFill),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name row and the close icon share the card width 9:1, both without fill. On a
            // 300dp card, a long file name gets at most 270dp and the icon keeps up to 30dp, so
            // the name cannot push the icon off screen.
            Row(
                modifier = Modifier.weight(9f, false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGIcon(
                    id = R.drawable.vd_certificate_document,
                    contentDescription = stringResource(id = R.string.desc_document_icon),
                    modifier = Modifier.padding(8.dp),
                    tint = TangramTheme.colors.TGtextSecondary,
                )
                TGBody(
                    modifier = Modifier.padding(vertical = 8.dp),
                    text = fileName,
                )
            }

            // The clickable modifier comes after the end padding, so the 16dp padding strip does
            // not respond to taps.
            TGIcon(
                id = nz.co.fenrevel.common.R.drawable.icon_close,
                contentDescription = stringResource(id = R.string.desc_remove_document_icon),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f, false)
                    .clickable(onClick = removeDocument),
                tint = TangramTheme.colors.TGtextSecondary,
            )
        }
    }
}

/**
 * Subtitle shared by the empty-state and selected-file views, so both show the same text at the
 * top.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
) {
    TGBody(
        modifier = modifier,
        text = stringResource(id = R.string.wizard_cv_sub_title),
    )
}
