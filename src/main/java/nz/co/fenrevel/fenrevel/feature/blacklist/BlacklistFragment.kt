/*
 * Shows a list of blacklisted members with pull-to-refresh and lets the user add or remove
 * entries. The fragment is injected, gets BlacklistViewModel in onCreate, and in onActivityCreated
 * subscribes to the view-model's streams. A loaded list replaces the adapter. Removals and
 * additions update the adapter by index and show a snackbar. Errors open a dialog. New nicknames
 * come from AddToBlacklistDialogFragment and return through onActivityResult, and the view-model's
 * resourceResolver holds a Context-backed resolver from onCreate until onDestroy clears it.
 */
package nz.co.fenrevel.fenrevel.feature.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Blacklist
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.BlacklistFragmentBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.webview.api.TMWebView

@Instrumented
class BlacklistFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BlacklistViewModel>

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var webView: TMWebView

    @Inject
    lateinit var memberProfileNavigation: MemberProfileNavigation

    private lateinit var viewModel: BlacklistViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    /**
     * The block calls requireView(), so binding can only be read while the fragment has a view,
     * from onCreateView onward.
     */
    val binding by viewBinding {
        BlacklistFragmentBinding.bind(requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders keeps the view-model across configuration changes, so after a
        // rotation the same instance gets a fresh resolver built on the new context.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BlacklistViewModel::class.java)
        viewModel.resourceResolver = AndroidResourceResolver(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BlacklistFragmentBinding.inflate(inflater, container, false).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity()
        val context = requireContext()

        activity.setTitle(R.string.blacklist_title)

        setHasOptionsMenu(true)

        binding.recyclerView.setHasFixedSize(true)

        SwipeRefreshLayoutUtil.applyMaterialThemeColors(binding.swipeRefreshLayout, requireContext())

        EmptyStateUtil.configureEmptyState(
            binding.emptyStateLayout,
            R.drawable.empty_state_blacklist,
            R.string.blacklist_empty_state_title,
            R.string.blacklist_empty_state_subtitle,
            0,
            null
        )

        // A pull-to-refresh reloads the whole list, and the members observer turns the spinner off
        // when the result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadBlacklist() }

        // Both loading indicators are cleared before the error dialog appears, so a failed load or
        // add does not leave a spinner running.
        viewModel.onApiError.observeNonNull(this) {
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false

            errorManager
                .message(activity, it.response, it.throwable)
                .show(DialogWrapperErrorAction(context, requireFragmentManager(), "LOAD_ERROR"))
        }

        // Each emitted list builds a new adapter instead of updating the old one. The adapter is
        // given the view-model so rows can call back into it. The empty state follows the list:
        // zero members makes it VISIBLE, and one or more makes it GONE.
        viewModel.members.observeNonNull(this) { members ->

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = BlacklistAdapter(members, viewModel)
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            binding.emptyStateLayout.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.onViewMember.observeNonNull(this) {
            memberProfileNavigation.start(activity, it.member, MemberType.MEMBER)
        }

        // notifyItemRemoved expects the adapter's list to have already lost the member at that
        // index. If no items are left, the empty state fades in from alpha 0. The snackbar's undo
        // re-adds the same member through addToBlacklist, which comes back through onMemberAdded.
        viewModel.onMemberRemoved.observeNonNull(this) {
            binding.recyclerView.adapter?.notifyItemRemoved(it.index)

            if (binding.recyclerView.adapter?.itemCount == 0) {
                binding.emptyStateLayout.alpha = 0f
                binding.emptyStateLayout.visibility = View.VISIBLE
                binding.emptyStateLayout.animate().alpha(1f)
            }

            SnackbarUtil.showActionSnackbar(
                view,
                getString(R.string.blacklist_removed, it.member.nickname),
                R.string.undo
            ) { _ ->
                viewModel.addToBlacklist(it.member)
            }
        }

        // An itemCount of 1 after the insert means the list was empty before. In that case the
        // empty state fades to alpha 0 while its visibility stays VISIBLE.
        viewModel.onMemberAdded.observeNonNull(this) {
            binding.progressBar.visibility = View.GONE

            binding.recyclerView.scrollToPosition(it.index)
            binding.recyclerView.adapter?.notifyItemInserted(it.index)

            if (binding.recyclerView.adapter?.itemCount == 1) {
                binding.emptyStateLayout.alpha = 1f
                binding.emptyStateLayout.animate().alpha(0f)
            }

            SnackbarUtil.showSnackbar(view, getString(R.string.blacklist_added, it.member.nickname))
        }

        viewModel.loadBlacklist()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result carrying this request code is treated as an add. If the "nickname" extra is
        // missing, checkNotNull throws IllegalStateException.
        if (requestCode == ADD_TO_BLACKLIST_REQUEST_CODE) {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.addToBlacklist(checkNotNull(data?.getStringExtra("nickname")))
        }
    }

    override fun onStart() {
        super.onStart()

        // Tracking runs on every onStart, so returning to this screen records another screen view.
        analytics.track(Blacklist)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_blacklist, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val activity = requireActivity()

        return when (item.itemId) {
            R.id.addToBlacklistMenuItem -> {
                val addToBlacklistDialog = AddToBlacklistDialogFragment()
                // Setting the target fragment with the request code routes the dialog's result
                // back to this fragment's onActivityResult.
                addToBlacklistDialog.setTargetFragment(this, ADD_TO_BLACKLIST_REQUEST_CODE)
                addToBlacklistDialog.show(requireFragmentManager(), "test")
                true
            }

            R.id.helpMenuItem -> {
                val url = getString(R.string.blacklist_learn_more)

                // Opens the help URL from the string resource in a custom tab using the accent
                // color resource.
                webView.launchCustomTab(activity, url, true, R.color.mdtp_accent_color)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the resolver keeps the view-model, which can outlive this fragment, from
        // holding on to its Context.
        viewModel.resourceResolver = null
    }

    companion object {
        /**
         * Pairs the add dialog with onActivityResult, which ignores all other request codes.
         */
        private const val ADD_TO_BLACKLIST_REQUEST_CODE = 255

        /**
         * Builds an intent for SimpleToolbarFragmentActivity that carries this fragment's class
         * and a soft input mode of 0. The intent and the session manager are then passed to
         * BottomNavigationActivity.startFragment.
         */
        @JvmStatic
        fun start(context: Context, sessionManager: SessionManager) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra("fragment_class_to_attach", BlacklistFragment::class.java)
            intent.putExtra("window_soft_input_mode", 0)

            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
