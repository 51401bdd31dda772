/*
 * Turns UI events from listing screens into navigation or error messages on a given fragment. Each
 * NavigationEvent is matched against the FragmentNavigation cases and opens the matching activity,
 * fragment, web flow or share chooser; any case not handled here goes to the caller's
 * specificFragmentNavigation lambda. IntentNavigationEvent opens a system chooser, and ErrorEvent
 * shows a toast or a dialog, depending on its type. Every branch except Uninitialized needs the
 * fragment to be attached, because it reaches the host through requireActivity or requireContext.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.FullScreenPhotoViewerActivity
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.startActivityChooser
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment
import nz.co.fenrevel.fenrevel.fragment.MemberFeedbackFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.WebViewFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIErrorEventType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.CallingInteractionable
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil
import nz.co.fenrevel.fenrevel.widget.GenericDialog

import timber.log.Timber

class FragmentNavigationComponentImpl: CallingInteractionable {

    /**
     * Returns nothing; the result is a started screen, a shown message, a call to
     * specificFragmentNavigation, or no action for Uninitialized.
     */
    override fun executeUIEvents(
        uiEvent: UIEvent,
        fragment: Fragment,
        loginNavigator: LoginNavigator,
        specificFragmentNavigation: ((FragmentNavigation) -> Unit)
    ) {
        // requireActivity and requireContext throw IllegalStateException when the fragment is
        // detached; the catch at the end turns this into a log line, so an event that arrives late
        // is dropped instead of crashing the app. Any other IllegalStateException thrown inside a
        // branch is also swallowed this way, and the branch stops at that point.
        try {
            when (uiEvent) {
                is UIEvent.Uninitialized -> {
                    // NO-OP
                }
                is UIEvent.NavigationEvent -> {
                    val fragmentNavigation = uiEvent.fragmentNavigation
                    when (fragmentNavigation) {
                        is FragmentNavigation.LoginEvent -> {
                            loginNavigator.start(fragment.requireActivity(), fragmentNavigation.requestCode)
                        }
                        is FragmentNavigation.EnquiryEvent -> {
                            EnquiryFragment.startReportListing(fragment.requireActivity(), fragmentNavigation.listingId)
                        }
                        is FragmentNavigation.WebFlowRequireLoginEvent -> {
                            val origin = fragmentNavigation.webFlowOrigin
                            // Holds the resolved title text: only REPORT_LISTING and APPLY_JOB get
                            // a title, and any other origin gives an empty string.
                            val titleResId = when (origin) {
                                FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.REPORT_LISTING -> fragment.requireActivity().resources?.getString(R.string.title_report_listing)
                                FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.APPLY_JOB -> fragment.requireActivity().resources?.getString(
                                    R.string.homescreen_link_to_vertical_button_jobs)
                                else -> ""
                            }
                            // The boolean argument comes from the title, so an empty title from
                            // the else branch passes false with the empty string, while a real
                            // title such as the report-listing string passes true.
                            WebViewUtil.launchWebFlowDependsOnUserLogin(fragment.requireActivity(),
                                fragmentNavigation.url,
                                fragmentNavigation.webFlow,
                                titleResId!!.isNotBlank(), titleResId)
                        }
                        is FragmentNavigation.FullScreenMediaEvent -> {
                            // A null instavid360index is passed on as -1, so this call always
                            // receives an Int.
                            FullScreenPhotoViewerActivity.start(
                                fragment.requireActivity(),
                                fragmentNavigation.photos,
                                fragmentNavigation.index,
                                fragmentNavigation.media,
                                fragmentNavigation.instavid360index ?: -1,
                                fragmentNavigation.instavid360Media
                            )
                        }
                        is FragmentNavigation.WebFlowEvent -> {
                            // Opens the URL in a custom tab, not in the in-app WebViewFragment
                            // that the next case uses.
                            WebViewUtil.launchCustomTab(
                                fragment.requireActivity(),
                                fragmentNavigation.url,
                                true
                            )
                        }
                        is FragmentNavigation.WebViewFragment -> {
                            // The accent colour is resolved from the activity here, so the value
                            // passed in comes from the activity's own resources.
                            WebViewFragment.start(
                                fragment.requireActivity(),
                                fragmentNavigation.title,
                                fragmentNavigation.url,
                                true,
                                WebViewFragment::class.java,
                                ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    R.color.colorAccentAlias
                                )
                            )
                        }
                        is FragmentNavigation.OpenOtherListings -> {
                            // The search container is hosted inside SimpleFragmentActivity and is
                            // given the event's bundle as is.
                            SimpleFragmentActivity.start(fragment.requireContext(), StandardSearchContainerFragment::class.java, fragmentNavigation.bundle)
                        }
                        is FragmentNavigation.EmailEvent -> {
                            EmailFragment.start(fragment.requireActivity(), fragmentNavigation.listing)
                        }
                        is FragmentNavigation.FeedbackEvent -> {
                            MemberFeedbackFragment.start(fragment.requireContext(), fragmentNavigation.member, fragmentNavigation.photoUrl)
                        }
                        is FragmentNavigation.MemberProfileEvent -> {
                            // The profile always opens as a seller profile, whichever member the
                            // event carries.
                            MemberProfileFragment.start(fragment.requireContext(), fragmentNavigation.member, MemberProfileFragment.MemberType.SELLER)
                        }
                        is FragmentNavigation.OpenOtherMemberListings -> {
                            StandardSearchContainerFragment.start(fragment.requireContext(), fragmentNavigation.member)
                        }
                        is FragmentNavigation.StoreEvent -> {
                            StoreFragment.start(fragment.requireContext(), fragmentNavigation.storePath, null)
                        }
                        is FragmentNavigation.ListingEvent -> {
                            ListingFragment.start(fragment.requireActivity(), fragmentNavigation.listingId)
                        }
                        is FragmentNavigation.ShareListingEvent -> {
                            // The share body is a formatted string built from the listing title
                            // and the URL path; the title is also passed on its own as the first
                            // argument to shareText.
                            val intent = IntentNavigation.shareText(
                                fragmentNavigation.listingTitle,
                                fragment.requireActivity().resources.getString(
                                    R.string.share_listing_text,
                                    fragmentNavigation.listingTitle,
                                    fragmentNavigation.urlPath
                                )
                            )
                            startActivityChooser(
                                fragment.requireActivity(),
                                intent,
                                fragment.requireActivity().resources.getString(
                                    R.string.share_chooser_title
                                )
                            )
                        }
                        else -> {
                            // Every FragmentNavigation case not matched above ends up here, so
                            // screen-specific navigation can be added without changing this class.
                            specificFragmentNavigation(fragmentNavigation)
                        }
                    }
                }
                is UIEvent.IntentNavigationEvent -> {
                    val intentNavigation = uiEvent.intentNavigation

                    // The chooser title here is a fixed English string, while the share chooser
                    // above reads its title from resources.
                    startActivityChooser(
                        fragment.requireActivity(),
                        intentNavigation,
                        "Choose application"
                    )
                }
                is UIEvent.ErrorEvent -> {
                    val errorEventType = uiEvent.type
                    when (errorEventType) {
                        is UIErrorEventType.WatchlistError -> {
                            // ADD_REMOVE_ERROR and UNKNOWN both show the generic toast; only
                            // BID_ERROR opens a dialog.
                            when (errorEventType.type) {
                                UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR,
                                UIErrorEventType.WatchlistError.WatchlistErrorType.UNKNOWN -> {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        R.string.error_generic,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                                UIErrorEventType.WatchlistError.WatchlistErrorType.BID_ERROR -> {
                                    // The BID_ERROR dialog uses the remove-from-watchlist title
                                    // and the cannot-remove message, with a single OK button.
                                    val dialog = GenericDialog.newInstance(
                                        fragment.requireContext(), GenericDialog.DialogType.OK,
                                        fragment.resources.getString(R.string.listing_remove_from_watchlist),
                                        fragment.resources.getString(R.string.error_watchlist_cant_remove)
                                    )
                                    // The dialog is shown through childFragmentManager under the
                                    // tag dialogError, so it is tied to this fragment's lifecycle.
                                    dialog.show(
                                        fragment.childFragmentManager,
                                        "dialogError"
                                    )
                                }
                            }
                        }
                        is UIErrorEventType.JobApplyError -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.error_cannot_apply_via_advertiser,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        // GeneralError is matched by equality, not with is, so it is a single
                        // object; any other error type falls through to the empty else and shows
                        // nothing.
                        UIErrorEventType.GeneralError -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.error_generic,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        else -> {
                            // No Op
                        }
                    }

                }
            }
        } catch (e: IllegalStateException) {
           // The failure is only logged through Timber; the event is not retried.
           Timber.e("Fragment not attached to activity anymore.")
        }
    }
}
