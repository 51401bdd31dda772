/*
 * Opens the member profile screen by packing an Intent for SimpleFragmentActivity with
 * MemberProfileFragment as the fragment to attach. The Intent also carries member data and a
 * MemberType, and is passed with the session manager to BottomNavigationActivity.startFragment.
 * The four start variants differ only in their extras: a full Member, just an id, a Member as a
 * store with its pages, or no member for the signed-in user. Extra keys are plain strings, so
 * renaming one here must match the keys the profile screen reads.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile

import android.content.Context
import android.content.Intent
import android.view.WindowManager

import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage

class FenreVelMemberProfileNavigation(private val sessionManager: SessionManager) : MemberProfileNavigation {
    override fun start(context: Context, member: Member, memberType: MemberType) {
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        // run only scopes the putExtra calls to the intent; its result is discarded.
        intent.run {
            putExtra("fragment_class_to_attach", MemberProfileFragment::class.java)
            putExtra("member", member)
            putExtra("member_type", memberType)
            putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }
        BottomNavigationActivity.startFragment(context, intent, sessionManager)
    }

    /**
     * Sends the id under the key memberId instead of a Member, and, unlike the other three
     * variants, sets no soft input mode extra.
     */
    override fun start(context: Context, memberId: Int, memberType: MemberType) {
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        intent.run {
            putExtra("fragment_class_to_attach", MemberProfileFragment::class.java)
            putExtra("memberId", memberId)
            putExtra("member_type", memberType)
        }
        BottomNavigationActivity.startFragment(context, intent, sessionManager)
    }

    override fun start(context: Context, member: Member, storePages: List<StorePage>?) {
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        intent.run {
            putExtra("fragment_class_to_attach", MemberProfileFragment::class.java)
            putExtra("member", member)
            putExtra("member_type", MemberType.STORE)
            // A null list becomes an empty one, so store_pages is always present; the ArrayList
            // copy is needed because putParcelableArrayListExtra takes only an ArrayList of
            // Parcelables.
            putParcelableArrayListExtra("store_pages", ArrayList(storePages ?: listOf()))
            putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }
        BottomNavigationActivity.startFragment(context, intent, sessionManager)
    }

    /**
     * No member or id is sent; MemberType.MYSELF is the only identifying extra.
     */
    override fun startForLoggedInMember(context: Context) {
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        intent.run {
            putExtra("fragment_class_to_attach", MemberProfileFragment::class.java)
            putExtra("member_type", MemberType.MYSELF)
            putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)

        }
        BottomNavigationActivity.startFragment(context, intent, sessionManager)
    }
}
