/*
 * Builds a ViewPager adapter whose page list is a caller-supplied array of step ids. The array,
 * not the adapter, sets which registration steps appear and in what order, and each id maps to a
 * new fragment for that step.
 */
package nz.co.fenrevel.common.registration.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment

@Instrumented
class PersonalRegistrationPagerAdapter(
    fragmentManager: FragmentManager,
    private val pages: IntArray
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * The page count is the array length, so a repeated id yields two pages showing the same step.
     */
    override fun getCount() = pages.size

    /**
     * The position indexes the pages array, so pages [0, 3] gives the email step then the location
     * step. An id outside 0..3 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        // Each page id selects the fragment for one registration step
        return when (pages[position]) {
            0 -> PersonalRegistrationEmailFragment.newInstance()
            1 -> PersonalRegistrationNameFragment.newInstance()
            2 -> PersonalRegistrationUsernameFragment.newInstance()
            3 -> PersonalRegistrationLocationFragment.newInstance()
            else -> throw IndexOutOfBoundsException()
        }
    }
}
