/*
 * Declares one entry point that turns a UIEvent into navigation, a dialog or a toast for a
 * fragment. The navigators are passed in on each call, and a callback takes the navigations that
 * the implementation does not handle itself.
 */
package nz.co.fenrevel.propertylistingdetails.ui.components

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator

@Instrumented
internal interface FragmentNavigationComponent {
    /**
     * propertyNavigator and loginLauncher default to null; specificFragmentNavigation must always
     * be given.
     */
    fun executeUIEvents(
        uiEvent: UIEvent,
        fragment: Fragment,
        loginNavigator: LoginNavigator,
        propertyNavigator: PropertyListingDetailsNavigator? = null,
        memberProfileNavigation: MemberProfileNavigation,
        loginLauncher: ActivityResultLauncher<Intent>? = null,
        specificFragmentNavigation: (navigation: FragmentNavigation) -> Unit
    )
}
