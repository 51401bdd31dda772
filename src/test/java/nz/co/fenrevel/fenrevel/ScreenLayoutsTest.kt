/*
 * Inflates a set of the app's screen layouts under Robolectric and checks that each holds the
 * views the screens look up by id. Layouts are built either through their generated binding
 * classes or by raw resource id through one `LayoutInflater`. Any `bind` call throws when a
 * required view is missing, so those calls check the layout without an assert. A second test
 * composes an empty paging flow and checks that a list state can still be remembered for it while
 * its pages load.
 */
package nz.co.fenrevel.fenrevel

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.arlib.floatingsearchview.FloatingSearchView
import kotlinx.coroutines.flow.flowOf
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyConfirmPurchaseBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentCartItemsBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentPayNowBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentSell2SummaryBinding
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellStartPhotoGridBinding
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellStartSmallPhotoBinding
import nz.co.fenrevel.fenrevel.databinding.MemberProfileFragmentBinding
import nz.co.fenrevel.fenrevel.databinding.MotorsSellSummaryContentBinding
import nz.co.fenrevel.koru.mytrademe.view.ui.layouts.rememberLazyListState
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screens' layouts hold the views their code looks up, and the views they name exist. */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutsTest {

    /**
     * An empty rule starts no activity of its own; here it only gives the second test
     * `waitForIdle`, so that composition runs before the check.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `the screens' layouts inflate with the views their code reads`() {
        // An AppCompat activity, so that `Toolbar` and the other appcompat widgets in these
        // layouts can inflate; `setup` takes it through create, start and resume.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the inflater is taken, because inflation resolves the layouts'
        // theme attributes against this context.
        activity.setTheme(R.style.Theme_FenreVel)
        val inflater = LayoutInflater.from(activity)
        // The parent is passed with attach set to false, so layout params resolve against a
        // `FrameLayout` while no view is added to it.
        val parent = FrameLayout(activity)

        val confirm = FragmentBuyConfirmPurchaseBinding.inflate(inflater, parent, false)
        for (id in listOf(
            R.id.afterpay_expandable_content_terms_and_conditions_textview,
            R.id.afterpay_expandable_content_first_payment_textview,
            R.id.afterpay_expandable_content_remaining_payments_textview,
            R.id.afterpay_expandable_content_what_is_afterpay_textview,
        )) assertNotNull(confirm.root.findViewById<TextView>(id))
        assertNotNull(confirm.root.findViewById<View>(R.id.pingSingleSourcePaymentMethodConstraintLayout))
        // The view must sit inside the nested include's own radio button view, not just somewhere
        // in the root.
        assertNotNull(confirm.paymentContentInclude.instantPaymentExpandableradiobutton.findViewById<View>(R.id.paymentMethodLayout))

        assertNotNull(FragmentCartItemsBinding.inflate(inflater, parent, false).root.findViewById<ImageView>(R.id.empty_state_image))
        assertNotNull(FragmentPayNowBinding.inflate(inflater, parent, false).root.findViewById<Toolbar>(R.id.toolbar))
        assertNotNull(inflater.inflate(R.layout.fragment_list, parent, false).findViewById<Toolbar>(R.id.toolbar))
        assertNotNull(inflater.inflate(R.layout.activity_buyer_protection_dispute, parent, false).findViewById<View>(R.id.fragment_container_view))
        // A generated `bind` fails as soon as a view it requires is absent, so these lines are
        // checks in themselves.
        MarketplaceSellStartPhotoGridBinding.bind(inflater.inflate(R.layout.marketplace_sell_start_photo_grid, parent, false))
        MarketplaceSellStartSmallPhotoBinding.bind(inflater.inflate(R.layout.marketplace_sell_start_small_photo, parent, false))
        MemberProfileFragmentBinding.bind(inflater.inflate(R.layout.member_profile_fragment, parent, false))
        // The motors summary content is bound onto the root of the sell summary layout, so that
        // root must itself carry every view the content binding needs.
        MotorsSellSummaryContentBinding.bind(FragmentSell2SummaryBinding.inflate(inflater, parent, false).root)
        // Building the search view inflates its own layout and reads its attributes, and that
        // would throw here if either failed.
        FloatingSearchView(activity)
    }

    @Test
    fun `my listings keep a list state while their pages load`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set only from inside composition, so it stays null until the first composition has run.
        var state: LazyListState? = null
        activity.setContent {
            // An empty `PagingData` flow leaves the items with no pages loaded; the
            // `rememberLazyListState` extension on the paging items must still return a state
            // then.
            state = flowOf(PagingData.empty<String>()).collectAsLazyPagingItems().rememberLazyListState()
        }
        compose.waitForIdle()
        assertNotNull(state)
    }
}
