package nz.co.fenrevel.koru.listingdetails.view.webview

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KoruListingDetailsWebViewActivityArgumentsBuilder(listingId: String, url: String) {
    private val arguments: Bundle

    init {
        arguments = Bundle()
        setListingId(listingId)
        setUrl(url)
    }

    /**
     * Set constructor's parameter listingId field value.
     *
     * Argument 0 of the class constructor.
     *
     * @param value The value to be set.
     * @return Arguments builder instance.
     */
    private fun setListingId(value: String): KoruListingDetailsWebViewActivityArgumentsBuilder {
        arguments.putString(ARG_LISTINGID, value)
        return this
    }

    /**
     * Set constructor's parameter url field value.
     *
     * Argument 1 of the class constructor.
     *
     * @param value The value to be set.
     * @return Arguments builder instance.
     */
    private fun setUrl(value: String): KoruListingDetailsWebViewActivityArgumentsBuilder {
        arguments.putString(ARG_URL, value)
        return this
    }

    /**
     * Construct the arguments bundle.
     *
     * @return Arguments bundle.
     */
    fun buildArguments(): Bundle {
        // Returns the same Bundle each time, not a copy, so changes by the caller show up in later
        // calls.
        return arguments
    }

    companion object {
        /* Field keys */
        private const val ARG_LISTINGID = "listingId"
        private const val ARG_URL = "url"
    }
}
