package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

// Hosts the fragment inside a FragmentContainerView.
@Composable
fun WizardPageCompose(
    modifier: Modifier = Modifier,
    page: Fragment,
    fragmentManager: FragmentManager,
    tag: String? = "ApplicationFragment",
) {
    // The ID survives recomposition and configuration change, so the container keeps the ID the
    // fragment was attached to.
    val fragmentId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    // If the fragment is already added, use its ID so AndroidView can find
    // the existing view instead of creating a new one.
    val existingFragment = fragmentManager.findFragmentByTag(tag)
    // A fragment found by tag, for example one restored by the FragmentManager, decides the
    // container ID, overriding the saved one.
    if (existingFragment != null) {
        fragmentId.intValue = existingFragment.id
    }

    AndroidView(
        factory = { context ->
            val existing = fragmentManager.findFragmentById(fragmentId.intValue)
            existing?.view?.let { existingView ->
                (existingView.parent as? ViewGroup)?.removeView(existingView)
                // Reusing the fragment's existing view keeps its state; it must first be detached
                // from its old parent, since a view can have only one parent.
                return@AndroidView existingView
            }

            FragmentContainerView(context).apply {
                id = fragmentId.intValue
                // Flushing first lets findFragmentById see any fragment still queued, so the same
                // container is not filled twice.
                fragmentManager.executePendingTransactions()  // Ensure no pending transactions before adding the new fragment.
                fragmentManager.beginTransaction()
                    .replace(id, page, tag)
                    .commit()
            }
        },
        modifier = modifier,
        update = { view ->
            // Only add if the fragment is not already managed by the FragmentManager.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                // Runs after a null-tag check, so a page added by the factory is not replaced
                // again on each update.
                fragmentManager.beginTransaction()
                    .replace(view.id, page, tag)
                    .commit()
            }
            // Always execute any pending transactions.
            fragmentManager.executePendingTransactions()
        }
    )
}
