/*
 * Embeds a Fragment in Compose by wrapping a FragmentContainerView in AndroidView and committing
 * the page into it under the given tag. The container id is kept across recomposition and saved
 * state. The factory either reuses the view of a fragment already shown in that container or
 * creates a new container and commits a replace into it. The update lambda commits again whenever
 * no fragment is registered under the tag, then flushes pending transactions.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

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

@Composable
fun WizardPageCompose(
    modifier: Modifier = Modifier,
    page: Fragment,
    fragmentManager: FragmentManager,
    tag: String = "ApplicationFragment"
) {
    val id = rememberSaveable { mutableIntStateOf(View.generateViewId()) }
    // A fragment already registered under the tag overrides the saved id, so lookups and
    // transactions target the container it actually lives in.
    fragmentManager.findFragmentByTag(tag)?.also {
        id.intValue = it.id
    }

    AndroidView(
        factory = { context ->
            // Reuse the view of an already attached fragment, detaching it from its old parent
            fragmentManager.findFragmentById(id.intValue)?.view?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                return@AndroidView it
            }

            FragmentContainerView(context).also { contentView ->
                contentView.id = id.intValue
                // Queued transactions run first, so the id lookup and this replace see an
                // up-to-date fragment state.
                fragmentManager.executePendingTransactions()

                fragmentManager.beginTransaction().apply {
                    replace(
                        contentView.id,
                        page,
                        tag
                    )
                    commit()
                }
            }
        },
        modifier = modifier,
        update = {
            if (fragmentManager.findFragmentByTag(tag) == null) {
                // The page is re-committed only when the tag lookup finds nothing, which prevents
                // a duplicate replace on every update pass.
                fragmentManager.beginTransaction().apply {
                    replace(
                        it.id,
                        page,
                        tag
                    )
                    commit()
                }
            }
            fragmentManager.executePendingTransactions()
        }
    )
}
