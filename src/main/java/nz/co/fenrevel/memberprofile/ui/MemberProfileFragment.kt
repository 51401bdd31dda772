/*
 * Shows a member's profile screen whose content comes from MemberProfileViewModel. Dependencies
 * are injected in onAttach and the view model is created in onCreate. onViewCreated wires
 * observers and click handlers, and onStart then calls viewModel.init with the values read from
 * the arguments. Each view update arrives through LiveData observed on the view lifecycle, so
 * observers end with the view, and the binding is dropped in onDestroyView. Menu actions and the
 * favourite dialog call back into the view model, whose result streams drive snackbars, login, the
 * favourite dialog and the menu icon.
 */
package nz.co.fenrevel.memberprofile.ui

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.component.shimmer.ShimmerLayout
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.fenrevel.component.SingleLayoutAdapter
import nz.co.fenrevel.fenrevel.databinding.MemberProfileFragmentBinding
import nz.co.fenrevel.fenrevel.databinding.StoreHelpPageListItemBinding
import nz.co.fenrevel.fenrevel.util.AnimationUtil
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.memberprofile.R
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.memberprofile.api.navigation.StorePageNavigation
import nz.co.fenrevel.memberprofile.di.getMemberProfileComponent
import nz.co.fenrevel.memberprofile.navigation.MemberProfileExternalNavigation
import nz.co.fenrevel.memberprofile.ui.util.SnackbarUtil
import nz.co.fenrevel.memberprofile.ui.util.ToolbarUtil
import nz.co.fenrevel.navigation.SupportsToolbar
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * A member's profile: their details, feedback counts, recent activity and, for stores, their
 * store pages. Opened by [MemberProfileNavigation] with the "member", "memberId", "member_type"
 * and "store_pages" arguments; with neither member nor id it is the logged-in member's own.
 */
class MemberProfileFragment : Fragment(), SupportsToolbar {

    @Inject lateinit var viewModelFactory: ViewModelFactory<MemberProfileViewModel>
    @Inject lateinit var snackbarErrorActionHandler: SnackbarErrorActionHandler
    @Inject lateinit var memberProfileAnalytics: MemberProfileAnalytics
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var memberFeedbackNavigator: MemberFeedbackNavigator
    @Inject lateinit var memberProfileNavigation: MemberProfileNavigation
    @Inject lateinit var memberProfileExternalNavigation: MemberProfileExternalNavigation
    @Inject lateinit var updateFavouriteFrequencyDialogNavigation: UpdateFavouriteFrequencyDialogNavigation
    /**
     * Receives the binding in onDestroyView, just before the fragment drops its own reference to
     * it.
     */
    @Inject lateinit var leakListener: MemberProfileLeakListener
    @Inject lateinit var storePageNavigation: StorePageNavigation

    /**
     * Set in onCreate; every later callback depends on that having run.
     */
    private lateinit var viewModel: MemberProfileViewModel

    /**
     * Non-null only between onViewCreated and onDestroyView; code that can run outside that window
     * reads _binding directly, as setCanGoBack does.
     */
    private var _binding: MemberProfileFragmentBinding? = null
    private val binding: MemberProfileFragmentBinding
        get() = _binding ?: throw IllegalStateException("The binding is only available while the view exists")

    /**
     * Starts true and holds the last value passed to setCanGoBack, so onViewCreated can apply it
     * even if it arrived before the view existed.
     */
    private var canGoBack = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreate, means viewModelFactory is already set when the view
        // model is created.
        getMemberProfileComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are never called.
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same instance survives a configuration change and its
        // LiveData values replay to the observers of the new view.
        viewModel = ViewModelProvider(this, viewModelFactory)[MemberProfileViewModel::class.java]
    }

    /**
     * Only inflates; the binding is made from this view in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.member_profile_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MemberProfileFragmentBinding.bind(view)

        // The member type argument is required: if it is missing, the cast of null to a non-null
        // MemberType throws.
        val memberType = requireArguments().getSerializable(ARG_MEMBER_TYPE) as MemberType

        binding.toolbar.apply {
            // Because this when is used as a value, it must cover all five MemberType values, so
            // adding a type forces a title to be chosen here.
            title = when (memberType) {
                MemberType.SELLER -> getString(R.string.member_profile_about_the_seller)
                MemberType.BUYER -> getString(R.string.member_profile_about_the_buyer)
                MemberType.MEMBER -> getString(R.string.member_profile_about_the_member)
                MemberType.MYSELF -> getString(R.string.member_profile_my_profile)
                MemberType.STORE -> getString(R.string.member_profile_about_the_store)
            }

            // Uses the stored canGoBack, which setCanGoBack may have changed before the view was
            // created.
            ToolbarUtil.enableNavigationToolbar(this, canGoBack, requireActivity())
            ToolbarUtil.enableMenu(this, this@MemberProfileFragment)
        }

        // One shared group keeps every placeholder shimmer in step.
        val group = ShimmerGroup()
        binding.apply {
            firstNameTextViewShimmerLayout.shimmerGroup = group
            locationTextViewShimmerLayout.shimmerGroup = group
            totalPositiveTextViewShimmerLayout.shimmerGroup = group
            uniquePositiveTextViewShimmerLayout.shimmerGroup = group
            totalNeutralTextViewShimmerLayout.shimmerGroup = group
            totalNegativeTextViewShimmerLayout.shimmerGroup = group
            uniqueNegativeTextViewShimmerLayout.shimmerGroup = group
            lastLoggedInTextViewShimmerLayout.shimmerGroup = group
            accountActivityTextViewShimmerLayout.shimmerGroup = group

            // Stores have no personal details.
            if (memberType == MemberType.STORE) {
                firstNameGroup.isVisible = false
                recentActivityGroup.isVisible = false
                occupationGroup.isVisible = false
                aboutMeGroup.isVisible = false
                favouriteQuoteGroup.isVisible = false
            }
        }

        // Every observer below is registered against viewLifecycleOwner, so each recreated view
        // registers them again and receives the latest values the view model already holds.
        viewModel.onApiError.observeNonNull {
            snackbarErrorActionHandler.handle(requireActivity(), it.response, it.throwable, requireView())
        }

        viewModel.profilePhotoUrl.observeNonNull {
            // Glide.with(this) ties the image request to this fragment's lifecycle, and circleCrop
            // crops the photo to a circle.
            Glide.with(this)
                .load(it)
                .circleCrop()
                .into(binding.profilePhotoImageView)
        }

        viewModel.nickname.observeNonNull {
            binding.nicknameTextView.text = it
        }

        viewModel.feedback.observeNonNull {
            // The feedback comes only after the member is loaded.
            val member = viewModel.member!!

            // Stores with fewer than 10 unique ratings show a "new" label instead of counts.
            if (memberType == MemberType.STORE && (member.uniquePositive + member.uniqueNegative) < 10) {
                // Example: uniquePositive 6 and uniqueNegative 3 sum to 9, which is below 10, so
                // the label shows; 7 and 3 reach 10, so the counts show.
                binding.feedbackTextView.setText(R.string.new_to_trade_me)
            } else {
                // This spannable is built against the text view and is appended below without its
                // first and last characters, so it must be at least two characters long or
                // subSequence throws.
                val originalFeedbackSpannable = FeedbackUtil.getFeedbackSpannable(binding.feedbackTextView, member)

                // The result is the observed feedback text, then the five-character separator "  |
                // " in the divider colour, then the trimmed counts spannable.
                val finalText = SpannableStringBuilder()
                    .append(it)
                    .also { spannableStringBuilder ->
                        val spanPoint = spannableStringBuilder.length
                        // spanPoint marks where the separator starts, so the colour span covers
                        // only its five characters; with INCLUSIVE_EXCLUSIVE, the counts appended
                        // at its end stay uncoloured.
                        spannableStringBuilder.append("  |  ")
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), nz.co.fenrevel.fenrevel.R.color.divider)),
                            spanPoint,
                            spannableStringBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    .append(originalFeedbackSpannable.subSequence(1, originalFeedbackSpannable.length - 1))

                binding.feedbackTextView.text = finalText
            }
        }

        // Each of these four flags shows or hides its view directly, with no shimmer involved.
        viewModel.isInTrade.observeNonNull { binding.inTradeTextView.isVisible = it }
        viewModel.isTopSeller.observeNonNull { binding.topSellerTextView.isVisible = it }
        viewModel.isAddressVerified.observeNonNull { binding.addressVerifiedTextView.isVisible = it }
        viewModel.showListings.observeNonNull { binding.listingsCell.isVisible = it }

        binding.listingsCell.setOnClickListener {
            // The cell shows only once the member is loaded.
            memberProfileExternalNavigation.startSearchContainer(requireContext(), viewModel.member!!)
        }

        // First name, location, activity and the feedback counts go through setText, which fades
        // out their shimmer; nickname, member number and member since have no shimmer and are set
        // directly.
        viewModel.firstName.observeNonNull {
            setText(binding.firstNameTextViewShimmerLayout, binding.firstNameTextView, it)
        }

        viewModel.memberNumber.observeNonNull { binding.memberNumberTextView.text = it }

        viewModel.location.observeNonNull {
            setText(binding.locationTextViewShimmerLayout, binding.locationTextView, it)
        }

        viewModel.memberSince.observeNonNull { binding.memberSinceTextView.text = it }

        viewModel.recentListingCount.observeNonNull {
            // getQuantityString picks the plural form from the count and also formats the count
            // in, so 1 gets the singular wording and 3 the plural.
            setText(
                binding.accountActivityTextViewShimmerLayout,
                binding.accountActivityTextView,
                resources.getQuantityString(R.plurals.member_profile_listings, it, it)
            )
        }

        viewModel.lastLoggedIn.observeNonNull {
            setText(binding.lastLoggedInTextViewShimmerLayout, binding.lastLoggedInTextView, it)
        }

        viewModel.showPublicProfile.observeNonNull { binding.publicProfileGroup.isVisible = it }

        binding.feedbackLayout.setOnClickListener {
            // Clicks before the member has loaded are ignored.
            val member = viewModel.member ?: return@setOnClickListener
            // The photo URL is read as it stands now, so it may still be null if no photo has
            // arrived.
            memberFeedbackNavigator.start(requireContext(), member, viewModel.profilePhotoUrl.value)
        }

        // The total counts use plain formatted strings, while the unique counts use plural forms.
        viewModel.totalPositive.observeNonNull {
            setText(
                binding.totalPositiveTextViewShimmerLayout,
                binding.totalPositiveTextView,
                getString(R.string.member_profile_positive, it)
            )
        }

        viewModel.uniquePositive.observeNonNull {
            setText(
                binding.uniquePositiveTextViewShimmerLayout,
                binding.uniquePositiveTextView,
                resources.getQuantityString(R.plurals.member_profile_unique, it, it)
            )
        }

        viewModel.totalNeutral.observeNonNull {
            setText(
                binding.totalNeutralTextViewShimmerLayout,
                binding.totalNeutralTextView,
                getString(R.string.member_profile_neutral, it)
            )
        }

        viewModel.totalNegative.observeNonNull {
            setText(
                binding.totalNegativeTextViewShimmerLayout,
                binding.totalNegativeTextView,
                getString(R.string.member_profile_negative, it)
            )
        }

        viewModel.uniqueNegative.observeNonNull {
            setText(
                binding.uniqueNegativeTextViewShimmerLayout,
                binding.uniqueNegativeTextView,
                resources.getQuantityString(R.plurals.member_profile_unique, it, it)
            )
        }

        // A null or empty value hides the section.
        viewModel.occupation.observe(viewLifecycleOwner) {
            // These three use observe rather than observeNonNull, because a null value must still
            // reach this block to clear the text and collapse the group.
            binding.occupationGroup.isVisible = !TextUtils.isEmpty(it)
            binding.occupationTextView.text = it
        }

        viewModel.aboutMe.observe(viewLifecycleOwner) {
            binding.aboutMeGroup.isVisible = !TextUtils.isEmpty(it)
            binding.aboutMeTextView.text = it
        }

        viewModel.favouriteQuote.observe(viewLifecycleOwner) {
            binding.favouriteQuoteGroup.isVisible = !TextUtils.isEmpty(it)
            binding.favouriteQuoteTextView.text = it
        }

        // Each emission with pages builds a new adapter, so the list always shows the latest pages
        // and nothing from an earlier emission stays attached.
        viewModel.storePages.observe(viewLifecycleOwner) { storePages ->
            if (storePages.isNullOrEmpty()) {
                binding.headerConstraintLayout.elevation = 0.0f
                AnimationUtil.animateViewVisibility(binding.storeHelpLayout, false, 500)
            } else {
                binding.headerConstraintLayout.elevation =
                    resources.getDimensionPixelSize(nz.co.fenrevel.fenrevel.R.dimen.account_profile_card_elevation).toFloat()

                // The binder runs once for each row; each row's click opens the store page bound
                // to that row.
                binding.storeHelpRecyclerView.adapter = SingleLayoutAdapter(
                    R.layout.store_help_page_list_item,
                    storePages
                ) { itemView, storePage, shouldHideDivider ->
                    val storeHelpPageListItemBinding = StoreHelpPageListItemBinding.bind(itemView)
                    storeHelpPageListItemBinding.storePageTitleTextView.text = storePage.heading
                    itemView.setOnClickListener {
                        storePageNavigation.startStorePage(requireContext(), storePage)
                    }
                    // Only the divider under the last row is hidden.
                    storeHelpPageListItemBinding.bottomDividerView.isVisible = !shouldHideDivider
                }
                // A RecyclerView lays out nothing until it has both an adapter and a layout
                // manager, so both are set before the section is shown.
                binding.storeHelpRecyclerView.layoutManager = LinearLayoutManager(requireContext())

                AnimationUtil.animateViewVisibility(binding.storeHelpLayout, true, 500)
            }
        }

        // The request code comes back through onActivityResult, which hands it to
        // handleLoginActivityResult so the view model can tell which request the login was
        // answering.
        viewModel.loginRequired.observeNonNull {
            loginNavigator.start(requireActivity(), it.requestCode)
        }

        viewModel.isFavourite.observeNonNull {
            // Rebuilding the menu makes onCreateOptionsMenu run again and pick the heart icon that
            // matches the new value.
            requireActivity().invalidateOptionsMenu()
        }

        viewModel.showFavouriteOptions.observeNonNull {
            // showAddToFavouriteDialog itself ignores a repeat while the dialog is already
            // showing.
            showAddToFavouriteDialog()
        }

        viewModel.addFavouriteSucceeded.observeNonNull {
            // Only adding a favourite is tracked, and no screen name is sent with it.
            memberProfileAnalytics.trackSaveMemberEvent(null)
            SnackbarUtil.showSnackbar(view, R.string.added_to_favourites)
        }

        viewModel.removeFavouriteSucceeded.observeNonNull {
            SnackbarUtil.showSnackbar(view, R.string.favourite_seller_deleted)
        }

        viewModel.onFavouriteError.observeNonNull {
            SnackbarUtil.showSnackbar(view, R.string.favourite_search_update_failed)
        }

        viewModel.blacklistSucceeded.observeNonNull {
            // Reads the nickname with !!, so the member must be loaded by the time a blacklist
            // succeeds; the snackbar action opens the blacklist screen.
            SnackbarUtil.showActionSnackbar(
                view,
                getString(R.string.blacklist_added, viewModel.member!!.nickname),
                R.string.blacklist_view_action
            ) {
                memberProfileExternalNavigation.startBlackList(requireContext())
            }
        }
    }

    /**
     * This runs on every start, not just the first, so init is called again with the same
     * arguments whenever the fragment comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()

        val args = requireArguments()
        val memberType = args.getSerializable(ARG_MEMBER_TYPE) as MemberType
        // The member is optional: the id and logged-in entry points never put it.
        val member = args.getParcelable<Parcelable>(ARG_MEMBER) as? Member

        // An explicit member id wins; otherwise the id comes from the member, and 0 is passed for
        // the logged-in member's own profile.
        val memberId = args.getInt(ARG_MEMBER_ID, member?.memberId?.toInt() ?: 0)
        // Null when the store pages argument is absent.
        val storePages: ArrayList<StorePage>? = args.getParcelableArrayList(ARG_STORE_PAGES)

        // Example: a member with memberId 42 and no explicit id gives 42; with neither a member
        // nor an id, the view model receives 0.
        viewModel.init(memberType, memberId, storePages, AndroidResourceResolver(requireContext()))
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val args = requireArguments()

        // Someone else's profile offers favourite and blacklist actions; one's own offers editing.
        if (args.containsKey(ARG_MEMBER) || args.containsKey(ARG_MEMBER_ID)) {
            inflater.inflate(R.menu.menu_member, menu)
            val menuItem = menu.findItem(R.id.menuAddToFavourites)
            // A null isFavourite, meaning not yet known, counts as not favourite and shows the
            // plus icon.
            menuItem.setIcon(
                if (viewModel.isFavourite.value == true) {
                    nz.co.fenrevel.fenrevel.R.drawable.heart_tick
                } else {
                    nz.co.fenrevel.fenrevel.R.drawable.heart_plus
                }
            )
        } else {
            inflater.inflate(R.menu.menu_my_profile, menu)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the click as handled; any other item falls through to the default
        // handling.
        return when (item.itemId) {
            R.id.editMenuItem -> {
                memberProfileExternalNavigation.startMyDetails(requireActivity())
                true
            }
            R.id.menuAddToFavourites -> {
                viewModel.addOrRemoveFavourite()
                true
            }
            R.id.addToBlacklistMenuItem -> {
                viewModel.addToBlacklist()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showAddToFavouriteDialog() {
        // A dialog already shown under this tag suppresses a second one.
        if (parentFragmentManager.findFragmentByTag(ADD_FAVOURITE_DIALOG_TAG) != null) return

        // memberNumber must already hold a numeric string: !! throws when it is null, and toInt
        // throws NumberFormatException when it isn't a number. The Store is created only to carry
        // that id.
        val favouriteParams = UpdateFavouriteParams.ForSeller(
            Store().apply { memberId = viewModel.memberNumber.value!!.toInt() }, FavouriteType.SELLER
        )

        // The result listener is registered before the dialog shows, so no result is missed.
        setFragmentResultListener(UPDATE_FAVOURITE_RESULT_KEY) { _, bundle ->
            (bundle[UPDATE_FAVOURITE_RESULT_KEY] as? UpdateFavouritesViewEvent)
                ?.let { viewModel.processUpdateFavouritesResult(it) }
        }
        // The dialog is shown on the same parent manager that the result listener above is
        // registered with, so a result it posts there under the key reaches that listener.
        // Registering again for the same key replaces the earlier listener.
        updateFavouriteFrequencyDialogNavigation.buildDialog(favouriteParams)
            .show(parentFragmentManager, ADD_FAVOURITE_DIALOG_TAG)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancelled login, leaves the view model untouched.
        super.onActivityResult(requestCode, resultCode, data)

        // Result code returned by the login screen
        if (resultCode == LoginActivity.RESULT_LOGGED_IN) viewModel.handleLoginActivityResult(requestCode)
    }

    override fun setCanGoBack(canGoBack: Boolean) {
        this.canGoBack = canGoBack

        // Stored before the view exists and applied when it is created.
        val binding = _binding ?: return
        // When the view already exists, the toolbar is updated at once rather than waiting for the
        // next onViewCreated.
        ToolbarUtil.enableNavigationToolbar(binding.toolbar, canGoBack, requireActivity())
    }

    /**
     * Nothing is sent on it, so the status bar colour stays the host's.
     */
    override val statusBarColor: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * The binding is handed to the leak listener before the reference is cleared. Clearing it
     * keeps the destroyed views from staying referenced by this fragment, which can outlive its
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        leakListener.watchRef(_binding, "MemberProfileFragment binding")
        _binding = null
    }

    /**
     * Swaps a shimmer placeholder for its text view once the data arrives.
     */
    private fun setText(shimmerLayout: ShimmerLayout, textView: TextView, text: String) {
        // The text is set first, so the text view already has content when it fades in over the
        // shimmer.
        textView.text = text
        AnimationUtil.animateViewVisibility(shimmerLayout, false)
        AnimationUtil.animateViewVisibility(textView, true)
    }

    /**
     * Observers registered with this never run for a null value, so their blocks can treat the
     * argument as non-null.
     */
    private fun <T> LiveData<T>.observeNonNull(onChanged: (T) -> Unit) {
        observe(viewLifecycleOwner) { value -> value?.let(onChanged) }
    }

    companion object {
        /**
         * onViewCreated, onStart and onCreateOptionsMenu read these argument keys, and buildIntent
         * writes the member and member type under the same names.
         */
        private const val ARG_MEMBER = "member"
        private const val ARG_MEMBER_ID = "memberId"
        private const val ARG_MEMBER_TYPE = "member_type"
        private const val ARG_STORE_PAGES = "store_pages"
        /**
         * The tag that showAddToFavouriteDialog checks before it shows the dialog again.
         */
        private const val ADD_FAVOURITE_DIALOG_TAG = "add_favourite_dialog_tag"
        /**
         * Used both as the result key and as the bundle entry that holds the
         * UpdateFavouritesViewEvent.
         */
        private const val UPDATE_FAVOURITE_RESULT_KEY = "update_favourite_result"

        /**
         * An intent for SimpleFragmentActivity showing [member]'s profile as [memberType], with the
         * extras FenreVelMemberProfileNavigation starts it with; for callers that launch it for a
         * result.
         */
        fun buildIntent(context: Context, member: Member, memberType: MemberType): Intent =
            Intent(context, SimpleFragmentActivity::class.java).apply {
                // The member and member type go under the same keys that the fragment reads from
                // its arguments.
                putExtra("fragment_class_to_attach", MemberProfileFragment::class.java)
                putExtra(ARG_MEMBER, member)
                putExtra(ARG_MEMBER_TYPE, memberType)
                putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            }
    }
}
