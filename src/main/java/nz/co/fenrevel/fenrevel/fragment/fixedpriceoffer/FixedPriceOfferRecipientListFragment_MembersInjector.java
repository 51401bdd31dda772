/*
 * Assigns the MemberProfileNavigation instance to the fragment's package-visible field; onCreate's
 * injection call sets memberProfileNavigation this way before rows use it.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;

@Instrumented
public final class FixedPriceOfferRecipientListFragment_MembersInjector {
    public static void injectMemberProfileNavigation(
            FixedPriceOfferRecipientListFragment instance,
            MemberProfileNavigation memberProfileNavigation
    ) {
        instance.memberProfileNavigation = memberProfileNavigation;
    }
}
