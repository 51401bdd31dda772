/*
 * Supplies BackwardsCompatibleBidHistoryListener for dependency injection, with
 * MemberProfileNavigation as its only dependency. create captures the navigation provider, and
 * get() resolves it and builds a fresh listener through newInstance, so this factory caches no
 * listener.
 */
package nz.co.fenrevel.fenrevel.feature.bidhistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackwardsCompatibleBidHistoryListener_Factory implements Factory<BackwardsCompatibleBidHistoryListener> {
  private final Provider<MemberProfileNavigation> memberProfileNavigationProvider;

  private BackwardsCompatibleBidHistoryListener_Factory(
      Provider<MemberProfileNavigation> memberProfileNavigationProvider) {
    this.memberProfileNavigationProvider = memberProfileNavigationProvider;
  }

  @Override
  public BackwardsCompatibleBidHistoryListener get() {
    // The navigation is resolved at call time; whether repeated calls see the same
    // MemberProfileNavigation depends on that provider, not on this factory.
    return newInstance(memberProfileNavigationProvider.get());
  }

  public static BackwardsCompatibleBidHistoryListener_Factory create(
      Provider<MemberProfileNavigation> memberProfileNavigationProvider) {
    return new BackwardsCompatibleBidHistoryListener_Factory(memberProfileNavigationProvider);
  }

  public static BackwardsCompatibleBidHistoryListener newInstance(
      MemberProfileNavigation memberProfileNavigation) {
    return new BackwardsCompatibleBidHistoryListener(memberProfileNavigation);
  }
}
