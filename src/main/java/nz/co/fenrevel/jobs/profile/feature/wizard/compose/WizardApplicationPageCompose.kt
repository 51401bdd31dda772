/*
 * Embeds a wizard page's fragment in Compose through AndroidView. A saved container id ties
 * recompositions to one fragment: the factory either moves that fragment's existing view into the
 * composition or creates a container and adds the page's fragment under the tag.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.jobs.profile.ui.WizardApplicationPage

@Composable
fun WizardApplicationPageCompose(
    modifier: Modifier = Modifier,
    wizardApplicationPage: WizardApplicationPage,
    fragmentManager: FragmentManager,
    tag: String = "ApplicationFragment"
) {
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }
    // Adopting an existing fragment's id lets the factory find that fragment instead of adding a
    // second fragment with the same tag.
    fragmentManager.findFragmentByTag(tag)?.let {
        containerId.intValue = it.id
    }

    AndroidView(
        factory = { ctx ->
            // Reuse the existing fragment view by detaching it from its previous parent
            val fragmentView = fragmentManager.findFragmentById(containerId.intValue)?.view
            if (fragmentView != null) {
                (fragmentView.parent as? ViewGroup)?.removeView(fragmentView)
                fragmentView
            } else {
                val view = FragmentContainerView(ctx).apply { this.id = containerId.intValue }
                fragmentManager.executePendingTransactions()
                // commit() is asynchronous, so the fragment attaches to the returned container
                // after the factory returns.
                fragmentManager.beginTransaction()
                    .add(view.id,  wizardApplicationPage.fragment, tag)
                    .commit()
                view
            }
        },
        modifier = modifier,
        update = { }
    )
}
