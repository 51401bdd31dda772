/*
 * Fires the invite-friends intent at most once per caller-held flag, and only when auto-invite was
 * requested and the collection has loaded successfully.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
fun autoInviteEffect(
    shouldAutoInvite: Boolean?,
    hasTriggeredAutoInvite: MutableState<Boolean>,
    collectionResponse: State<Async<Collection?>>,
    viewModel: CollectionDetailViewModel,
) {
    // A null or false request counts as no, and Loading, Error or Uninitialized collection states
    // wait for a later call.
    if (shouldAutoInvite == true && hasTriggeredAutoInvite.value.not() && collectionResponse.value is Async.Success<*>) {
        // Set before the view model call, so any repeat call stops at the check above.
        hasTriggeredAutoInvite.value = true
        viewModel.userIntentInviteFriends()
    }
}
