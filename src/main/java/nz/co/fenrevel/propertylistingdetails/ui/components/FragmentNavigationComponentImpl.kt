/*
 * Handles one UIEvent for a fragment. Navigation events are matched case by case to login, the
 * full-screen media viewer, a share chooser, the member profile or the property navigator. Intent
 * events open a chooser. Error events show either a dialog or a short toast. Each branch reaches
 * the Activity or Context through the fragment's require calls, and one catch around the whole
 * dispatch logs and drops the event when those calls fail. Navigations with no case of their own
 * go to the caller's specificFragmentNavigation callback.
 */
package nz.co.fenrevel.propertylistingdetails.ui.components

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.extensions.startActivityChooser
import nz.co.fenrevel.wrapper.model.ListingPhotos
import timber.log.Timber

@Instrumented
internal class FragmentNavigationComponentImpl : FragmentNavigationComponent {

    /**
     * When propertyNavigator is null, every event that goes through it is silently dropped instead
     * of failing.
     */
    override fun executeUIEvents(
        uiEvent: UIEvent,
        fragment: Fragment,
        loginNavigator: LoginNavigator,
        propertyNavigator: PropertyListingDetailsNavigator?,
        memberProfileNavigation: MemberProfileNavigation,
        loginLauncher: ActivityResultLauncher<Intent>?,
        specificFragmentNavigation: (navigation: FragmentNavigation) -> Unit
    ) {
        // fragment may be detached from its Activity
        // let's not crash and just return from this
        try {
            // Uninitialized and any event type not matched below do nothing.
            when (uiEvent) {
                is UIEvent.Uninitialized -> Unit
                is UIEvent.NavigationEvent -> {
                    when (val navigation = uiEvent.fragmentNavigation) {

                        is FragmentNavigation.LoginEvent -> {
                            // With a launcher, the request code travels as the "result_data" extra
                            // and the result comes back through the Activity Result API. Without
                            // one, the login navigator starts login itself with the request code.
                            if (loginLauncher != null) {
                                val intent: Intent = loginNavigator.getLoginIntent(fragment.requireActivity())
                                intent.putExtra("result_data", navigation.requestCode)
                                loginLauncher.launch(intent)
                            } else {
                                loginNavigator.start(fragment.requireActivity(), navigation.requestCode)
                            }
                        }

                        is FragmentNavigation.EnquiryEvent -> {
                            // This event opens the report-listing flow for the listing id.
                            propertyNavigator?.navigateToReportListing(
                                fragment.requireActivity(),
                                navigation.listingId
                            )
                        }

                        is FragmentNavigation.WebFlowRequireLoginEvent -> {
                            // Only the report-listing and apply-job origins have a title resource;
                            // any other origin passes an empty title.
                            val title: String = when (navigation.webFlowOrigin) {
                                FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.REPORT_LISTING -> fragment.requireActivity().resources.getString(
                                    R.string.title_report_listing
                                )
                                FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.APPLY_JOB -> fragment.requireActivity().resources.getString(
                                    R.string.homescreen_link_to_vertical_button_jobs
                                )
                                else -> ""
                            }

                            // The whole navigation object is passed along with the resolved title,
                            // so the navigator still sees the origin and its other fields.
                            propertyNavigator?.navigateToWebFlowRequireLogin(
                                fragment.requireActivity(),
                                navigation,
                                title
                            )
                        }

                        // The viewer takes one album: the photos, with the 360 spinner placed at its
                        // index when it is enabled.
                        is FragmentNavigation.FullScreenMediaEvent -> FullScreenPhotoViewerActivity.start(
                            fragment.requireContext(),
                            MediaAlbum(
                                navigation.photos.map<ListingPhotos, ListingMedia> { photo ->
                                    photo.value.let { PhotoMedia(it.photoId.toString(), it.thumbnail, it.large, it.list, it.gallery, it.medium, it.fullSize) }
                                }.toMutableList().apply {
                                    // The 360 item goes at instavid360index, or at 1 when that is
                                    // null, clamped to 0..size. With 5 photos, 9 lands at 5 (the
                                    // end), null lands at 1 and -2 lands at 0; with no photos it
                                    // goes at 0. The item is skipped when the flag is off or the
                                    // media is null. The last argument to start is true exactly
                                    // when navigation.media is non-null.
                                    navigation.instavid360Media?.takeIf { navigation.isInstavid360Enabled }
                                        ?.let { add((navigation.instavid360index ?: 1).coerceIn(0, size), it) }
                                }
                            ),
                            navigation.index,
                            navigation.media,
                            navigation.media != null
                        )

                        is FragmentNavigation.WebFlowEvent -> propertyNavigator?.navigateToWebFlow(
                            fragment.requireActivity(),
                            navigation
                        )

                        is FragmentNavigation.WebViewFragment -> propertyNavigator?.navigateToWebViewFragment(
                            fragment.requireActivity(),
                            navigation
                        )

                        is FragmentNavigation.OpenOtherListings -> propertyNavigator?.navigateToOtherListings(
                            navigation,
                            fragment.requireActivity()
                        )

                        is FragmentNavigation.EmailEvent -> propertyNavigator?.navigateToEmailFragment(
                            fragment.requireActivity(),
                            navigation.listing
                        )

                        is FragmentNavigation.FeedbackEvent -> propertyNavigator?.navigateToMemberFeedback(
                            fragment.requireActivity(),
                            navigation
                        )

                        is FragmentNavigation.MemberProfileEvent -> memberProfileNavigation.start(fragment.requireActivity(), navigation.member, MemberType.SELLER)

                        is FragmentNavigation.OpenOtherMemberListings -> propertyNavigator?.navigateToOtherMemberListings(fragment.requireActivity(), navigation)

                        is FragmentNavigation.StoreEvent -> propertyNavigator?.navigateToStore(fragment.requireActivity(), navigation)

                        is FragmentNavigation.ListingEvent -> {
                            propertyNavigator?.navigateToListing(
                                fragment.requireActivity(),
                                navigation
                            )
                        }
                        is FragmentNavigation.ShareListingEvent -> {
                            // Builds a plain-text share intent from the event's title and text and
                            // wraps it in a chooser whose title comes from resources.
                            fragment.requireActivity().startActivityChooser(
                                IntentNavigation.shareText(
                                    navigation.title,
                                    navigation.text
                                ),
                                fragment.requireActivity().resources.getString(R.string.share_chooser_title)
                            )
                        }
                        else -> specificFragmentNavigation(navigation)
                    }
                }
                is UIEvent.IntentNavigationEvent -> {
                    // The intent arrives ready-made in the event. Here the chooser title is a
                    // fixed literal, not a string resource.
                    fragment.requireActivity().startActivityChooser(uiEvent.intentNavigation, "Choose application")
                }
                is UIEvent.ErrorEvent -> {
                    // Watchlist bid errors get a dialog, and every other error gets a short toast.
                    when (val errorType = uiEvent.type) {
                        is UIErrorEventType.WatchlistError -> {
                            when (errorType.type) {
                                UIErrorEventType.WatchlistError.WatchlistErrorType.BID_ERROR -> {
                                    val dialog = GenericDialog.newInstance(
                                        fragment.requireContext(),
                                        GenericDialog.DialogType.OK,
                                        fragment.resources.getString(nz.norbenex.R.string.listing_remove_from_watchlist),
                                        fragment.resources.getString(R.string.error_watchlist_cant_remove)
                                    )
                                    // Shown on the child fragment manager, so the dialog belongs
                                    // to this fragment rather than to its Activity.
                                    dialog.show(
                                        fragment.childFragmentManager,
                                        "dialogError"
                                    )
                                }
                                // Both remaining watchlist error types share the generic error
                                // toast.
                                UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR,
                                UIErrorEventType.WatchlistError.WatchlistErrorType.UNKNOWN -> {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        R.string.error_generic,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        is UIErrorEventType.JobApplyError -> {
                            // Apply errors always show the same advertiser message; no details
                            // from the event are used.
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.error_cannot_apply_via_advertiser,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // GeneralError is matched as a single object, while the other two error
                        // cases are matched with type checks.
                        UIErrorEventType.GeneralError -> {
                            Toast.makeText(fragment.requireContext(), R.string.error_generic, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                else -> Unit
            }
        } catch (e: IllegalStateException) {
            // requireActivity and requireContext throw IllegalStateException once the fragment is
            // detached, and the event is then dropped after this log line. An
            // IllegalStateException thrown by any navigator or launcher call inside the dispatch
            // ends up here in the same way.
            Timber.e("Fragment not attached to activity anymore.")
        }
    }
}
