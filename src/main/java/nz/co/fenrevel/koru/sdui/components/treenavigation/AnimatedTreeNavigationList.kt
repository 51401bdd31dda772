/*
 * Shows tree navigation options as a list that slides whenever the option list changes, so moving
 * between tree levels is animated. A saved flag sets the slide direction, and the wrapped
 * callbacks update it before passing each event on: selecting an expandable option marks a move
 * down, and navigating up with nothing selected marks a move up.
 */
package nz.co.fenrevel.koru.sdui.components.treenavigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.TVA
import nz.co.fenrevel.koru.sdui.components.TreeNavigationModel

@Composable
internal fun AnimatedTreeNavigationList(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    options: List<TreeNavigationModel.Option>,
    onSelectedValueChange: (String) -> Unit,
    navigateUp: () -> Unit,
    returnTo: TVA?,
) {
    // Decides the slide direction of the next transition: towards the end when going up the tree.
    var goingUp by rememberSaveable {
        // Starts false, so the first transition slides as a move down; rememberSaveable keeps the
        // flag across recreation.
        mutableStateOf(false)
    }

    // Because contentKey uses only the option ids, two lists with the same ids in the same order
    // count as one state, so a change that only affects selection redraws in place without
    // sliding.
    AnimatedContent(
        targetState = options,
        modifier = modifier,
        transitionSpec = {
            if (goingUp) {
                // Going up, the incoming and outgoing lists both move toward the end edge.
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    animationSpec = tween(),
                ) togetherWith
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.End,
                        animationSpec = tween(),
                    )
            } else {
                // Going down, both lists move toward the start edge.
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Start,
                    animationSpec = tween(),
                ) togetherWith
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Start,
                        animationSpec = tween(),
                    )
            }
        },
        contentKey = { targetOptions ->
            targetOptions.map { it.id }
        },
    ) { targetOptions ->
        TreeNavigationList(
            enabled = enabled,
            options = targetOptions,
            onSelectedValueChange = { newSelectedOption ->
                if (targetOptions.any { it.id == newSelectedOption && it.expandable }) {
                    // The flag is set before the callback, so any resulting list change slides
                    // with the new direction; selecting a non-expandable option leaves the flag
                    // unchanged.
                    goingUp = false
                }
                onSelectedValueChange(newSelectedOption)
            },
            navigateUp = {
                if (targetOptions.none { it.isSelected }) {
                    // If any option in the list is selected, the flag keeps its previous value,
                    // but navigateUp still runs.
                    goingUp = true
                }
                navigateUp()
            },
            returnTo = returnTo,
        )
    }
}
