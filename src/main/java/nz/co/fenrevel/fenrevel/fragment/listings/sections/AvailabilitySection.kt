/*
 * Shows a listing's availability as a single Compose button beneath a divider, and reports clicks
 * through a listener. newInstance builds the empty FrameLayout and adds one ComposeView. That view
 * picks InTransitButton or AvailableToOrderButton by comparing the integer code with the
 * Availability values. The button is fixed when the section is created, because updateView does
 * nothing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.AvailableToOrderButton
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.InTransitButton
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGDivider

@SuppressLint("ViewConstructor")
@Instrumented
class AvailabilitySection @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0,
    defStyleRes : Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    init {
        // Fills the parent's width and takes the height of the Compose content, so the section
        // grows to fit whatever the ComposeView renders.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Creates an [AvailabilitySection]. When a button is clicked, the [availabilityButtonListener] is called with
         * the [Availability] provided.
         */
        @JvmStatic
        fun newInstance(
            context : Context,
            availability : Int,
            availabilityButtonListener : AvailabilityButtonListener,
        ) : AvailabilitySection {
            // Content is added here rather than in init because it needs the availability and
            // listener given to the factory; the plain constructor alone yields an empty section.
            return AvailabilitySection(context).apply {
                addView(availabilityButton(context, availability, availabilityButtonListener))
            }
        }

        /**
         * Creates the button for the given availability option
         */
        private fun availabilityButton(
            context : Context,
            availability : Int,
            availabilityButtonListener : AvailabilityButtonListener
        ) : ComposeView {
            // Divider, optional button and spacer are stacked top-down in one Column, all inside
            // the app theme so the buttons pick up its styling.
            return ComposeView(context).apply {
                setContent {
                    FenreVelTheme {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            TGDivider(
                                modifier = Modifier
                                    .padding(bottom = 24.dp)
                                    .padding(horizontal = 16.dp)
                            )

                            // Only two codes produce a button: a value equal to
                            // Availability.IN_TRANSIT.value shows InTransitButton, and its click
                            // reports the IN_TRANSIT enum rather than the raw integer; any value
                            // matching neither branch leaves just the divider and spacer.
                            if (availability == Availability.IN_TRANSIT.value) {
                                InTransitButton { availabilityButtonListener.onAvailabilityButtonClicked(Availability.IN_TRANSIT) }
                            } else if (availability == Availability.AVAILABLE_TO_ORDER.value) {
                                AvailableToOrderButton {
                                    availabilityButtonListener.onAvailabilityButtonClicked(
                                        Availability.AVAILABLE_TO_ORDER
                                    )
                                }
                            }

                            // An empty Spacer has no size of its own, so its 24dp bottom padding
                            // is what leaves space below the button, matching the gap under the
                            // divider.
                            Spacer(
                                modifier = Modifier
                                    .padding(bottom = 24.dp)
                                    .padding(horizontal = 16.dp)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores listing and additionalInfo, so a changed availability only shows after building a
     * new section.
     */
    override fun updateView(
        listing : Listing,
        additionalInfo : AdditionalInfo?
    ) = Unit

    /**
     * Implemented by the host to react to the button; it receives the Availability enum that
     * newInstance mapped from the integer.
     */
    interface AvailabilityButtonListener {
        /**
         * Called when a button is clicked, with the [availability] of the related button.
         */
        fun onAvailabilityButtonClicked(availability : Availability)
    }
}
