/*
 * Starts CustomCostActivity with the fragment class that SimpleFragmentActivity reads from its
 * extra, and checks that the attached fragment has its viewModel and that its options list has an
 * adapter. The second test saves one activity's state and builds a new activity from it. There the
 * fragment comes from the fragment manager's restore rather than from the extra, and it must still
 * be injected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The custom shipping costs activity is injected through the graph and hosts its injected page. */
@RunWith(RobolectricTestRunner::class)
class CustomCostActivityTest {

    @Test
    fun `the custom costs page opens injected with its options list`() {
        // EXTRA_FRAGMENT_CLASS_TO_ATTACH names the fragment the activity attaches.
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), CustomCostActivity::class.java)
            .putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, CustomCostFragment::class.java)

        val activity = Robolectric.buildActivity(CustomCostActivity::class.java, intent).setup().get()

        // The cast fails if a different fragment was attached.
        val fragment = activity.attachedFragment as CustomCostFragment
        assertNotNull(fragment.viewModel)
        // An adapter on the list shows the view was set up after injection.
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.customOptionContentRecyclerView).adapter)
    }

    @Test
    fun `the custom costs page comes back injected after the process is restored`() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), CustomCostActivity::class.java)
            .putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, CustomCostFragment::class.java)
        val saved = Bundle()
        // saveInstanceState writes the first activity's state into saved.
        Robolectric.buildActivity(CustomCostActivity::class.java, intent).setup().saveInstanceState(saved)

        // A new activity from the saved state, as after process death: its fragment is restored in super.onCreate.
        val restored = Robolectric.buildActivity(CustomCostActivity::class.java, intent).setup(saved).get()

        // single requires exactly one CustomCostFragment among the restored fragments.
        val fragment = restored.supportFragmentManager.fragments.filterIsInstance<CustomCostFragment>().single()
        assertNotNull(fragment.viewModel)
    }
}
