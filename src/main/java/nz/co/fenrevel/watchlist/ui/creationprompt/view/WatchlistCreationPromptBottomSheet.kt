/*
 * Wraps WatchlistCreationPromptFragment in a bottom sheet container titled with the prompt's title
 * and shown without a footer. newInstance sets the content before the sheet is shown, and start
 * shows it under one fixed tag.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.createcollection.view.StartableFragment
import nz.norbenex.FragmentContainerBottomSheet

/**
 * The sheet that holds the watchlist creation prompt, offered when a listing is shared.
 */
@Instrumented
class WatchlistCreationPromptBottomSheet : FragmentContainerBottomSheet(), StartableFragment {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, once a context exists for reading the string.
        setTitleText(getString(R.string.watchlist_creation_prompt_title))
        setShowFooter(false)
    }

    override fun start(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "WatchlistCreationPromptBottomSheet"

        fun newInstance(listingId: String, listingTitle: String, shareText: String): StartableFragment =
            WatchlistCreationPromptBottomSheet().apply {
                // Placed in the container as soon as the sheet is built, before start shows it.
                setContent(WatchlistCreationPromptFragment.newInstance(listingId, listingTitle, shareText), TAG, true)
            }
    }
}
