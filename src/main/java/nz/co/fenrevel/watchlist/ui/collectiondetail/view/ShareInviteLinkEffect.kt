/*
 * Drives the UI from the share-invite-link result: success hides the loading dialog and shares the
 * URL with a collection name, error hides it and shows an error snackbar, and loading shows it.
 * The stored response is then reset in the view model at the end of every call.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse

@Instrumented
fun shareInviteLinkEffect(
    context: CollectionDetailFragment,
    shareInviteLinkResponse: State<Async<ShareLinkResponse>>,
    showLoadingDialog: MutableState<Boolean>,
    collectionResponse: State<Async<Collection?>>,
    collectionName: State<String>,
) {
    when (val response = shareInviteLinkResponse.value) {
        is Async.Success -> {
            showLoadingDialog.value = false
            // Falls back to the local name when the loaded collection or its name is missing
            val finalCollectionName = (collectionResponse.value as? Async.Success<Collection?>)?.invoke()?.name
                ?: collectionName.value
            // shareUrl comes from the success payload read through response().
            context.shareInviteLink(
                invitationUrl = response().shareUrl,
                collectionName = finalCollectionName,
            )
        }
        is Async.Error -> {
            showLoadingDialog.value = false
            context.showErrorSnackbar()
        }
        is Async.Loading -> {
            showLoadingDialog.value = true
        }
        is Async.Uninitialized -> Unit
    }
    // Runs for every state, Loading and Uninitialized included, so the stored response is cleared
    // each time this effect runs and a success or error is handled once.
    context.viewModel.resetShareInviteLinkResponse()
}
