/*
 * Shows the schools near a property in Compose, with the data carried as a parcelable argument.
 * start opens SimpleFragmentActivity with this fragment and a bundle that holds the schools under
 * one key, and uiState reads that key back. onCreateView returns a ComposeView whose content is
 * built from the fragment itself. navigateBack goes through the activity's back dispatcher.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.norbenex.compose.TGTopAppBar

/**
 * Every school near a property listing, opened from the listing's schools section.
 */
class SchoolsScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, which follows the
        // fragment's view, not when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { SchoolsScreenFragmentOnCreateViewContent(this@SchoolsScreenFragment) }
    }

    /**
     * The schools handed in by [start]; the activity's extras are the fragment's arguments.
     */
    fun uiState(): SchoolsScreenUiState =
        requireNotNull(requireArguments().getParcelable(KEY_SCHOOLS_DATA))

    /**
     * Going through the dispatcher lets back callbacks registered on the activity still run.
     */
    fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    fun CustomAppBar() {
        TGTopAppBar(
            title = stringResource(R.string.schools),
            navigationIcon = {
                IconButton(onClick = SchoolsScreenFragmentNavigateBack(this)) {
                    Icon(Icons.Default.ArrowBack, stringResource(R.string.content_description_back_button))
                }
            },
        )
    }

    companion object {
        /**
         * Used by both start and uiState; if the two disagree, uiState throws.
         */
        private const val KEY_SCHOOLS_DATA = "schools_data"

        fun start(activity: Activity, schoolsData: SchoolsScreenUiState) {
            SimpleFragmentActivity.start(
                activity,
                SchoolsScreenFragment::class.java,
                bundleOf(KEY_SCHOOLS_DATA to schoolsData),
            )
        }
    }
}
