/*
 * Checks, under Robolectric, that SimpleToolbarFragmentActivity builds the fragment class named in
 * the intent's fragment_class_to_attach extra and gives it the intent's other extras as its
 * arguments. GreetingFragment shows its name argument in a TextView and sets the activity's title
 * once its view exists, and the test checks that title on the support action bar.
 */
package nz.co.fenrevel.fenrevel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The host activity shows the fragment it is started with, with the intent's extras as arguments. */
@RunWith(RobolectricTestRunner::class)
class SimpleToolbarFragmentActivityTest {

    class GreetingFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = requireArguments().getString("name") }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            requireActivity().title = "Greeting"
        }
    }

    @Test
    fun `the fragment named in the intent is attached with the extras as its arguments`() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), SimpleToolbarFragmentActivity::class.java)
            .putExtra("fragment_class_to_attach", GreetingFragment::class.java)
            .putExtra("name", "Kia ora")

        // setup() runs create, start and resume, so the fragment's view exists and onViewCreated
        // has run before the asserts read the text and the title.
        val activity = Robolectric.buildActivity(SimpleToolbarFragmentActivity::class.java, intent).setup().get()

        val fragment = activity.attachedFragment as GreetingFragment
        assertEquals("Kia ora", (fragment.requireView() as TextView).text.toString())
        assertEquals("Greeting", activity.supportActionBar?.title)
    }
}
