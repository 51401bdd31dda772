/*
 * Holds composable lambdas as object-level values, so each is built once and reused. Two private
 * pairs render AppraisalContactInfoBottomSheetContent with an empty ContactInfo and a remembered
 * empty change handler, each wrapped in a TGSurface. One uses fixed English title strings; the
 * other uses string resources and also shows body copy and marketing preferences. The internal
 * avatar lambda fills Coil's error slot: it ignores the error state and draws the bundled
 * placeholder drawable with an empty content description.
 */
package nz.co.fenrevel.enquiryform.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.enquiryform.R
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.norbenex.compose.TGSurface

/**
 * Composable lambda singletons used by the appraisal contact info bottom sheet.
 */
@Instrumented
object ComposableSingletons {
    // Contact info sheet
    private val contactInfoSheetLambda: @Composable () -> Unit = {
        AppraisalContactInfoBottomSheetContent(
            modifier = Modifier.padding(26.dp),
            contactInfo = ContactInfo(),
            title = "Email enquiry",
            subTitle = "Your contact info",
            onContactDetailsChanged = remember { {} },
        )
    }

    /**
     * Calls the email enquiry sheet inside TGSurface's content slot. Edits made in the sheet go to
     * the empty handler and are not kept.
     */
    private val surfaceWithContactInfo: @Composable () -> Unit = {
        TGSurface { contactInfoSheetLambda() }
    }

    // Unlock property files sheet
    private val unlockPropertyFilesLambda: @Composable () -> Unit = {
        AppraisalContactInfoBottomSheetContent(
            modifier = Modifier.padding(26.dp),
            contactInfo = ContactInfo(),
            title = stringResource(R.string.appraisal_unlock_property_files),
            subTitle = stringResource(R.string.appraisal_contact_info),
            bodyCopy = R.string.appraisal_unlock_property_files,
            showBodyCopy = true,
            showMarketingPreferences = true,
            onContactDetailsChanged = remember { {} },
        )
    }

    /**
     * Wraps the unlock sheet the same way. That sheet uses
     * R.string.appraisal_unlock_property_files both for its title and, through bodyCopy, as its
     * body text resource.
     */
    private val surfaceWithUnlockFiles: @Composable () -> Unit = {
        TGSurface { unlockPropertyFilesLambda() }
    }

    // Agent avatar placeholder shown when the image fails to load
    internal val avatarPlaceholderLambda: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit) = {
            _ -> Image(painterResource(R.drawable.ic_agent_avatar_placeholder), "")
    }
}
