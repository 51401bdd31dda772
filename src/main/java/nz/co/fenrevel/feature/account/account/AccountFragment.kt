/*
 * Builds the account overview from an AccountViewModel scoped to this fragment. onAttach injects
 * the fields, onCreate gets the view model from the injected factory, and onViewCreated sets each
 * cell's visibility from the config once and wires LiveData observers that fill the cells as the
 * view model posts values. onStart asks the view model to load the session's summary, and a swipe
 * refresh reloads it through the session manager. Taps go either to the parent
 * AccountNavHostFragment for screens inside the flow or to the AccountListener for the rest.
 * Logout runs from a confirm dialog to the view model, then through the progress and success
 * observers.
 */
package nz.co.fenrevel.feature.account.account

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.applyMaterialThemeColors
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.AccountNavHostFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.fenrevel.databinding.AccountFragmentBinding
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.fenrevel.util.clickable
import nz.co.fenrevel.session.api.SessionManager

/**
 * The account overview: the member's photo, nickname and feedback, their balances and the
 * entries to the other account screens, each shown as the app's [AccountConfig] allows.
 */
class AccountFragment : AccountBaseFragment() {

    /**
     * These are filled by the account component in onAttach; being lateinit, reading any of them
     * before that throws.
     */
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var accountConfig: AccountConfig
    @Inject lateinit var accountLeakListener: AccountLeakListener
    @Inject lateinit var viewModelFactory: ViewModelFactory<AccountViewModel>
    @Inject lateinit var analytics: Analytics

    /**
     * ViewModelProvider(this, ...) stores it with this fragment, so posted values and the logout
     * state outlive a view recreation.
     */
    internal lateinit var viewModel: AccountViewModel

    /**
     * It holds the binding only between onViewCreated and onDestroyView, so the fragment does not
     * keep a destroyed view alive.
     */
    private var binding: AccountFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs viewModelFactory, which is why injection already happened in onAttach.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas below capture this local binding, not the nullable field, so they need no
        // null checks.
        val binding = AccountFragmentBinding.bind(view)
        this.binding = binding
        setTitle(R.string.title_account)

        binding.swipeRefreshAccount.setOnRefreshListener {
            // The callback skips the update once the fragment is detached, since context is then
            // null.
            sessionManager.reloadSummary(0, { summary ->
                context?.let { viewModel.setSummary(summary, AndroidResourceResolver(it)) }
            }, null)
            // The spinner is cleared at once; the fresh summary arrives through the callback.
            binding.swipeRefreshAccount.isRefreshing = false
        }
        binding.swipeRefreshAccount.applyMaterialThemeColors(requireContext())

        // A seasonal image replaces the photo only when seasonal avatars are on and the url equals
        // the configured default exactly; any other url loads with the standard avatar as
        // placeholder and as fallback on failure.
        binding.profilePhotoImageView.let { profilePhotoImageView ->
            viewModel.profilePhotoUrl.observeNonNull { url ->
                if (viewModel.shouldDisplaySeasonalAvatar(url)) {
                    Glide.with(this).load(viewModel.seasonalAvatarRes).circleCrop().into(profilePhotoImageView)
                } else {
                    Glide.with(this)
                        .load(url)
                        .circleCrop()
                        .placeholder(R.drawable.avatar)
                        .error(R.drawable.avatar)
                        .into(profilePhotoImageView)
                }
            }
        }
        viewModel.nickname.observeNonNull { binding.nicknameTextView.text = it }

        binding.feedbackTextView.isVisible = accountConfig.isFeedbackEnabled
        viewModel.feedback.observeNonNull {
            // Without a member the new text is ignored and the view keeps what it showed.
            // setSummary assigns member at once while feedback is only posted, so a fresh
            // summary's member is in place when this runs.
            val member = viewModel.member ?: return@observeNonNull
            val feedbackSpannable = FeedbackUtil.getFeedbackSpannable(binding.feedbackTextView, member)
            val sb = SpannableStringBuilder(it)
            // start is the length of the percentage text, so the span runs from start to start
            // plus five, covering exactly the separator's five characters.
            val start = sb.length
            sb.append("  |  ")
            // Only the separator takes the divider colour.
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.divider)),
                start,
                sb.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The feedback spannable loses its first and last characters: with length 6, indices 1
            // to 4 are appended.
            binding.feedbackTextView.text = sb.append(feedbackSpannable.subSequence(1, feedbackSpannable.length - 1))
        }

        binding.viewProfileTextView.isVisible = accountConfig.isViewProfileEnabled
        binding.viewProfileTextView.setOnClickListener { accountListener.onProfileClick(requireActivity()) }

        // Visibility comes from the config alone, while the text follows every posted balance; a
        // tap opens the statement through the nav host.
        binding.creditCell.isVisible = accountConfig.isFenreVelCreditEnabled
        viewModel.creditBalance.observeNonNull { binding.creditCell.text = formatBalance(it) }
        binding.creditCell.setOnClickListener { navigate(R.id.action_accountStatement) }

        // The balance cells show only while there is a balance to show.
        binding.payNowCell.isVisible = false
        // Plain observe is used here so that a null balance reaches the observer and hides the
        // cell; with a balance, the cell shows only if the config allows it.
        viewModel.pingBalance.observe(viewLifecycleOwner) { pingBalance ->
            binding.pingCell.isVisible = accountConfig.isPingBalanceEnabled && pingBalance != null
            if (pingBalance != null) {
                binding.pingCell.text = formatBalance(pingBalance)
            }
        }
        binding.pingCell.setOnClickListener { accountListener.onPingAccountClick(requireActivity()) }

        // The cell shows only when both the config and hasChoice are true; its two text lines
        // arrive through separate observers.
        viewModel.hasChoice.observeNonNull { binding.choiceCell.isVisible = accountConfig.isChoiceEnabled && it }
        viewModel.choiceLine1.observeNonNull { binding.choiceCell.aboveText = it }
        viewModel.choiceLine2.observeNonNull { binding.choiceCell.text = it }
        binding.choiceCell.setOnClickListener {
            // The disclaimer dialog goes on the parent's fragment manager under a fixed tag.
            GenericDialog.newInstance(
                requireContext(),
                GenericDialog.DialogType.OK,
                null,
                getString(R.string.manage_choice_disclaimer),
            ).show(parentFragmentManager, "tag_manage_choice_dialog")
        }

        setUpBookACourier(binding)

        // Each entry's visibility is set from the config once per view; the help cell's visibility
        // is left as the layout has it.
        binding.myDetailsCell.isVisible = accountConfig.isMyDetailsEnabled
        binding.myDetailsCell.setOnClickListener { navigate(R.id.action_myDetails) }
        binding.sellingOptionsCell.isVisible = accountConfig.isSellingOptionsEnabled
        binding.sellingOptionsCell.setOnClickListener { navigate(R.id.action_sellingOption) }
        binding.settingsCell.isVisible = accountConfig.isSettingsEnabled
        binding.settingsCell.setOnClickListener { accountListener.onSettingsClick(requireActivity()) }
        binding.jobsProfileCell.isVisible = accountConfig.isJobsProfileEnabled
        binding.jobsProfileCell.setOnClickListener { accountListener.onJobsProfileClick(requireActivity()) }
        binding.contactUsCell.isVisible = accountConfig.isShowDedicatedContactUs
        binding.contactUsCell.setOnClickListener { accountListener.onContactUsClick(requireActivity()) }
        binding.helpCell.setOnClickListener { accountListener.onHelpInfoBoxClick(requireActivity()) }
        binding.logOutCell.isVisible = accountConfig.isLogOutEnabled
        binding.logOutCell.setOnClickListener { onLogOutClicked() }
        binding.aboutCell.isVisible = accountConfig.isAboutFenreVelEnabled
        binding.aboutCell.setOnClickListener { accountListener.onAboutAppClick(requireActivity()) }

        // The tag lookup keeps a second progress dialog from opening when the observer sees true
        // again, for instance after the view is recreated. Any value other than true dismisses it,
        // allowing state loss so that a dismissal after state is saved does not throw.
        viewModel.isLoggingOut.observe(viewLifecycleOwner) { loggingOut ->
            if (loggingOut == true && childFragmentManager.findFragmentByTag(TAG_LOGOUT_PROGRESS_DIALOG) == null) {
                ProgressDialogFragment.newInstance(null, getString(R.string.logging_you_out), true)
                    .show(childFragmentManager, TAG_LOGOUT_PROGRESS_DIALOG)
            } else if (loggingOut != true) {
                (childFragmentManager.findFragmentByTag(TAG_LOGOUT_PROGRESS_DIALOG) as? DialogFragment)
                    ?.dismissAllowingStateLoss()
            }
        }
        // A one-shot event, so the app reloads once per logout and not on view recreation.
        viewModel.onLogoutSuccess.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { accountListener.onLogoutSuccess(requireActivity()) }
        }
    }

    /**
     * The courier entry is greyed out and inert when the app does not offer it; its title and
     * description, with a "learn more" link when there is a url, come from the config.
     */
    private fun setUpBookACourier(binding: AccountFragmentBinding) {
        // When the feature is off, no click listener is set, so the cell stays inert and only its
        // title is shown disabled.
        if (accountConfig.isBookACourierInAccountEnabled) {
            binding.bookACourierCell.setOnClickListener { accountListener.onBookACourierClick(requireActivity()) }
        } else {
            binding.bookACourierTitleTextView.isEnabled = false
        }
        // A null or empty configured title leaves the layout's title in place.
        accountConfig.bookACourierInAccountTitle?.takeIf { it.isNotEmpty() }?.let {
            binding.bookACourierTitleTextView.text = it
        }
        val description = accountConfig.bookACourierInAccountDescription
        val url = accountConfig.bookACourierInAccountUrl
        // An empty description skips the whole block, so no learn-more link appears even when a
        // url is set.
        if (!description.isNullOrEmpty()) {
            val textView = binding.bookACourierDescriptionTextView
            val spannableBuilder = SpannableStringBuilder()
            // The description is parsed as HTML in legacy mode, and the link is appended after it,
            // following a space.
            spannableBuilder.append(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY))
            if (!url.isNullOrEmpty()) {
                spannableBuilder.append(" ")
                    .clickable({
                        // The link opens the url through the app's web flow with the courier title
                        // shown.
                        accountListener.launchWebFlowDependsOnUserLogin(
                            requireActivity(),
                            url,
                            true,
                            getString(R.string.book_a_courier)
                        )
                    }) {
                        it.append(textView.resources.getString(R.string.learn_more))
                    }
            }
            // Copying into a SpannedString fixes the text, so later edits to the builder do not
            // reach the view.
            textView.text = SpannedString(spannableBuilder)
            // Without LinkMovementMethod the link would not take taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * This runs on every return to the screen, so a session whose summary is gone by then is
     * logged out from here through the view model.
     */
    override fun onStart() {
        super.onStart()
        // The view model is brought up to date each time the screen shows.
        viewModel.init(AndroidResourceResolver(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is handed to the leak listener before the field is cleared, since after the
        // next line the fragment no longer holds it.
        accountLeakListener.watchRef(binding, "AccountFragment binding")
        binding = null
    }

    /**
     * If the parent is not an AccountNavHostFragment, the tap does nothing.
     */
    private fun navigate(@IdRes actionId: Int) {
        (parentFragment as? AccountNavHostFragment)?.navigate(actionId)
    }

    /**
     * Negative balances show in the theme's error colour.
     */
    private fun formatBalance(balance: Double): CharSequence =
        CurrencyFormatter.formatWithCents(balance).let { formatted ->
            if (balance < 0) {
                // Example: -12.5 is formatted and then wrapped in the theme's colorError; 0 and
                // positive amounts return the formatted text unchanged.
                SpannableStringBuilder().color(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError)) {
                    append(formatted)
                }
            } else {
                formatted
            }
        }

    /**
     * Logout happens only after the member confirms.
     */
    private fun onLogOutClicked() {
        // Cancel has no listener, so it only closes the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.account_log_out)
            .setMessage(R.string.account_confirm_log_out)
            .setPositiveButton(R.string.button_confirm) { _, _ -> viewModel.logout() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they go away with the view and must be added
     * after it exists. Null values are dropped, leaving the view's last content.
     */
    private fun <T> LiveData<T>.observeNonNull(onChanged: (T & Any) -> Unit) {
        observe(viewLifecycleOwner) { value -> value?.let(onChanged) }
    }

    private companion object {
        /**
         * The same tag both finds and shows the logout progress dialog in the child fragment
         * manager.
         */
        const val TAG_LOGOUT_PROGRESS_DIALOG = "tag_logout_progress_dialog"
    }
}
