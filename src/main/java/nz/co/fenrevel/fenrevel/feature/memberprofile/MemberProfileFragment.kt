/*
 * Shows the profile screen for a member, buyer, seller, store or the signed-in user, filled from a
 * fragment-scoped MemberProfileViewModel. The companion's start functions put the member type, a
 * member or member ID, and store pages into an intent for SimpleFragmentActivity. onStart reads
 * those arguments back and hands them to viewModel.init, then records a screen view.
 * onActivityCreated sets the toolbar and subscribes to the view model's LiveData, swapping shimmer
 * placeholders for text as values arrive. Menu actions, the favourites dialog and the login result
 * all go back to the view model, whose outputs this fragment observes.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragmentArgumentsBuilder
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouriteParams
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.navigation.SupportsToolbar
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.component.SingleLayoutAdapter
import nz.co.fenrevel.fenrevel.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.component.shimmer.ShimmerLayout
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MemberProfileFragmentBinding
import nz.co.fenrevel.fenrevel.databinding.StoreHelpPageListItemBinding
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment.MemberType.BUYER
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment.MemberType.MEMBER
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment.MemberType.MYSELF
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment.MemberType.SELLER
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment.MemberType.STORE
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.AnimationUtil
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.viewBinding
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.util.FavouriteType

class MemberProfileFragment : BaseFragment(), SupportsToolbar {

    /**
     * Filled by inject() from the application component; viewModelFactory is read in onCreate, so
     * injection must be done by then.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<MemberProfileViewModel>
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var errorManager: WrapperErrorManager
    @Inject lateinit var accountNavigator: AccountNavigator
    @Inject lateinit var memberFeedbackNavigator: MemberFeedbackNavigator
    @Inject lateinit var loginNavigator: LoginNavigator

    private lateinit var viewModel: MemberProfileViewModel
    /**
     * Bound lazily to requireView(), so it can only be used while the fragment has a view;
     * setCanGoBack checks for a view before touching it.
     */
    private val binding: MemberProfileFragmentBinding by viewBinding { MemberProfileFragmentBinding.bind(requireView()) }

    /**
     * Stored so a value passed to setCanGoBack before the view exists is still applied when
     * onActivityCreated sets up the toolbar.
     */
    private var canGoBack = true

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the view is built; this fragment sets up its own binding.toolbar in
        // onActivityCreated.
        noToolbar = true

        // Scoped to this fragment, so the same view model instance and its LiveData survive
        // configuration changes and later onStart calls.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MemberProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.member_profile_fragment, container, false)

    @SuppressLint("NewApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every companion start path puts this extra; if it is missing or of another type, the
        // cast throws.
        val memberType = requireArguments().get(ARG_MEMBER_TYPE) as MemberType

        binding.toolbar.apply {
            // The when covers every MemberType, so a new enum value will not compile until it has
            // a title here.
            title = when(memberType) {
                SELLER -> getString(R.string.member_profile_about_the_seller)
                BUYER -> getString(R.string.member_profile_about_the_buyer)
                MEMBER -> getString(R.string.member_profile_about_the_member)
                MYSELF -> getString(R.string.member_profile_my_profile)
                STORE -> getString(R.string.member_profile_about_the_store)
            }

            ToolbarUtil.enableNavigationToolbar(this, canGoBack, requireActivity())
            ToolbarUtil.enableMenu(this, this@MemberProfileFragment)
        }

        // All nine text placeholders share one ShimmerGroup instance; each is hidden separately by
        // setText once its value arrives.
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

            // For stores the personal sections start hidden; the occupation, about-me and quote
            // observers below also check STORE, so later data cannot show them again.
            if (memberType == STORE) {
                firstNameGroup.isVisible = false
                recentActivityGroup.isVisible = false
                occupationGroup.isVisible = false
                aboutMeGroup.isVisible = false
                favouriteQuoteGroup.isVisible = false
            }
        }

        // API failures become a snackbar anchored to this fragment's root view.
        observeNonNull(viewModel.onApiError, viewLifecycleOwner) {
            errorManager.message(requireActivity(), it.response, it.throwable)
                .show(SnackbarWrapperErrorAction(requireView()))
        }

        // Update layout with member data
        observeNonNull(viewModel.profilePhotoUrl, viewLifecycleOwner) {
            // Glide is tied to this fragment's lifecycle; the avatar drawable shows while loading
            // and when loading fails, and the image is cropped to a circle.
            Glide.with(this)
                .load(it)
                .circleCrop()
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(binding.profilePhotoImageView)
        }

        observeNonNull(viewModel.nickname, viewLifecycleOwner) {
            binding.nicknameTextView.text = it
        }

        observeNonNull(viewModel.feedback, viewLifecycleOwner) {
            // Assumes the view model sets member before it emits feedback; the !! throws
            // otherwise.
            val member = viewModel.member!!

            // For a store with uniquePositive 6 and uniqueNegative 3 the sum is 9, below 10, so
            // only the fixed string resource shows; at 10 or more, or for any non-store type, the
            // composed text below is used.
            if (memberType == STORE && (member.uniquePositive + member.uniqueNegative) < 10) {
                binding.feedbackTextView.setText(R.string.new_to_trade_me)
            } else {
                // FeedbackUtil builds a styled spannable for this member; only its inner
                // characters are reused below.
                val originalFeedbackSpannable = FeedbackUtil.getFeedbackSpannable(binding.feedbackTextView, member)

                // The result is the emitted feedback text, then a "  |  " separator in the divider
                // colour, then the FeedbackUtil spannable without its first and last characters.
                // For example, a spannable of length 5 gives subSequence(1, 4), which keeps
                // characters 1 to 3. The range is only valid if the spannable has at least two
                // characters.
                val finalText = SpannableStringBuilder()
                    .append(it)
                    .also { spannableStringBuilder ->
                        val spanPoint = spannableStringBuilder.length
                        spannableStringBuilder.append("  |  ")
                        // spanPoint is the length before the separator was appended and the end is
                        // the length after it, so the colour covers only the separator.
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.divider)),
                            spanPoint,
                            spannableStringBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    .append(originalFeedbackSpannable.subSequence(1, originalFeedbackSpannable.length - 1))

                binding.feedbackTextView.text = finalText
            }
        }

        observeNonNull(viewModel.isInTrade, viewLifecycleOwner) {
            binding.inTradeTextView.isVisible = it
        }

        observeNonNull(viewModel.isTopSeller, viewLifecycleOwner) {
            binding.topSellerTextView.isVisible = it
        }

        observeNonNull(viewModel.isAddressVerified, viewLifecycleOwner) {
            binding.addressVerifiedTextView.isVisible = it
        }

        observeNonNull(viewModel.showListings, viewLifecycleOwner) {
            binding.listingsCell.isVisible = it
        }

        // Unlike the feedback click below, this assumes member is loaded; listingsCell is shown
        // only when showListings emits true.
        binding.listingsCell.setOnClickListener {
            StandardSearchContainerFragment.start(requireContext(), viewModel.member!!)
        }

        // setText swaps the shimmer placeholder for the real text view, so each field fades in on
        // its own as its value arrives.
        observeNonNull(viewModel.firstName, viewLifecycleOwner) {
            setText(binding.firstNameTextViewShimmerLayout, binding.firstNameTextView, it)
        }

        observeNonNull(viewModel.memberNumber, viewLifecycleOwner) {
            binding.memberNumberTextView.text = it
        }

        observeNonNull(viewModel.location, viewLifecycleOwner) {
            setText(binding.locationTextViewShimmerLayout, binding.locationTextView, it)
        }

        observeNonNull(viewModel.memberSince, viewLifecycleOwner) {
            binding.memberSinceTextView.text = it
        }

        // The count both picks the plural form and fills the format argument, for example 1 picks
        // the singular and 3 the plural.
        observeNonNull(viewModel.recentListingCount, viewLifecycleOwner) {
            setText(
                binding.accountActivityTextViewShimmerLayout,
                binding.accountActivityTextView,
                resources.getQuantityString(R.plurals.member_profile_listings, it, it)
            )
        }

        observeNonNull(viewModel.lastLoggedIn, viewLifecycleOwner) {
            setText(
                binding.lastLoggedInTextViewShimmerLayout,
                binding.lastLoggedInTextView,
                it
            )
        }

        observeNonNull(viewModel.showPublicProfile, viewLifecycleOwner) {
            binding.publicProfileGroup.isVisible = it
        }

        binding.feedbackLayout.setOnClickListener {
            // Taps before the member has loaded are ignored.
            val member = viewModel.member ?: return@setOnClickListener

            // Passes the photo URL's current value, which is null if no URL has been emitted yet.
            memberFeedbackNavigator.start(
                requireContext(),
                member,
                viewModel.profilePhotoUrl.value
            )
        }

        observeNonNull(viewModel.totalPositive, viewLifecycleOwner) {
            setText(
                binding.totalPositiveTextViewShimmerLayout,
                binding.totalPositiveTextView,
                getString(R.string.member_profile_positive, it)
            )
        }

        observeNonNull(viewModel.uniquePositive, viewLifecycleOwner) {
            setText(
                binding.uniquePositiveTextViewShimmerLayout,
                binding.uniquePositiveTextView,
                resources.getQuantityString(R.plurals.member_profile_unique, it, it)
            )
        }

        observeNonNull(viewModel.totalNeutral, viewLifecycleOwner) {
            setText(
                binding.totalNeutralTextViewShimmerLayout,
                binding.totalNeutralTextView,
                getString(R.string.member_profile_neutral, it)
            )
        }

        observeNonNull(viewModel.totalNegative, viewLifecycleOwner) {
            setText(
                binding.totalNegativeTextViewShimmerLayout,
                binding.totalNegativeTextView,
                getString(R.string.member_profile_negative, it)
            )
        }

        observeNonNull(viewModel.uniqueNegative, viewLifecycleOwner) {
            setText(
                binding.uniqueNegativeTextViewShimmerLayout,
                binding.uniqueNegativeTextView,
                resources.getQuantityString(R.plurals.member_profile_unique, it, it)
            )
        }

        // Uses observe rather than observeNonNull so that a null value still hides the group,
        // because TextUtils.isEmpty treats null as empty.
        viewModel.occupation.observe(viewLifecycleOwner) {
            binding.occupationGroup.isVisible = memberType != STORE && !TextUtils.isEmpty(it)
            binding.occupationTextView.text = it
        }

        viewModel.aboutMe.observe(viewLifecycleOwner) {
            binding.aboutMeGroup.isVisible = memberType != STORE && !TextUtils.isEmpty(it)
            binding.aboutMeTextView.text = it
        }

        viewModel.favouriteQuote.observe(viewLifecycleOwner) {
            binding.favouriteQuoteGroup.isVisible = memberType != STORE && !TextUtils.isEmpty(it)
            binding.favouriteQuoteTextView.text = it
        }

        // With no store pages the header loses its elevation and the help list fades out over 500
        // ms. Otherwise the header is raised, a new adapter is built for this list, and the help
        // list fades in.
        viewModel.storePages.observe(viewLifecycleOwner) { storePages ->
            if (storePages.isNullOrEmpty()) {
                binding.headerConstraintLayout.elevation = 0.0f

                AnimationUtil.animateViewVisibility(binding.storeHelpLayout, shouldBeVisible = false, duration = 500)
            } else {
                binding.headerConstraintLayout.elevation =
                    resources.getDimensionPixelSize(R.dimen.account_profile_card_elevation).toFloat()

                binding.storeHelpRecyclerView.adapter = SingleLayoutAdapter(
                    layoutId = R.layout.store_help_page_list_item,
                    list = storePages
                ) { view, storePage, shouldHideDivider ->
                    val storeHelpPageListItemBinding = StoreHelpPageListItemBinding.bind(view)

                    storeHelpPageListItemBinding.storePageTitleTextView.text = storePage.heading

                    // Opening a page always happens, but the screen view is recorded only when the
                    // page has a heading.
                    view.setOnClickListener {
                        StorePageFragment.start(requireContext(), storePage)

                        storePage.heading?.let { heading ->
                            analytics.track(Screen.ScreenView.StorePage(heading))
                        }
                    }

                    // Only the divider under the last row is hidden; rows are recycled, so a row
                    // reused from a hidden position has its visibility set again on every bind.
                    storeHelpPageListItemBinding.bottomDividerView.isVisible = !shouldHideDivider
                }

                // The layout manager is set again on each non-empty emission, together with the
                // new adapter.
                binding.storeHelpRecyclerView.layoutManager = LinearLayoutManager(requireContext())

                AnimationUtil.animateViewVisibility(binding.storeHelpLayout, shouldBeVisible = true, duration = 500)
            }
        }

        // Opens login with the view model's request code; the outcome comes back through
        // onActivityResult.
        observeNonNull(viewModel.loginRequired, viewLifecycleOwner) {
            loginNavigator.start(requireActivity(), it.requestCode)
        }

        // Rebuilds the options menu so that onCreateOptionsMenu picks the heart icon that matches
        // the new favourite state.
        observeNonNull(viewModel.isFavourite, viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        // showAddToFavouriteDialog ignores the request when its dialog is already showing.
        observeNonNull(viewModel.showFavouriteOptions, viewLifecycleOwner) {
            showAddToFavouriteDialog()
        }

        observeNonNull(viewModel.addFavouriteSucceeded, viewLifecycleOwner) {
            analytics.track(Event.SaveMember())
            SnackbarUtil.showSnackbar(view, R.string.added_to_favourites)
        }

        observeNonNull(viewModel.removeFavouriteSucceeded, viewLifecycleOwner) {
            SnackbarUtil.showSnackbar(view, R.string.favourite_seller_deleted)
        }

        observeNonNull(viewModel.onFavouriteError, viewLifecycleOwner) {
            SnackbarUtil.showSnackbar(view, R.string.favourite_search_update_failed)
        }

        // Relies on member being loaded to name it in the message; the snackbar action opens the
        // blacklist screen.
        observeNonNull(viewModel.blacklistSucceeded, viewLifecycleOwner) {
            SnackbarUtil.showActionSnackbar(
                view,
                getString(R.string.blacklist_added, viewModel.member!!.nickname),
                R.string.blacklist_view_action
            ) {
                BlacklistFragment.start(requireContext())
            }
        }
    }

    /**
     * Runs each time the fragment starts again, so viewModel.init and the screen-view event repeat
     * after, for example, returning from another screen.
     */
    override fun onStart() {
        super.onStart()

        val args = requireArguments()
        // Reads the same key as onActivityCreated, here through getSerializable; a missing type
        // throws on the cast.
        val memberType = args.getSerializable(ARG_MEMBER_TYPE) as MemberType
        val member = args.getParcelable<Parcelable>(ARG_MEMBER) as? Member

        // An explicit member ID wins, then the parcelled member's memberId converted to Int, then
        // 0. start(context, 42, BUYER) gives 42, and startForLoggedInMember puts neither, so it
        // gives 0.
        val memberId = args.getInt(ARG_MEMBER_ID, member?.memberId?.toInt() ?: 0)
        // Only the store start path puts this list, and it is never null there, though it may be
        // empty; the other paths leave it null.
        val storePages: List<StorePage>? = args.getParcelableArrayList(ARG_STORE_PAGES)

        viewModel.init(memberType, memberId, storePages, AndroidResourceResolver(requireContext()))

        analytics.track(Screen.ScreenView.MemberProfile(memberType))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val args = requireArguments()

        // Any member or member ID argument gives the member menu with favourite and blacklist
        // actions; with neither, as in startForLoggedInMember, the my-profile menu with edit is
        // used.
        if (args.containsKey(ARG_MEMBER) || args.containsKey(ARG_MEMBER_ID)) {
            inflater.inflate(R.menu.menu_member, menu)
            val menuItem = menu.findItem(R.id.menuAddToFavourites)
            // A favourite state that has not been emitted yet counts as not a favourite.
            menuItem.setIcon(if (viewModel.isFavourite.value == true) R.drawable.heart_tick else R.drawable.heart_plus)
        } else {
            inflater.inflate(R.menu.menu_my_profile, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.editMenuItem -> {
                // Opens the account details screen, hosted in SimpleFragmentActivity, inside the
                // bottom navigation.
                BottomNavigationActivity.startFragment(requireActivity(), accountNavigator.getAccountMyDetailsStartingIntent(requireActivity(), SimpleFragmentActivity::class.java))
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
        // The tag check stops a second dialog from stacking when showFavouriteOptions emits again
        // while one is open.
        if (parentFragmentManager.findFragmentByTag(ADD_FAVOURITE_DIALOG_TAG) != null) return

        // Needs memberNumber to already hold a numeric string: !! throws if nothing has been
        // emitted, and toInt throws on non-digits.
        val favouriteParams = UpdateFavouriteParams.ForSeller(
            Store().apply { memberId = viewModel.memberNumber.value!!.toInt() }, FavouriteType.SELLER
        )

        UpdateFavouritesDialogFragmentArgumentsBuilder(favouriteParams)
            .buildFragment()
            .apply {
                // The listener is registered on this fragment under the same key the bundle is
                // read with; registering again under that key replaces the earlier listener.
                // Results of any other type are ignored.
                this@MemberProfileFragment.setFragmentResultListener(UPDATE_FAVOURITE_RESULT_KEY) { _, bundle ->
                    (bundle[UPDATE_FAVOURITE_RESULT_KEY] as? UpdateFavouritesViewEvent)
                        ?.let { viewModel.processUpdateFavouritesResult(it) }
                }
                // Shown with the parent fragment manager, the same manager the tag check above
                // searches.
                show(this@MemberProfileFragment.parentFragmentManager, ADD_FAVOURITE_DIALOG_TAG)
            }
    }

    /**
     * Only a successful login forwards the request code, so the view model can resume the action
     * that asked for login; other result codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code returned by the login screen
        if (resultCode == LoginActivity.RESULT_LOGGED_IN) viewModel.handleLoginActivityResult(requestCode)
    }

    /**
     * The value is stored even when there is no view yet and is applied later in
     * onActivityCreated.
     */
    override fun setCanGoBack(canGoBack: Boolean) {
        this.canGoBack = canGoBack

        if (view == null || !isAdded) return

        ToolbarUtil.enableNavigationToolbar(binding.toolbar, canGoBack, requireActivity())
    }

    /**
     * Sets the text first so it is ready before the placeholder fades out and the text view fades
     * in.
     */
    private fun setText(shimmerLayout: ShimmerLayout, textView: TextView, text: String) {
        textView.text = text
        AnimationUtil.animateViewVisibility(shimmerLayout, shouldBeVisible = false)
        AnimationUtil.animateViewVisibility(textView, shouldBeVisible = true)
    }

    /**
     * Returns null rather than a colour stream.
     */
    override fun getStatusBarColor(): BehaviorSubject<Int>? = null

    /**
     * Picks the toolbar title, hides the personal sections for STORE and applies the store-only
     * feedback threshold.
     */
    enum class MemberType {
        SELLER, BUYER, MEMBER, MYSELF, STORE
    }

    companion object {
        /**
         * The ARG keys are used both as intent extra names in the start functions and as argument
         * keys read in onStart and onCreateOptionsMenu.
         */
        private const val ARG_MEMBER = "member"
        private const val ARG_MEMBER_ID = "memberId"
        private const val ARG_MEMBER_TYPE = "member_type"
        private const val ARG_STORE_PAGES = "store_pages"
        private const val ADD_FAVOURITE_DIALOG_TAG = "add_favourite_dialog_tag"
        private const val UPDATE_FAVOURITE_RESULT_KEY = "update_favourite_result"
        /**
         * Every companion intent carries this extra with MemberProfileFragment's class, and all
         * but the member-ID path also set the soft input mode extra.
         */
        private const val EXTRA_FRAGMENT_CLASS_TO_ATTACH = "fragment_class_to_attach"
        private const val EXTRA_WINDOW_SOFT_INPUT_MODE = "window_soft_input_mode"

        /**
         * Opens a profile for an already-loaded member through buildIntent.
         */
        @JvmStatic
        fun start(context: Context, member: Member, memberType: MemberType) =
            BottomNavigationActivity.startFragment(context, buildIntent(context, member, memberType))

        /**
         * Always opens as STORE. The pages are copied into an ArrayList as the parcelable extra
         * needs, and null becomes an empty list, so the store help section starts hidden.
         */
        @JvmStatic
        fun start(context: Context, member: Member, storePages: List<StorePage>?) =
            BottomNavigationActivity.startFragment(context, Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, MemberProfileFragment::class.java)
                putExtra(ARG_MEMBER, member)
                putExtra(ARG_MEMBER_TYPE, STORE)
                putParcelableArrayListExtra(ARG_STORE_PAGES, storePages?.let { ArrayList(it) } ?: arrayListOf())
                putExtra(EXTRA_WINDOW_SOFT_INPUT_MODE, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
            })

        /**
         * Puts only the ID and type, so the profile loads from the ID; this path sets no soft
         * input mode extra.
         */
        fun start(context: Context, memberId: Int, memberType: MemberType) =
            BottomNavigationActivity.startFragment(context, Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, MemberProfileFragment::class.java)
                putExtra(ARG_MEMBER_ID, memberId)
                putExtra(ARG_MEMBER_TYPE, memberType)
            })

        /**
         * With no member or ID, onStart passes member ID 0 and the menu shows the edit action.
         */
        fun startForLoggedInMember(context: Context) =
            BottomNavigationActivity.startFragment(context, Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, MemberProfileFragment::class.java)
                putExtra(ARG_MEMBER_TYPE, MYSELF)
                putExtra(EXTRA_WINDOW_SOFT_INPUT_MODE, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
            })

        /**
         * Builds the same intent the first start overload uses, without launching it.
         */
        fun buildIntent(context: Context, member: Member, memberType: MemberType): Intent =
            Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, MemberProfileFragment::class.java)
                putExtra(ARG_MEMBER, member)
                putExtra(ARG_MEMBER_TYPE, memberType)
                putExtra(EXTRA_WINDOW_SOFT_INPUT_MODE, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
            }

    }
}
