/*
 * Shows the logged-in member's account screen: avatar, nickname, feedback line, account balances
 * and a list of cells that open other screens. Summary data reaches the screen through
 * SessionManager observers, which hand each non-null Summary to AccountViewModel; the fragment
 * renders the view model's LiveData through observers tied to the view lifecycle. The view model
 * must be created in onCreate before any view callback touches it, and the summary observer is
 * registered in onViewCreated and removed in onDestroyView. Logging out goes from a confirmation
 * dialog to viewModel.logout(), with isLoggingOut driving a progress dialog and onLogoutSuccess
 * reloading activities.
 */
package nz.co.fenrevel.fenrevel.feature.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.common.util.applyMaterialThemeColors
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.AccountFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.about.AboutAppFragment
import nz.co.fenrevel.fenrevel.feature.account.mydetails.MyDetailsFragment
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsFragment
import nz.co.fenrevel.fenrevel.feature.account.settings.SettingsFragment
import nz.co.fenrevel.fenrevel.feature.account.statement.AccountStatementFragment
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment
import nz.co.fenrevel.fenrevel.fragment.account.PayNowLedgerFragment
import nz.co.fenrevel.fenrevel.fragment.buy.PingAccountFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.manager.SessionUtil
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.util.Formatter
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.fenrevel.util.HelpUtil
import nz.co.fenrevel.fenrevel.util.clickable
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.viewBinding
import nz.co.fenrevel.fenrevel.util.webview.WebFlow
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil
import nz.co.fenrevel.wrapper.model.Summary

class AccountFragment : BaseFragment() {
    /**
     * Binds to the view already inflated by onCreateView through requireView(), so it may only be
     * read while a view exists, between onViewCreated and onDestroyView.
     */
    private val binding: AccountFragmentBinding by viewBinding { AccountFragmentBinding.bind(requireView()) }

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var errorManager: WrapperErrorManager
    @Inject lateinit var helpUtil: HelpUtil
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var viewModelFactory: ViewModelFactory<AccountViewModel>
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: AccountViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment to ViewModelProviders.of scopes the view model to the fragment, so
        // it survives view recreation and configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.account_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The listener only asks for a reload and hides the spinner at once; fresh data
            // arrives later through onSummaryChanged, not through this callback.
            swipeRefreshAccount.setOnRefreshListener {
                sessionManager.reloadSummary()
                swipeRefreshAccount.isRefreshing = false
            }
            swipeRefreshAccount.applyMaterialThemeColors(requireContext())
        }
        // onDestroyView removes a newly created ::onSummaryChanged reference, so removal relies on
        // two bound references to the same member of the same fragment comparing equal.
        sessionManager.observers.add(::onSummaryChanged)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sessionManager.observers.remove(::onSummaryChanged)
    }

    /**
     * A null summary is ignored, so the view model keeps whatever it was last given; each call
     * builds a new resource resolver from the current context.
     */
    internal fun onSummaryChanged(summary: Summary?) {
        if (summary != null) {
            viewModel.setSummary(summary, AndroidResourceResolver(requireContext()))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.title_account)

        // The binding exposes this view as nullable; when the layout lacks it, no photo observer
        // is registered at all.
        binding.profilePhotoImageView?.let { profilePhotoImageView ->
            viewModel.profilePhotoUrl.observeNonNull(viewLifecycleOwner) { url ->
                if (viewModel.shouldDisplaySeasonalAvatar(url)) {
                    // The seasonal avatar is a local drawable, so unlike the URL branch it sets no
                    // placeholder or error image.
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
        binding.nicknameTextView?.let { nicknameTextView ->
            viewModel.nickname.observeNonNull(viewLifecycleOwner) { nickname ->
                nicknameTextView.text = nickname
            }
        }
        binding.feedbackTextView?.let { feedbackTextView ->
            viewModel.feedback.observeNonNull(viewLifecycleOwner) {
                // Requires viewModel.member to be non-null whenever feedback emits; otherwise the
                // !! throws a NullPointerException.
                val feedbackSpannable = FeedbackUtil.getFeedbackSpannable(feedbackTextView, viewModel.member!!)
                val sb = SpannableStringBuilder(it)
                val color = ContextCompat.getColor(requireContext(), R.color.divider)
                val span = ForegroundColorSpan(color)
                // The separator span runs from the old end to the new end with
                // SPAN_INCLUSIVE_EXCLUSIVE, so text appended afterwards does not take the divider
                // colour.
                val start = sb.length
                sb.append("  |  ")
                sb.setSpan(span, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // subSequence(1, length - 1) drops the first and last character of the feedback
                // spannable; a spannable shorter than two characters would make it throw.
                feedbackTextView.text = sb.append(feedbackSpannable.subSequence(1, feedbackSpannable.length - 1))
            }
        }
        binding.viewProfileTextView?.let { viewProfileTextView ->
            viewProfileTextView.setOnClickListener {
                val activity = requireActivity()
                MemberProfileFragment.startForLoggedInMember(activity)
            }
        }
        // observeNonNull skips nulls, so the credit cell always stays visible, unlike the pay-now
        // and ping cells below, which hide on null.
        viewModel.creditBalance.observeNonNull(viewLifecycleOwner) { price: Double ->
            binding.creditCell.text = formatBalance(price)
        }
        binding.creditCell.setOnClickListener {
            AccountStatementFragment.start(requireActivity())
        }
        viewModel.payNowBalance.observe(viewLifecycleOwner) { payNowBalance ->
            binding.payNowCell.visibility = if (payNowBalance == null) View.GONE else View.VISIBLE
            if (payNowBalance != null) {
                binding.payNowCell.text = formatBalance(payNowBalance)
            }
        }
        binding.payNowCell.setOnClickListener {
            PayNowLedgerFragment.start(requireActivity())
        }
        viewModel.pingBalance.observe(viewLifecycleOwner) { pingBalance ->
            binding.pingCell.visibility = if (pingBalance == null) View.GONE else View.VISIBLE
            if (pingBalance != null) {
                binding.pingCell.text = formatBalance(pingBalance)
            }
        }
        binding.pingCell.setOnClickListener {
            PingAccountFragment.start(requireActivity())
        }
        // Property setter references act as observers: hasChoice drives visibility, and the two
        // lines fill the cell's upper and main text.
        viewModel.hasChoice.observeNonNull(viewLifecycleOwner, binding.choiceCell::isVisible::set)
        viewModel.choiceLine1.observeNonNull(viewLifecycleOwner, binding.choiceCell::aboveText::set)
        viewModel.choiceLine2.observeNonNull(viewLifecycleOwner, binding.choiceCell::text::set)
        binding.choiceCell.setOnClickListener {
            // The OK-only disclaimer is shown on the parent fragment manager, whereas the logout
            // progress dialog uses childFragmentManager.
            GenericDialog.newInstance(
                requireContext(),
                GenericDialog.DialogType.OK,
                null,
                getString(R.string.manage_choice_disclaimer),
            ).show(requireFragmentManager(), "tag_manage_choice_dialog")
        }

        // item Book a Courier
        val marketplace = appConfig.marketplace
        // When disabled, no click listener is set and the title is greyed with the theme's
        // secondary text colour.
        if (marketplace.enableBookACourierInAccount) {
            binding.bookACourierCell.setOnClickListener {
                PagedShippingFragment.startBookAnything(requireActivity())
            }
        } else {
            binding.bookACourierTitleTextView.isEnabled = false
            binding.bookACourierTitleTextView.setTextColor(
                requireContext().resolveColorStateList(android.R.attr.textColorSecondary),
            )
        }
        // An empty configured title leaves the layout's own text in place.
        if (marketplace.bookACourierInAccountTitle.isNotEmpty()) {
            binding.bookACourierTitleTextView.text = marketplace.bookACourierInAccountTitle
        }
        val description = marketplace.bookACourierInAccountDescription
        val url = marketplace.bookACourierInAccountUrl
        // The description is parsed as HTML and shown only when non-empty; a clickable learn_more
        // link is appended, after a space, only when a URL is also configured.
        if (description.isNotEmpty()) {
            val descriptionSpanned = Formatter.fromHtml(description)
            val bookACourierDescriptionTextView = binding.bookACourierDescriptionTextView
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(descriptionSpanned)
            if (url.isNotEmpty()) {
                spannableBuilder.append(" ")
                    .clickable({
                        WebViewUtil.launchWebFlowDependsOnUserLogin(
                            requireActivity(),
                            url,
                            WebFlow.HELP,
                            true,
                            getString(R.string.book_a_courier),
                        )
                    }) {
                        append(bookACourierDescriptionTextView.resources.getString(R.string.learn_more))
                    }
            }
            // LinkMovementMethod is needed for the clickable span to receive taps; without it the
            // link renders but does nothing.
            bookACourierDescriptionTextView.text = SpannedString(spannableBuilder)
            bookACourierDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.myDetailsCell.setOnClickListener { MyDetailsFragment.start(requireActivity()) }
        binding.sellingOptionsCell.setOnClickListener { SellingOptionsFragment.start(requireActivity()) }
        binding.settingsCell.setOnClickListener { SettingsFragment.start(requireActivity()) }
        binding.jobsProfileCell.setOnClickListener {
            analytics.track(
                Event.Jobs.ButtonClicked(
                    screenName = "Account overview",
                    buttonName = "openJobsProfileButton",
                ),
            )
            JobsProfileActivity.start(requireActivity())
        }
        // Visibility comes from config, but the click listener is attached either way.
        binding.contactUsCell.visibility = if (appConfig.misc.showDedicatedContactUs) View.VISIBLE else View.GONE
        binding.contactUsCell.setOnClickListener {
            EnquiryFragment.startFeedback(requireActivity())
        }
        // The help cell gets a listener only when a help URL is configured; otherwise it is
        // hidden.
        if (!StringUtil.isEmpty(appConfig.misc.helpUrl)) {
            binding.helpCell.visibility = View.VISIBLE
            binding.helpCell.setOnClickListener {
                onHelpClicked()
            }
        } else {
            binding.helpCell.visibility = View.GONE
        }
        binding.logOutCell.setOnClickListener {
            onLogOutClicked()
        }
        binding.aboutCell.setOnClickListener {
            AboutAppFragment.start(requireActivity())
        }
        viewModel.isLoggingOut.observe(
            viewLifecycleOwner,
            Observer { loggingOut ->
                if (loggingOut == true && childFragmentManager.findFragmentByTag("tag_logout_progress_dialog") == null) {
                    val message = getString(R.string.logging_you_out)
                    ProgressDialogFragment.newInstance(null, message, true)
                        .show(childFragmentManager, "tag_logout_progress_dialog")
                } else if (loggingOut != true) {
                    (childFragmentManager.findFragmentByTag("tag_logout_progress_dialog") as? DialogFragment)
                        ?.dismissAllowingStateLoss()
                }
            },
        )
        viewModel.onLogoutSuccess.observeEvent(viewLifecycleOwner) {
            // Reloading activities happens only on the success event; a failed logout just clears
            // isLoggingOut and the screen stays.
            SessionUtil.reloadActivitiesOnLogout(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, each time with a new resource resolver.
        viewModel.init(AndroidResourceResolver(requireContext()))
    }

    /**
     * Negative balances are wrapped in the theme's colorError; zero and positive balances come
     * back as the formatter's plain text, e.g. -5.0 is shown in the error colour and 5.0 is not.
     */
    private fun formatBalance(balance: Double): CharSequence =
        CurrencyFormatter.formatWithCents(balance).let { formatted ->
            if (balance < 0) {
                SpannableStringBuilder().color(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError)) {
                    append(formatted)
                }
            } else {
                formatted
            }
        }

    private fun onHelpClicked() {
        analytics.track(Screen.ScreenView.Help)
        helpUtil.openHelp(requireActivity())
    }

    /**
     * viewModel.logout() runs only from the positive button; cancelling just closes the dialog.
     */
    private fun onLogOutClicked() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.account_log_out)
            .setMessage(R.string.account_confirm_log_out)
            .setPositiveButton(R.string.button_confirm) { _, _ ->
                viewModel.logout()
            }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The extras tell the generic toolbar host which fragment class to attach, which
            // soft-input mode to use and which theme to apply.
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", AccountFragment::class.java)
                putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
                putExtra("theme_resource_id", R.style.Theme_FenreVel_LightBackground)
            }
            // The intent goes to BottomNavigationActivity.startFragment instead of a direct
            // startActivity call.
            BottomNavigationActivity.startFragment(context, intent)
        }
    }
}
