/*
 * Holds composable lambdas for the alpha sign-up screen: icon and label content for its close and
 * more-info controls, and sample renderings of SignUpScreen and InstructionCell filled with fixed
 * text and no-op callbacks, each wrapped in TGSurface. Every lambda is a top-level value, so each
 * use shares one instance.
 */
package nz.co.fenrevel.alpha.signup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.alpha.R
import nz.co.fenrevel.common.R as CommonR
import nz.norbenex.compose.R as TGR
import nz.norbenex.compose.TGSurface

/**
 * Pairs the close drawable with the shared close string, so the icon gets a localized content
 * description.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close_black_24dp),
        stringResource(CommonR.string.close)
    )
}

/**
 * The RowScope receiver lets this run only inside a Row-scoped slot, such as a button's content.
 */
internal val moreInfoButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.more_info))
}

private val signUpScreenPreviewContent: @Composable () -> Unit = {
    SignUpScreen(
        title = "There is no I in Shopwise",
        description = "Our apps need your help to be the best they can be. We need Shopwise staff " +
                "to use the next version of our app and provide feedback before it's released " +
                "to members.",
        urlHandler = {/*Noop*/ },
        onClose = {/*Noop*/ },
        onMoreInfo = {/*Noop*/ },
        instructions = listOf(
            JoinGoogleGroup,
            OptInToTesting,
            CheckPlayStoreForUpdate
        )
    )
}

private val signUpScreenPreview: @Composable () -> Unit = {
    TGSurface { signUpScreenPreviewContent() }
}

/**
 * Its content description is a fixed English string, not a string resource like the one closeIcon
 * uses.
 */
internal val moreInformationIcon: @Composable () -> Unit = {
    Icon(
        painterResource(TGR.drawable.circle_info),
        "More information"
    )
}

private val instructionCellPreviewContent: @Composable () -> Unit = {
    InstructionCell(
        title = "Join the GGroup",
        description =  "You'll need to be part of this group",
        step =  1,
        helpText = "Apply for the alpha group using this URL. Note, you’ll have to sign in " +
                "with the same google account you have logged in on your device",
        onClick = {/*Noop*/ }
    )
}

private val instructionCellPreview: @Composable () -> Unit = {
    TGSurface { instructionCellPreviewContent() }
}
