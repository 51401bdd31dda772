/*
 * Renders the conversation history panel as one composable that switches on the state of an Async
 * list of ConversationItem. A fixed header with a centred title and a close button sits above
 * every state. Below it, Uninitialized and Loading show a spinner and Error shows a message. An
 * empty Success shows an empty-state message. A non-empty Success shows a new-search row, a
 * scrollable keyed list and an info footer with a learn-more link. The caller owns all state: the
 * highlighted row is worked out on each recomposition by comparing activeConversationId with each
 * item id, and taps only go out through the callbacks. The file-level opt-in covers the
 * experimental stickyHeader call.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMedium
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMediumStrong
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodySmall
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingSmall
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2Icon
import nz.co.fenrevel.shared.tangram.v2.ui.components.TextFill
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonShape
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonSize
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.icon.TG2IconButtonTransparent
import nz.co.fenrevel.shared.tangram.v2.ui.theme.secondaryVariant
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

/**
 * Stateless screen: it never changes conversations or the selection itself. When
 * activeConversationId is null, or matches no item id, no row is highlighted. onClose is wired to
 * the header button in every state, but the other two callbacks can only fire from a non-empty
 * Success.
 */
@Composable
fun ConversationListScreen(
    modifier: Modifier = Modifier,
    conversations: Async<List<ConversationItem>>,
    onConversationSelected: (ConversationItem) -> Unit,
    onNewConversationSelected: () -> Unit,
    onClose: () -> Unit,
    activeConversationId: String? = null,
) {
    // Surface supplies the background and the default content colour for everything below,
    // including the loading, empty and error boxes.
    Surface(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // size comes after fillMaxWidth, so the 0.dp width is coerced up to the already fixed
            // full width. The result is a full-width header whose height is fixed at size48.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(0.dp, MaterialTheme.spacing.size48),
            ) {
                // The title and the close button are siblings in one Box, so the title is centred
                // on the full header width, not on the space left of the button.
                TG2HeadingSmall(
                    text = stringResource(R.string.conversation_home),
                    modifier = Modifier.align(Alignment.Center),
                    fill = TextFill.Solid(color = MaterialTheme.colorScheme.primary),
                )
                // The close button stays in the header through every Async state, so the panel can
                // be dismissed while loading or after an error.
                TG2IconButtonTransparent(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    size = ButtonSize.Medium,
                    shape = ButtonShape.Square,
                    contentDescription = stringResource(R.string.content_description_close),
                    icon = TG2IconRes.Cross,
                    onClick = onClose,
                )
            }
            // Uninitialized and Loading share the spinner, so the area below the header is never
            // left blank before the first result arrives.
            when (conversations) {
                is Async.Uninitialized, is Async.Loading ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(MaterialTheme.spacing.size16),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The spinner is 32.dp and dimmed to 38% of onSurface, so it reads as a
                        // passive placeholder, not as an accent.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.Center),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                        )
                    }

                is Async.Success -> {
                    // Invoking the smart-cast Success state reads the list it carries.
                    val conversationsList = conversations()
                    // An empty list shows only the empty-state text. Neither the new-search row
                    // nor the info footer appears in this case.
                    if (conversationsList.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(MaterialTheme.spacing.size16),
                            contentAlignment = Alignment.Center,
                        ) {
                            TG2BodyLarge(text = stringResource(R.string.conversations_empty))
                        }
                    } else {
                        // The list below takes weight(1f) inside this column, so the new-search
                        // row stays fixed at the top and the footer stays fixed at the bottom.
                        Column(
                            modifier =
                                Modifier
                                    .fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // padding is applied before clickable, so the 16/24 padding lies
                            // outside the touch target; only the icon-and-text area reacts to
                            // taps.
                            Row(
                                modifier =
                                    Modifier
                                        .padding(
                                            start = MaterialTheme.spacing.size16,
                                            top = MaterialTheme.spacing.size16,
                                            end = MaterialTheme.spacing.size16,
                                            bottom = MaterialTheme.spacing.size24,
                                        ).clickable(onClick = onNewConversationSelected),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The icon has no content description because the heading next to
                                // it already names the row's action for accessibility.
                                TG2Icon(
                                    modifier =
                                        Modifier.padding(
                                            start = MaterialTheme.spacing.size12,
                                            end = MaterialTheme.spacing.size8,
                                        ),
                                    icon = TG2IconRes.Pencil,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.secondaryVariant,
                                )
                                TG2HeadingSmall(
                                    text = stringResource(R.string.new_ai_search),
                                    fill = TextFill.Solid(color = MaterialTheme.colorScheme.secondaryVariant),
                                )
                            }

                            // This divider separates the new-search row from the list and does not
                            // scroll.
                            HorizontalDivider(
                                modifier =
                                    Modifier.padding(
                                        horizontal = MaterialTheme.spacing.size16,
                                    ),
                            )

                            // weight(1f) gives the list whatever height is left after the
                            // new-search row, the divider and the footer are measured. A long list
                            // scrolls inside that space and the footer stays visible.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                            ) {
                                // The sticky header keeps a divider pinned to the top edge of the
                                // list while items scroll beneath it.
                                stickyHeader {
                                    HorizontalDivider(
                                        modifier =
                                            Modifier.padding(
                                                horizontal = MaterialTheme.spacing.size16,
                                            ),
                                    )
                                }
                                // Keying by id keeps each row's remembered state, its interaction
                                // source and its alpha animation, attached to the same
                                // conversation when the list reorders, and it lets animateItem
                                // animate moves. Ids must be unique, because the lazy list rejects
                                // duplicate keys.
                                items(
                                    items = conversationsList,
                                    key = { it.id },
                                ) { conversation ->
                                    val isSelected = activeConversationId == conversation.id

                                    // Only an empty title falls back to the untitled string; a
                                    // title of spaces is shown as it is.
                                    val title = conversation.title.ifEmpty { stringResource(R.string.conversations_untitled) }

                                    // The highlight opacity animates between 0 and 1 with the
                                    // default spring. When the active id moves from item A to item
                                    // B, A fades out while B fades in.
                                    val animatedAlpha by animateFloatAsState(
                                        targetValue = if (isSelected) 1f else 0f,
                                        label = "selection_alpha",
                                    )

                                    // This is remembered per item key, so it survives
                                    // recomposition. It is passed in explicitly together with
                                    // indication = null, which removes the ripple on tap.
                                    val interactionSource = remember { MutableInteractionSource() }

                                    // Modifier order matters here. selectable comes before
                                    // padding, so the horizontal inset is still inside the touch
                                    // area. Role.RadioButton tells accessibility services that the
                                    // rows are mutually exclusive choices. animateItem animates
                                    // placement, appearance and removal using the item key.
                                    Box(
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .selectable(
                                                    selected = isSelected,
                                                    interactionSource = interactionSource,
                                                    indication = null,
                                                    role = Role.RadioButton,
                                                    onClick = { onConversationSelected(conversation) },
                                                ).animateItem()
                                                .padding(horizontal = MaterialTheme.spacing.size16),
                                    ) {
                                        // matchParentSize sizes the highlight to the row after the
                                        // title has been measured, so it covers the padded title
                                        // area. The background is always drawn, and alpha 0 hides
                                        // it when the row is not selected.
                                        Box(
                                            modifier =
                                                Modifier
                                                    .matchParentSize()
                                                    .alpha(animatedAlpha)
                                                    .background(
                                                        color = MaterialTheme.colorScheme.secondaryContainer,
                                                        shape = MaterialTheme.shapes.medium,
                                                    ),
                                        )
                                        // When the selection flips, the new title slides in from
                                        // below (offset +height) while the old one slides out
                                        // upward (offset -height). This swaps between the strong
                                        // and the regular text weight.
                                        AnimatedContent(
                                            targetState = isSelected,
                                            transitionSpec = {
                                                slideInVertically(
                                                    initialOffsetY = { height -> height },
                                                ) togetherWith
                                                    slideOutVertically(
                                                        targetOffsetY = { height -> -height },
                                                    )
                                            },
                                            label = "conversation_title_weight",
                                        ) { isSelectedAnimated ->
                                            val modifier =
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(
                                                        horizontal = MaterialTheme.spacing.size16,
                                                        vertical = MaterialTheme.spacing.size12,
                                                    )
                                            // The lambda's own state is used, not isSelected, so
                                            // the outgoing and incoming contents each keep their
                                            // own weight during the transition.
                                            if (isSelectedAnimated) {
                                                TG2BodyMediumStrong(
                                                    text = title,
                                                    modifier = modifier,
                                                )
                                            } else {
                                                TG2BodyMedium(
                                                    text = title,
                                                    modifier = modifier,
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // The footer is shown only with a non-empty list. It sits below the
                            // weighted list, so it is always laid out at the bottom.
                            Row(
                                modifier =
                                    Modifier.padding(
                                        MaterialTheme.spacing.size16,
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The info icon is fixed at size16 with an 8 end gap before the
                                // text.
                                TG2Icon(
                                    icon = TG2IconRes.InfoFramed,
                                    contentDescription = stringResource(R.string.content_description_information),
                                    tint = MaterialTheme.colorScheme.secondaryVariant,
                                    modifier =
                                        Modifier
                                            .padding(end = MaterialTheme.spacing.size8)
                                            .size(MaterialTheme.spacing.size16),
                                )
                                // The link text is substituted into the surrounding sentence, so
                                // the same string can be found again inside it to place the link
                                // span.
                                val learnMoreLinkText = stringResource(R.string.ai_info_learn_more_link)
                                val learnMoreText = stringResource(R.string.ai_info_learn_more, learnMoreLinkText)
                                val learnMoreAnnotatedString =
                                    buildAnnotatedString {
                                        // Only the part before the first occurrence of the link
                                        // text is appended as plain text. For example, "Tap X for
                                        // details" with link "X" gives "Tap ", and the link span
                                        // follows it. Nothing after that occurrence is appended.
                                        append(learnMoreText.substring(startIndex = 0, endIndex = learnMoreText.indexOf(learnMoreLinkText)))
                                        // The link carries the tag "AILearnMore" and is drawn in
                                        // bold secondaryVariant, which sets it apart from the
                                        // surrounding small body text.
                                        withLink(
                                            LinkAnnotation.Clickable(
                                                "AILearnMore",
                                                TextLinkStyles(
                                                    style = SpanStyle(
                                                        color = MaterialTheme.colorScheme.secondaryVariant,
                                                        fontWeight = FontWeight.Bold,
                                                    ),
                                                ),
                                                remember {
                                                    // The listener is remembered, so the same instance
                                                    // is reused on every recomposition of the footer.
                                                    LinkInteractionListener {
                                                    }
                                                },
                                            ),
                                        ) {
                                            append(learnMoreLinkText)
                                        }
                                    }
                                // weight(1f) lets the text wrap within the width left after the
                                // icon, so a long sentence does not push the row past the screen
                                // edge.
                                TG2BodySmall(
                                    text = learnMoreAnnotatedString,
                                    modifier = Modifier.weight(1f),
                                )
                            }
                        }
                    }
                }

                is Async.Error ->
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(MaterialTheme.spacing.size16),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The error state shows one fixed message; the error carried by
                        // Async.Error is not displayed.
                        TG2BodyMedium(text = stringResource(R.string.conversations_error))
                    }
            }
        }
    }
}
