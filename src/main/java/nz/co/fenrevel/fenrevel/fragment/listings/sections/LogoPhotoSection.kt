/*
 * A plain FrameLayout section, not a view holder, that holds one ImageView. On each updateView it
 * loads the listing branding's wide logo into that view through Glide.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * In place of the photos of a job listing that has none: the advertiser's wide logo.
 */
@Instrumented
class LogoPhotoSection(context: Context) : FrameLayout(context), SectionUpdateable {

    /**
     * adjustViewBounds with FIT_CENTER lets the wrap-content height follow the logo's aspect
     * ratio, so a wide logo gets a short row.
     */
    private val logoImageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(logoImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * A listing without branding or a wide logo hands Glide a null model.
     */
    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        Glide.with(context)
            .load(listing.branding?.largeWideLogo)
            .into(logoImageView)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = LogoPhotoSection(context)
    }
}
