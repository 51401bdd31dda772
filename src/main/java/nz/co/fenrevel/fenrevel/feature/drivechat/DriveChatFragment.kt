package nz.co.fenrevel.fenrevel.feature.drivechat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * A dealer's live chat (DriveChat) in a web view. It is added to the listing's child fragments
 * without a container, so it shows as a dialog; minimising or closing the chat only hides the
 * dialog, and show() brings the same chat back.
 */
@Instrumented
class DriveChatFragment : DialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var logger: Logger

    private val listingId: String?
        get() = arguments?.getString(ARG_LISTING_ID)

    private val dealerId: String?
        get() = arguments?.getString(ARG_DEALER_ID)

    fun getDriveChatUrl(): String = arguments?.getString(ARG_DRIVE_CHAT_URL).orEmpty()

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context).driveChatComponentBuilder.build().inject(this)
        super.onAttach(context)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_web, container, false)
        view.findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = DriveChatWebViewClient(this@DriveChatFragment)
            // The chat page reports its messages, minimise and close to this object by name.
            addJavascriptInterface(DriveChatInterface(this@DriveChatFragment), JS_INTERFACE_NAME)
            loadUrl(getDriveChatUrl())
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            analytics.track(Screen.ScreenView.DriveChat(listingId, dealerId))
            analytics.track(Event.DriveChat.Started(listingId, dealerId))
        }
    }

    /**
     * Brings back a minimised or closed chat.
     */
    fun show() {
        dialog?.show()
    }

    fun hide() {
        dialog?.hide()
    }

    /**
     * Called by the chat page from the web view's own thread; the view changes are posted to the
     * main thread.
     */
    class DriveChatInterface(private val fragment: DriveChatFragment) {

        fun getFragment(): DriveChatFragment = fragment

        @JavascriptInterface
        fun messageSent() {
            fragment.analytics.track(Event.DriveChat.MessageSent(fragment.listingId, fragment.dealerId))
        }

        @JavascriptInterface
        fun messageReceived() {
            fragment.analytics.track(Event.DriveChat.MessageReceived(fragment.listingId, fragment.dealerId))
        }

        @JavascriptInterface
        fun minimise() {
            fragment.analytics.track(Event.DriveChat.Minimised(fragment.listingId, fragment.dealerId))
            fragment.view?.post(DriveChatMinimiseRunnable(this))
        }

        @JavascriptInterface
        fun close() {
            fragment.analytics.track(Event.DriveChat.Closed(fragment.listingId, fragment.dealerId))
            fragment.view?.post(DriveChatCloseRunnable(this))
        }
    }

    companion object {
        private const val ARG_DRIVE_CHAT_URL = "drive_chat_url"
        private const val ARG_LISTING_ID = "listing_id"
        private const val ARG_DEALER_ID = "dealer_id"
        private const val JS_INTERFACE_NAME = "DriveChat"

        @JvmStatic
        fun newInstance(driveChatUrl: String, listingId: String, dealerId: String): DriveChatFragment =
            DriveChatFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DRIVE_CHAT_URL, driveChatUrl)
                    putString(ARG_LISTING_ID, listingId)
                    putString(ARG_DEALER_ID, dealerId)
                }
            }
    }
}
