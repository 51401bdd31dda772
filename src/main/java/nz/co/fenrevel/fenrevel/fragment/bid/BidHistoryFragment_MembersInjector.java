/*
 * Assigns the fragment's package-visible navigation field from outside the class, so injection
 * needs no setter on the fragment.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;

public final class BidHistoryFragment_MembersInjector {
  public static void injectMemberProfileNavigation(BidHistoryFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }
}
