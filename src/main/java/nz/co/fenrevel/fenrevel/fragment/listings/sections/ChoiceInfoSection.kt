package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ChoiceInfoSectionBinding
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing

/**
 * For a marketplace listing shown to a member who is not a Choice member but is eligible: the
 * listing is Choice eligible, and, where a learn more page is configured, a link to it.
 */
@Instrumented
class ChoiceInfoSection private constructor(
    binding: ChoiceInfoSectionBinding,
    learnMoreUrl: String?,
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {

    init {
        binding.infoTextView.setText(R.string.choice_eligible)
        if (learnMoreUrl == null) {
            binding.learnMoreTextView.visibility = View.GONE
        } else {
            binding.learnMoreTextView.visibility = View.VISIBLE
            binding.learnMoreTextView.setText(R.string.learn_more)
            binding.learnMoreTextView.setOnClickListener {
                TMWebViewUtil.launchCustomTab(it.context as Activity, learnMoreUrl, true)
            }
        }
    }

    /**
     * Nothing in the section depends on the listing beyond its being shown.
     */
    override fun updateView(context: Context, listing: Listing, payload: AdditionalInfo?) = Unit

    companion object {
        @JvmStatic
        fun newInstance(context: Context, parent: ViewGroup, learnMoreUrl: String?) =
            ChoiceInfoSection(ChoiceInfoSectionBinding.inflate(LayoutInflater.from(context), parent, false), learnMoreUrl)
    }
}
