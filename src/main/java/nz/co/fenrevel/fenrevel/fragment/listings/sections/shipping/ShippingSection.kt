/*
 * Renders the shipping block of a listing detail view: the shipping options list, an optional
 * delivery-destination link, a toggle between suggested and all options, and a disclaimer with a
 * help link. Instances come from newInstance, which sets the remote config and the shared
 * view-state Bundle that updateView reads, so calling updateView on an instance made any other way
 * fails on an uninitialized lateinit. updateView rebuilds the adapter from the Bundle's saved
 * toggle state and then wires the link and toggle. Each toggle click flips the adapter filter,
 * writes the new value back to the Bundle and refreshes the caret, label and disclaimer.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.shippingTransparencySubConfig
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsShippingSectionBinding
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class ShippingSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), SectionUpdateable {

    /**
     * Set only by newInstance and read whenever the disclaimer is decided.
     */
    private lateinit var config: RemoteConfig
    /**
     * Supplied by the caller and kept across rebinds. Under STATE_EXPANDED it holds the adapter's
     * showSuggestedOnly value, which defaults to true when absent.
     */
    private lateinit var viewStateBundle: Bundle

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    private val binding = CellListingDetailsShippingSectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        showShippingOptions(listing)
        initializeToggle(listing)
    }

    private fun showShippingOptions(listing: Listing) {
        val showAll = ShippingSectionPresenter.allowFiltering(listing, context)
        val shippingOptions = listing.shippingOptions
        val formattedOptions = with(ShippingSectionPresenter) { shippingOptions.filterForDisplay(context) }

        // The constructor's filter is replaced on the next line by the saved state, which applies
        // only when showAll allows filtering.
        val adapter = ShippingOptionAdapter(formattedOptions, showAll)
        // Example: a saved true with showAll true gives suggested-only rows, while a saved false
        // or a showAll of false shows every option.
        adapter.showSuggestedOnly = showAll && viewStateBundle.getBoolean(STATE_EXPANDED, true)
        // Passing false sets a zero duration, so a restored state appears without the caret
        // spinning.
        updateToggleTextAndIcon(viewStateBundle.getBoolean(STATE_EXPANDED, true), false)

        binding.shippingOptionsRecyclerView.adapter = adapter

        // When filtering is off the toggle is hidden, so this is the only place the disclaimer is
        // decided; when filtering is on it follows the bound state here and the click handler after.
        if (!showAll) {
            showShippingDisclaimer(listing, true)
        } else {
            showShippingDisclaimer(listing, adapter.showSuggestedOnly)
        }
    }

    private fun initializeToggle(listing: Listing) {
        val allowDestinationChange = ShippingSectionPresenter.allowDestinationChange(listing)
        binding.deliverToTextView.visibility = if (allowDestinationChange) {
            VISIBLE
        } else {
            GONE
        }
        binding.viewAllShippingOptionsLayout.visibility = if (ShippingSectionPresenter.allowFiltering(listing, context)) {
            VISIBLE
        } else {
            GONE
        }
        // The click listeners for both the destination link and the toggle are installed only
        // inside this branch.
        if (allowDestinationChange) {
            binding.deliverToTextView.text = ShippingSectionPresenter.formatDestinationText(listing, context)
            binding.deliverToTextView.setOnClickListener {
                (it.context as? FragmentActivity)?.let {
                    ManageDeliveryAddressesFragment.start(it)
                }
            }
            binding.viewAllShippingOptionsLayout.setOnClickListener {
                val adapter = binding.shippingOptionsRecyclerView.adapter as? ShippingOptionAdapter ?: return@setOnClickListener
                // The new value is the inverse of the current filter. For example, true (suggested
                // only) becomes false (all options), and it is written to the Bundle so the next
                // updateView restores it.
                val expanded = !adapter.showSuggestedOnly
                adapter.showSuggestedOnly = expanded
                updateToggleTextAndIcon(expanded, true)
                viewStateBundle.putBoolean(STATE_EXPANDED, expanded)
                showShippingDisclaimer(listing, expanded)
            }
        }
    }

    private fun updateToggleTextAndIcon(isShowMore: Boolean, animate: Boolean = false) {
        // true turns the caret to 0 degrees with the view-all label, and false turns it to 180
        // degrees with the view-less label.
        binding.viewAllCaret.animate().rotation(if (isShowMore) 0f else 180f).apply {
            if (!animate) setDuration(0)
        }.start()

        binding.viewAllOptionsTextView.setText(
            if (isShowMore) R.string.view_all_shipping_options else R.string.view_less_shipping_options
        )
    }

    private fun showShippingDisclaimer(listing: Listing, showOnlySuggested: Boolean) {
        // The disclaimer and help link appear together only while suggested options are shown and
        // the presenter approves for this listing and config. Every other case hides both.
        if (showOnlySuggested && ShippingSectionPresenter.showShippingDisclaimer(listing, config)) {
            with(binding) {
                shippingDisclaimer.visibility = View.VISIBLE
                shippingDisclaimer.text = config.shippingTransparencySubConfig().shippingDisclaimer

                shippingHelp.visibility = View.VISIBLE
                shippingHelp.text = config.shippingTransparencySubConfig().shippingTransparencyHelpText
                shippingHelp.setOnClickListener {
                    BrowserUtil.openUrlWithCustomTab(
                        it.context as Activity,
                        config.shippingTransparencySubConfig().shippingTransparencyHelpLink,
                        false)
                }
            }
        } else {
            binding.shippingDisclaimer.visibility = View.GONE
            binding.shippingHelp.visibility = View.GONE
        }
    }

    companion object {
        private const val STATE_EXPANDED = "shipping_section_state_expanded"

        @JvmStatic
        fun newInstance(context: Context, appConfig: RemoteConfig, viewStateBundle: Bundle): ShippingSection {
            val section = ShippingSection(context)
            section.config = appConfig
            section.viewStateBundle = viewStateBundle
            return section
        }

        @JvmStatic
        fun hasContent(context: Context, listing: Listing): Boolean {
            return with(ShippingSectionPresenter) { listing.shippingOptions.filterForDisplay(context) }.isNotEmpty()
        }
    }
}
