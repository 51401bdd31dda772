/*
 * Opens the dialog for editing a favourite's email and push frequencies and turns its result into
 * a FavouriteResultType for the caller. String ids from the Compose side are parsed into typed
 * parameters, and the dialog is shown under a fixed tag. A fragment result listener, tied to the
 * given lifecycle owner, maps each UpdateFavouritesViewEvent to an error message or to an update,
 * delete or push-add result. A missing or unrecognised result produces no callback.
 */
package nz.co.fenrevel.fenrevel.feature.favourites

import android.content.Context
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favourites.updatefavourites.OnAddPushFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnError
import nz.co.fenrevel.favourites.updatefavourites.OnFavouritePushAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnPushFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.feature.favourites.compose.navigation.FavouritesExternalNavigationProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
class FavouritesNavigationProvider : FavouritesExternalNavigationProvider {

    override fun showUpdateFavouriteFrequencyDialog(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        favoriteId: String,
        favouriteOption: String,
        emailFrequency: Int,
        pushFrequency: Int,
        searchString: String,
        onFavouriteChangeCallback: (FavouriteResultType) -> Unit,
    ) {
        val dialogTag = "edit_favourite_dialog_tag"
        // If a fragment with this tag is already present, nothing is shown and no new listener is
        // registered, so repeated taps cannot stack dialogs.
        if (fragmentManager.findFragmentByTag(dialogTag) == null) {
            // favouriteOption and favoriteId must be decimal integer strings. toInt throws
            // NumberFormatException on input such as "12a", before any dialog appears.
            val params = UpdateFavouriteParams.FromNewFavourites(
                favouriteType = FavouriteType.fromInt(favouriteOption.toInt()),
                favouriteId = favoriteId.toInt(),
                emailFrequency = EmailFrequency.fromInt(emailFrequency),
                pushFrequency = PushFrequency.fromInt(pushFrequency),
                searchString = searchString
            )
            val fragment = UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(params).buildFragment()
            fragment.show(fragmentManager, dialogTag)
            // The listener only receives results while lifecycleOwner is at least STARTED and is
            // removed when it is destroyed. Registering again under the same key replaces the
            // earlier listener.
            fragmentManager.setFragmentResultListener("update_favourite_result", lifecycleOwner) { _, bundle ->
                fragmentManager.clearFragmentResult("update_favourite_result")
                // This yields null when the key is absent, and null falls through to the else
                // branch, so the callback is skipped.
                val result =
                    BundleCompat.getParcelable(bundle, "update_favourite_result", UpdateFavouritesViewEvent::class.java)
                (
                    when (result) {
                        // The first three failure events are matched by equality against their
                        // values, and the remaining branches are matched by type with is.
                        OnRemoveFavouriteFailed -> {
                            FavouriteResultType.Error(context.getString(R.string.favourite_problem_deleting))
                        }

                        OnUpdateFavouriteFailed -> {
                            FavouriteResultType.Error(context.getString(R.string.favourite_search_update_failed))
                        }

                        // A failed push add reuses the update-failed message.
                        OnAddPushFavouriteFailed -> {
                            FavouriteResultType.Error(context.getString(R.string.favourite_search_update_failed))
                        }

                        is OnError -> {
                            // Every OnError maps to the same "problem adding" message, and none of
                            // its fields are read.
                            FavouriteResultType.Error(context.getString(R.string.favourite_problem_adding))
                        }

                        is OnEmailFrequencyUpdated -> {
                            // The second argument is passed positionally as null, so an email
                            // update carries only the id and the new frequency.
                            FavouriteResultType.EmailFrequencyUpdate(
                                favouriteId = result.favouriteId,
                                null,
                                emailFrequency = result.emailFrequency
                            )
                        }

                        is OnFavouriteRemoved -> {
                            // Only the remove event dismisses the dialog here. The isAdded check
                            // skips a fragment that is no longer attached, and the state-loss
                            // variant permits dismissal after state has been saved.
                            if (fragment.isAdded) {
                                fragment.dismissAllowingStateLoss()
                            }
                            // The dismissal above happens before the callback runs, because the
                            // callback is only invoked on the value of the whole when expression.
                            FavouriteResultType.DeleteFavourite(null, favouriteId = result.favouriteId)
                        }

                        is OnFavouritePushAdded -> {
                            // Unlike the update branches, this result also carries the favourite
                            // type from the event.
                            FavouriteResultType.PushFrequencyAdd(
                                favouriteType = result.favouriteType,
                                favouriteId = result.favouriteId,
                                pushFrequency = result.pushFrequency
                            )
                        }

                        is OnPushFrequencyUpdated -> {
                            FavouriteResultType.PushFrequencyUpdate(
                                favouriteId = result.favouriteId,
                                pushFrequency = result.pushFrequency
                            )
                        }

                        else -> null
                    }
                )?.let(onFavouriteChangeCallback)
            }
        }
    }

    companion object

}
