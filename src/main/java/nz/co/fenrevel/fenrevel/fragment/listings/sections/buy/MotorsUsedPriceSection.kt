/*
 * Shows the asking price of a used car together with an email-the-seller button in Compose.
 * newInstance stores the car listing response and the session manager. Every updateView then works
 * out again whether the button is hidden and sets new content for ClassifiedPriceSection. A tap on
 * the button opens EmailFragment with the listing and a prefilled message built from the car
 * listing response.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsMotorsUsedPriceSectionBinding
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui.ClassifiedPriceSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.classifiedprice.ClassifiedsListingPriceSectionState
import nz.co.fenrevel.fenrevel.util.getEmailPrefillMessage
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse
import nz.norbenex.compose.theme.TangramTheme

/**
 * The asking price of a private seller's used car, beside the button that emails the seller with
 * a message naming the vehicle. The button is hidden on a closed listing and for the seller.
 */
@Instrumented
class MotorsUsedPriceSection(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), SectionUpdateable {

    private val binding = CellListingDetailsMotorsUsedPriceSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private var carListing: MotorsListingResponse? = null
    /**
     * Set only in newInstance; calling updateView on an instance built directly through the
     * constructor fails, because this is still uninitialised.
     */
    private lateinit var sessionManager: SessionManager

    init {
        // Full width, with the height wrapping the Compose content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        // Checked on each update against the member who is signed in at that moment.
        val hideEmailButton = ClassifiedsListingPriceSectionState.isListingClosedOrIsSamePerson(listing, sessionManager.member)
        binding.makeAnOfferView.setContent {
            TangramTheme {
                // A listing with no price display shows an empty price. The tap casts context to
                // Activity, so the section must be created with an Activity context. With no car
                // listing response, the message body is empty.
                ClassifiedPriceSection(
                    price = listing.priceDisplay.orEmpty(),
                    onEmailSellerClick = {
                        EmailFragment.startWithMessageBody(
                            context as Activity,
                            listing,
                            carListing?.getEmailPrefillMessage(resources).orEmpty(),
                        )
                    },
                    hideEmailButton = hideEmailButton,
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context, carListing: MotorsListingResponse?, sessionManager: SessionManager): MotorsUsedPriceSection {
            // apply sets both fields before the instance is returned, so they are in place before
            // the first updateView.
            return MotorsUsedPriceSection(context).apply {
                this.carListing = carListing
                this.sessionManager = sessionManager
            }
        }
    }
}
