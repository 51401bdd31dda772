package nz.co.fenrevel.feature.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import nz.co.fenrevel.feature.account.account.AccountFragment
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.intrade.InTradeFragment
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment

/**
 * Hosts the account flow: it opens on the destination its starting intent names (the overview,
 * my details, selling options or the statement) and keeps the screens the member moves to on its
 * own back stack, telling the screens through [AccountSharedViewModel] whether they can go back.
 */
class AccountNavHostFragment : Fragment() {

    private val sharedViewModel: AccountSharedViewModel by activityViewModels()

    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateCanGoBack() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager restores the screens itself after recreation, and keeps them
        // while the host is detached and attached again (a screen pushed over it and closed).
        if (childFragmentManager.findFragmentById(R.id.nav_host_fragment) == null) {
            val startDestination = arguments?.getInt(ARG_START_DESTINATION, R.id.accountFragment) ?: R.id.accountFragment
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, destination(startDestination))
                .commit()
        }

        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        updateCanGoBack()

        // Back steps through the flow's own screens before leaving it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /** A result of a screen started from the flow goes on to the flow's screen on show. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.findFragmentById(R.id.nav_host_fragment)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Moves to the screen of [actionId] (one of the account flow's actions), which back returns
     * from.
     */
    fun navigate(@IdRes actionId: Int) {
        val fragment = when (actionId) {
            R.id.action_myDetails -> destination(R.id.myDetailsFragment)
            R.id.action_sellingOption -> destination(R.id.sellingOptionsFragment)
            R.id.action_accountStatement -> destination(R.id.accountStatementFragment)
            R.id.action_inTrade -> InTradeFragment()
            R.id.action_paymentTemplate -> PaymentTemplateFragment()
            else -> throw IllegalArgumentException("Unknown account action $actionId")
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun destination(@IdRes destinationId: Int): Fragment = when (destinationId) {
        R.id.myDetailsFragment -> MyDetailsFragment()
        R.id.sellingOptionsFragment -> SellingOptionsFragment()
        R.id.accountStatementFragment -> AccountStatementFragment()
        else -> AccountFragment()
    }

    /**
     * The flow can go back from any screen but its first, and from its first when the host was
     * opened from another screen.
     */
    private fun updateCanGoBack() {
        sharedViewModel.canGoBack.value =
            childFragmentManager.backStackEntryCount > 0 || arguments?.getBoolean(ARG_CAN_GO_BACK, false) == true
    }

    companion object {
        private const val EXTRA_FRAGMENT_CLASS_TO_ATTACH = "fragment_class_to_attach"
        private const val ARG_START_DESTINATION = "account_start_destination"
        private const val ARG_CAN_GO_BACK = "account_can_go_back"

        /**
         * An intent for [clazz], the app's host activity, which attaches this fragment with the
         * extras as its arguments.
         */
        private fun getStartingIntent(context: Context, clazz: Class<*>, @IdRes startDestination: Int, canGoBack: Boolean): Intent =
            Intent(context, clazz)
                .putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, AccountNavHostFragment::class.java)
                .putExtra(ARG_START_DESTINATION, startDestination)
                .putExtra(ARG_CAN_GO_BACK, canGoBack)

        fun getAccountStartingIntent(context: Context, clazz: Class<*>): Intent =
            getStartingIntent(context, clazz, R.id.accountFragment, false)

        fun getAccountSellingOptionStartingIntent(context: Context, clazz: Class<*>): Intent =
            getStartingIntent(context, clazz, R.id.sellingOptionsFragment, true)

        fun getAccountMyDetailsStartingIntent(context: Context, clazz: Class<*>): Intent =
            getStartingIntent(context, clazz, R.id.myDetailsFragment, true)

        fun getAccountStatementStartingIntent(context: Context, clazz: Class<*>): Intent =
            getStartingIntent(context, clazz, R.id.accountStatementFragment, true)
    }
}
