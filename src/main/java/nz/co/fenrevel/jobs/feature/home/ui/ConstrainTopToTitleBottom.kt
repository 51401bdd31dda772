/*
 * Places an element's top edge at the bottom of the title reference held by the instance.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The reference is passed to the constructor, so each use site builds a new instance.
 */
internal class ConstrainTopToTitleBottom(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.bottom)
    }
}
