/*
 * Puts a listing's "your_reference_#" attribute into a ComposeView that hosts ReferenceSection
 * inside the theme and surface. newInstance builds the view from the parent's context. Each
 * updateView call looks up the attribute, hides the whole view when the attribute is absent, and
 * replaces the composition content.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.reference

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class ReferenceViewHolder(private val composeView: ComposeView) : ListingDetailViewHolder<AdditionalInfo>(composeView) {
  init {
    // Keeps the composition alive across rebinding and disposes of it only when the view tree's
    // lifecycle owner is destroyed.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  }

  override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
    val propertyValue = ListingUtil.findAttributeValue(listing, "your_reference_#")

    // Visibility is set in both branches because a reused holder may still be GONE from an earlier
    // listing that had no reference.
    if (propertyValue == null) {
      composeView.visibility = View.GONE
    } else {
      composeView.visibility = View.VISIBLE
    }

    // Content is set even when the view is hidden, so the null case still composes, using the "NA"
    // fallback.
    composeView.setContent {
          TangramTheme {
            TGSurface {
              ReferenceSection(
                referenceNumber = propertyValue,
              )
            }
          }
        }
  }

  companion object {
    @JvmStatic
    fun newInstance(parent: ViewGroup): ReferenceViewHolder {
      return ReferenceViewHolder(ComposeView(parent.context))
    }
  }
}
