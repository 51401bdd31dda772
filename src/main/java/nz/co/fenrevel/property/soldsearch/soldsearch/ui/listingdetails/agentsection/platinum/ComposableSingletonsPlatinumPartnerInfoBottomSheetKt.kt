/*
 * Holds fixed composable lambdas for the platinum partner info sheet's list, one per item: a bold
 * header and four benefit rows. Each benefit row passes an icon, a title and a description
 * resource to PlatinumPartnerBenefit. Because they are vals on an object, each lambda is created
 * once and the same instance is reused every time the sheet composes.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.platinum

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyCompactBold

// Shared item content for the platinum partner info bottom sheet list.
object `ComposableSingletons$PlatinumPartnerInfoBottomSheetKt` {
   /**
    * Header item; its text is read from a string resource, so it follows the device locale.
    */
   internal val infoHeader: @Composable LazyItemScope.() -> Unit = {
      TGBodyCompactBold(stringResource(R.string.platinum_partner_info))
   }

   /**
    * The rates row uses the marketing drawable as its icon, paired with the rates title and info
    * strings.
    */
   internal val ratesBenefit: @Composable LazyItemScope.() -> Unit = {
      PlatinumPartnerBenefit(
         R.drawable.platinum_benefit_marketing,
         R.string.platinum_benefit_rates,
         R.string.platinum_benefit_rates_info
      )
   }

   /**
    * Each benefit item passes the drawable, then the title, then the info id, matching the
    * parameter order PlatinumPartnerBenefit declares.
    */
   internal val toolsBenefit: @Composable LazyItemScope.() -> Unit = {
      PlatinumPartnerBenefit(
         R.drawable.platinum_benefit_tools,
         R.string.platinum_benefit_tools,
         R.string.platinum_benefit_tools_info
      )
   }

   internal val supportBenefit: @Composable LazyItemScope.() -> Unit = {
      PlatinumPartnerBenefit(
         R.drawable.platinum_benefit_support,
         R.string.platinum_benefit_support,
         R.string.platinum_benefit_support_info
      )
   }

   internal val socialBenefit: @Composable LazyItemScope.() -> Unit = {
      PlatinumPartnerBenefit(
         R.drawable.platinum_benefit_social,
         R.string.platinum_benefit_social,
         R.string.platinum_benefit_social_info
      )
   }

   // Preview content: the sheet shown open with a no-op dismiss callback.
   private val bottomSheetPreview: @Composable () -> Unit = {
      PlatinumPartnerInfoBottomSheet(mutableStateOf(true), {})
   }
}
