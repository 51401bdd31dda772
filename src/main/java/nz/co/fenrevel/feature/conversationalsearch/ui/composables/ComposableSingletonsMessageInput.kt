/*
 * Holds composable lambdas for the message input: a placeholder text read from string resources,
 * plus MessageInput with empty, short and long text, each also wrapped in a Surface. Every
 * MessageInput here gets no-op onAction and onTextChange callbacks. So typing or sending changes
 * nothing, and the shown text stays fixed at its literal. Each Surface variant reuses the matching
 * bare lambda as its content, so editing one input also changes its wrapped counterpart.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.feature.conversationalsearch.R

/**
 * The text is resolved through stringResource, so it follows the device locale.
 */
internal val messageInputPlaceholder =
    @Composable {
        Text(stringResource(id = R.string.type_a_message))
    }

/**
 * Empty text covers the input's state before anything is typed.
 */
internal val emptyMessageInput =
    @Composable {
        MessageInput(
            textState = "",
            onAction = {},
            onTextChange = {},
        )
    }

/**
 * Wrapping in a Surface gives the input its theme background and content colour rather than
 * drawing it bare.
 */
internal val emptyMessageInputSurface =
    @Composable {
        Surface(content = emptyMessageInput)
    }

internal val shortMessageInput =
    @Composable {
        MessageInput(
            textState = "Hello, I'm looking for a car",
            onAction = {},
            onTextChange = {},
        )
    }

internal val shortMessageInputSurface =
    @Composable {
        Surface(content = shortMessageInput)
    }

/**
 * One concatenated string, far longer than a line and including a double space, exercises how the
 * input lays out wrapped multi-line text.
 */
internal val longMessageInput =
    @Composable {
        MessageInput(
            textState =
                "Doggo ipsum what a nice floof floofs boof you are doin me a concern borking" +
                    " doggo, very jealous pupper what a nice floof wow very biscit you are doing me a" +
                    " frighten thicc, vvv stop it fren doggorino ruff. shooberino pupper. Heckin angery" +
                    " woofer very hand that feed shibe long water shoob long bois, doggorino maximum borkdrive." +
                    " Long water shoob doge stop it fren shoob heckin angery woofer snoot much ruin diet, lotsa pats" +
                    " fluffer very good spot pats h*ck. Very taste wow doggo shoober many pats I am bekom fat, pupper" +
                    " fat boi.  Fat boi heckin good boys much ruin diet such treat big ol, heckin he made many woofs." +
                    " Lotsa pats pupperino clouds blep big ol mlem wow such tempt, very jealous pupper you are doin me" +
                    " a concern long woofer I am bekom fat ur givin me a spook.",
            onAction = {},
            onTextChange = {},
        )
    }

internal val longMessageInputSurface =
    @Composable {
        Surface(content = longMessageInput)
    }
