/*
 * Starts the marketplace sell activity from its start intent inside a Robolectric host, then
 * drives its view model the way the form's rows would. Each click either shows a bottom sheet,
 * found by fragment tag, or swaps a screen into the sell container. Picks come back through
 * fragment results, an activity result, or a store action, and are read from the store's state.
 * The local idle() runs the main looper after every step, so that posted fragment transactions and
 * state updates land before each assertion.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.view.CategoryFragmentBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.CategorySelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.OpenPromotions
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes.AttributeFragmentBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentFragmentBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Selling: a new listing's rows open their screens, and their picks reach the listing. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceSellActivityTest {

    @Test
    fun `the sell form's rows open the category, attribute, photo, payment, shipping and promotion screens`() {
        // The plain host activity exists only to supply a Context for startSellIntent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(
            MarketplaceSellActivity::class.java,
            MarketplaceSellActivity.startSellIntent(host, showPaymentsChangedWarningBox = false, isNewStart = true)
        ).setup().get()
        // The test works through the view model and its store instead of tapping views; the
        // fragments it opens are read back from the activity's fragment manager.
        val viewModel = activity.viewModel
        val fragments = activity.supportFragmentManager
        // Fragment commits and store updates are posted to the main looper, so each step is
        // followed by idle(). Without it, findFragmentByTag could still return null.
        fun idle() = shadowOf(activity.mainLooper).idle()
        fun shown(tag: String): Fragment? = fragments.findFragmentByTag(tag)

        // The category sheet is tagged "category"; the secondary pick below reuses that tag.
        viewModel.onSelectCategoryClicked(); idle()
        assertTrue(shown("category") is CategoryFragmentBottomSheet)
        // The primary pick first asks the server whether the category sells through Koru; the
        // category it then selects is sent here as it would be.
        val category = CategoryState(id = 4321, name = "Lamps", path = "Home & living/Lighting/Lamps", mCat = "0004-0434-", parentId = 1, isLeaf = true)
        // The category's field values only need to be consistent with each other; the secondary
        // category below copies them.
        viewModel.store.send(CategorySelected(category, true, false)); idle()

        // The secondary pick travels through the sheet's child fragment manager under
        // "result_leaf_selected". is_primary_category false routes it to secondaryCategory and not
        // to the primary slot.
        viewModel.onSecondaryCategoryClicked(); idle()
        val secondCategory = category.copy(id = 4322, name = "Lights")
        (shown("category") as CategoryFragmentBottomSheet).childFragmentManager.setFragmentResult(
            "result_leaf_selected", bundleOf("result_category" to secondCategory, "is_primary_category" to false)
        ); idle()
        // The copy's id 4322 is what tells it apart from the primary category's 4321.
        assertEquals(4322, viewModel.store.state.depthProductsState.secondaryCategory?.id)

        // The attribute title passed here is the key under which the picked option is stored.
        viewModel.openAttributes("Colour"); idle()
        assertTrue(shown("attributes") is AttributeFragmentBottomSheet)
        // The attribute sheet answers on the activity's own fragment manager under
        // "sell_request_key". The bundle pairs the option "Red" with the title "Colour".
        fragments.setFragmentResult("sell_request_key", bundleOf("selected_attribute_option" to "Red", "attribute_title" to "Colour")); idle()
        assertEquals("Red", viewModel.store.state.basicSellState.selectedAttributes["Colour"])

        // nextStartedActivityForResult removes one recorded start per call. The loop drains the
        // starts made while setting up, so the next call returns the photo picker.
        val started = shadowOf(activity)
        while (started.nextStartedActivityForResult != null) Unit
        viewModel.addPhotoClicked(); idle()
        // This throws if addPhotoClicked started nothing for a result.
        val picker = started.nextStartedActivityForResult.intent
        // The picker's result is delivered by hand with a single content URI. The photo grid
        // should then hold exactly one photo.
        started.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7"))); idle()
        assertEquals(1, viewModel.store.state.photoGridState.photos.size)

        // Payment opens as a bottom sheet found by tag. Shipping and promotions instead replace
        // the contents of fragmentSellContainer.
        viewModel.onPaymentClicked(); idle()
        assertTrue(shown("payment") is PaymentFragmentBottomSheet)

        viewModel.onShippingClicked(); idle()
        assertTrue(fragments.findFragmentById(R.id.fragmentSellContainer) is ShippingSelectionFragment)

        // Promotions are opened by sending a view event straight to the view model, not through a
        // click method.
        viewModel.sendViewEvent(OpenPromotions); idle()
        assertTrue(fragments.findFragmentById(R.id.fragmentSellContainer) is PromotionFragment)
    }
}
