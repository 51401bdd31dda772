/*
 * writeToIntent stores a list of stack builders and a selected tab in an intent, and
 * getAndClearNavigationStack reads them back once. Each Screen builds a plain Fragment with its
 * name as argument; one given an activity class ends the stack as an intent instead. The test
 * checks that the screens before it come back in order as fragments, that the last one becomes the
 * intent with its name, and that a second read finds nothing.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The stack of screens an intent carries to the main activity (a link, a push notification). */
@RunWith(RobolectricTestRunner::class)
class NavigationStackTest {

    @Test
    fun `a stack comes back from the intent as its screens, its tab and the activity that ends it, once`() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Only the last Screen has an activity class.
        val intent = listOf(Screen("first"), Screen("second"), Screen("last", Activity::class.java))
            .writeToIntent(Intent(), selectedTab = 2)

        // The activity is the context the fragments and intent are built with.
        val stack = intent.getAndClearNavigationStack(activity)!!

        // The "name" arguments show the order is kept.
        assertEquals(listOf("first", "second"), stack.fragments.map { it!!.requireArguments().getString("name") })
        assertEquals(2, stack.selectedTab)
        assertEquals(Activity::class.java.name, stack.intent!!.component!!.className)
        // The last Screen's arguments come back as the intent's extras.
        assertEquals("last", stack.intent!!.getStringExtra("name"))
        // The first read cleared the stack, so a second gives null.
        assertNull(intent.getAndClearNavigationStack(activity))
    }

    /**
     * A Parcelable through its base, writing only its name.
     */
    private class Screen(private val name: String, activityClass: Class<*>? = null) :
        StackElementBuilder<Fragment>(activityClass) {
        override fun buildStackElement() = StackElement(bundleOf("name" to name), Fragment::class.java)
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }
}
