/*
 * Wraps TreeNavigationList in an AnimatedContent that slides between levels of a tree whenever the
 * shown options change. A saved boolean records the slide direction. The select and navigate-up
 * wrappers set it before calling the caller's callbacks, and the transition spec reads it when the
 * new list arrives, so the flag must be set before the parent swaps the options. Content is keyed
 * by option ids, so only a change in which options are shown animates.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.treenavigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.navigation.TVA

@Composable
internal fun AnimatedTreeNavigationList(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    options: List<TreeNavigationModel.Option>,
    onSelectedValueChange: (String) -> Unit,
    onSelectedTvaChange: (TVA) -> Unit,
    navigateUp: () -> Unit,
    tva: TVA?,
) {
    // true while navigating back up the tree, so the content slides towards the end
    val state = rememberSaveable { mutableStateOf(false) }

    // The lambda captures the state holder rather than its value, so remembering it once still
    // reads the current direction each time a transition starts; entering and leaving content
    // always slide the same way.
    val transitionSpec:
        AnimatedContentTransitionScope<List<TreeNavigationModel.Option>>.() -> ContentTransform =
        remember(state) {
            {
                if (state.value) {
                    slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.End,
                            animationSpec = tween(),
                        )
                        .togetherWith(
                            slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.End,
                                animationSpec = tween(),
                            )
                        )
                } else {
                    slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Start,
                            animationSpec = tween(),
                        )
                        .togetherWith(
                            slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                                animationSpec = tween(),
                            )
                        )
                }
            }
        }

    // Keys each level by its ids in order: ids [a, b] to [a, b] with only isSelected changed gives
    // an equal key and no slide, while [a, b] to [c] animates.
    val contentKey: (List<TreeNavigationModel.Option>) -> List<String> = remember {
        { items ->
            items.map { it.id }
        }
    }

    AnimatedContent(
        targetState = options,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentKey = contentKey,
    ) { items ->
        val onSelect =
            remember(items, state, onSelectedValueChange, onSelectedTvaChange) {
                { newSelectedOption: String, tva: TVA ->
                    if (items.any { it.id == newSelectedOption && it.expandable }) {
                        // Choosing an expandable option drills down, so the next level slides
                        // towards Start; a non-expandable choice keeps the last direction.
                        state.value = false
                    }

                    onSelectedValueChange(newSelectedOption)
                    onSelectedTvaChange(tva)
                }
            }

        val onNavigateUp =
            remember(items, state, navigateUp) {
                {
                    // The move is marked as going up only when nothing at this level is selected;
                    // otherwise the flag keeps its previous value.
                    if (items.none { it.isSelected }) {
                        state.value = true
                    }

                    navigateUp()
                }
            }

        // Gets the items of the level being drawn, which during a transition can be the outgoing
        // list rather than the current options.
        TreeNavigationList(
            enabled = enabled,
            options = items,
            onSelectedValueChange = onSelect,
            navigateUp = onNavigateUp,
            tva = tva,
        )
    }
}
