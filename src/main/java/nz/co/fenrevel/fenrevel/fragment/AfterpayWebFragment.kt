/*
 * Shows a web checkout page in the inherited web view and turns redirects to known callback URLs
 * into an activity result before closing the host activity. onViewCreated sets the status bar
 * colour, turns off swipe-to-refresh and installs the URL override callback, while onResume
 * colours the action bar and toolbar title. Confirmed checkouts return result 1416, and cancelled
 * ones, like the Up button, go through finish() and return 1417. startForResult hands launching to
 * WebViewFragment.startForResult, naming this class.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.ToolbarActivity

/**
 * Web view fragment for the Afterpay checkout flow.
 */
class AfterpayWebFragment : WebViewFragment() {
    /**
     * Runs on every resume, so the colours are applied again when the fragment comes back to the
     * foreground; if the host is not a ToolbarActivity, the as? cast gives null and both calls are
     * skipped.
     */
    override fun onResume() {
        super.onResume()

        val activity = activity as? ToolbarActivity
        activity?.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.afterpay_light
                )
            )
        )
        activity?.findViewById<Toolbar>(R.id.toolbar)?.setTitleTextColor(
            ContextCompat.getColor(requireContext(), R.color.afterpay_toolbar_color)
        )
    }

    /**
     * Returns true when the URL's status query parameter is SUCCESS or CANCELLED, which tells the
     * web view the load is handled; isHierarchical is checked first because getQueryParameter
     * throws on opaque URIs such as mailto:.
     */
    private fun handleKoruCallback(url: String): Boolean {
        if (Uri.parse(url).isHierarchical &&
            Uri.parse(url).getQueryParameter("status") == "SUCCESS"
        ) {
            // 1416: checkout confirmed
            requireActivity().setResult(1416, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            requireActivity().finish()
            return true
        }

        if (Uri.parse(url).isHierarchical &&
            Uri.parse(url).getQueryParameter("status") == "CANCELLED"
        ) {
            // A CANCELLED status ends the same way as the cancel URL and the Up button, with
            // result 1417.
            finish()
            return true
        }
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        activity.window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.afterpay_dark)

        setSwipeToRefreshEnabled(false)

        // The path check runs before the prefix checks, so a completion URL is judged only by its
        // status parameter; returning false lets the web view load the URL normally.
        setShouldOverrideUrlLoadingCallback { url: String ->
            if (url.contains("afterpay/afterpay-complete")) {
                return@setShouldOverrideUrlLoadingCallback handleKoruCallback(url)
            } else if (url.startsWith(getString(R.string.afterpay_callback_url_confirm))) {
                // Unlike the status path, this returns the activity's own launch intent as data
                // rather than the callback URL.
                activity.setResult(1416, activity.intent)
                activity.finish()
                return@setShouldOverrideUrlLoadingCallback true
            } else if (url.startsWith(getString(R.string.afterpay_callback_url_cancel))) {
                finish()
                return@setShouldOverrideUrlLoadingCallback true
            }

            false
        }
    }

    private fun finish() {
        // return to calling activity with a result code
        val activity = requireActivity()
        activity.setResult(1417)
        activity.finish()
    }

    /**
     * The Up button counts as a cancel, and the event is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ARG_CALLBACK_DATA = "callback_data"

        @JvmStatic
        fun startForResult(
            context: Fragment,
            title: String,
            contentUrl: String,
            afterpayCallbackData: Parcelable?
        ) {
            WebViewFragment.startForResult(
                context,
                title,
                contentUrl,
                afterpayCallbackData,
                false,
                250,
                AfterpayWebFragment::class.java,
                null
            )
        }
    }
}
