/*
 * Shows three favourites tabs, searches, categories and sellers, in a ViewPager tied to a
 * TabLayout below a toolbar, and supplies the text and image for the login prompt through
 * RequiresLogin. The view binding lives from onCreateView to onDestroyView, while the pager
 * adapter outlives it and creates the tab fragments through the child fragment manager. The tab
 * accessors look fragments up by the same fixed positions 0, 1 and 2 that getItem uses, and
 * onActivityResult asks every tab that exists to refresh.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.subjects.BehaviorSubject;

import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.navigation.SupportsToolbar;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentFavouritesBinding;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginDisplayInformation;

@Instrumented
public class FavouritesFragment extends BaseFragment implements SupportsToolbar, RequiresLogin {

    public static final String TAG = FavouritesFragment.class.getName();

    private FragmentFavouritesBinding binding;
    private FavouritesFragmentPagerAdapter viewPagerDataAdapter;

    /**
     * May be set before the view exists; onViewCreated applies the stored value to the toolbar.
     */
    boolean canGoBack = true;

    private Toolbar toolBar = null;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * Starts the Favourites Fragment in a SimpleFragmentActivity
     * through the bottom navigation.
     *
     * @param c activity or application context
     */
    public static void start(@NonNull Context c, @NonNull SessionManager sessionManager) {

        // The extra names this class as the fragment for SimpleFragmentActivity to attach;
        // BottomNavigationActivity then starts it.
        final Intent intent = new Intent(c, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", FavouritesFragment.class);

        BottomNavigationActivity.startFragment(c, intent, sessionManager);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection uses requireContext, so it can only run once the fragment is attached, which
        // holds by onCreate.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFavouritesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolBar = binding.toolbar.toolbar;
        ToolbarUtil.enableNavigationToolbar(toolBar, canGoBack, requireActivity());
        toolBar.setTitle(getString(R.string.title_favourites));
        ViewCompat.setElevation(toolBar, 0);

        binding.pager.setAdapter(getViewPagerAdapter());
        // With three pages a limit of 2 keeps all three tab fragments alive from any page, so the
        // accessors and refreshFavourites can reach every tab.
        binding.pager.setOffscreenPageLimit(2);

        // Bind the tabs to the ViewPager
        binding.tabLayout.setupWithViewPager(binding.pager);

        // Pads the app bar's top and right by the system bars, keeping its own left and bottom
        // padding; the insets are returned unchanged rather than consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.favouritesAppbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(v.getPaddingLeft(), insets.top, insets.right, v.getPaddingBottom());

            return windowInsets;
        });

        // The pager takes only the right system-bar inset; its top and bottom padding are left as
        // they are.
        ViewCompat.setOnApplyWindowInsetsListener(binding.pager, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), insets.right, v.getPaddingBottom());

            return windowInsets;
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        refreshFavourites();
    }

    /**
     * A tab not yet created gives null and is skipped.
     */
    private void refreshFavourites() {
        if (getCategoryListFragment() != null) {
            getCategoryListFragment().onRefresh();
        }
        if (getSearchListFragment() != null) {
            getSearchListFragment().onRefresh();
        }
        if (getSellerListFragment() != null) {
            getSellerListFragment().onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both are cleared so the destroyed view is not held; setCanGoBack checks toolBar for null
        // because of this.
        toolBar = null;
        binding = null;
    }

    @NonNull
    private FavouritesFragmentPagerAdapter getViewPagerAdapter() {
        // Created once per fragment instance and reused when the view is recreated, so it stays
        // bound to the same child fragment manager.
        if (viewPagerDataAdapter == null) {
            viewPagerDataAdapter = new FavouritesFragmentPagerAdapter(getChildFragmentManager());
        }

        return viewPagerDataAdapter;
    }

    private Fragment getFragmentFromPager(int position) {
        // Dereferences binding, so it works only while the view exists; a call after onDestroyView
        // throws NullPointerException.
        return super.getFragmentFromPager(binding.pager, position);
    }

    @Nullable
    public FavouriteSearchesListFragment getSearchListFragment() {
        // The cast relies on position 0 holding the fragment getItem creates there; changing the
        // tab order means changing these casts too.
        return (FavouriteSearchesListFragment) getFragmentFromPager(0);
    }

    @Nullable
    public FavouriteCategoriesListFragment getCategoryListFragment() {
        return (FavouriteCategoriesListFragment) getFragmentFromPager(1);
    }

    @Nullable
    public FavouriteSellersListFragment getSellerListFragment() {
        return (FavouriteSellersListFragment) getFragmentFromPager(2);
    }

    @Override
    public void setCanGoBack(final boolean canGoBack) {
        // The flag is always stored, but the toolbar is updated now only when attached with a
        // toolbar; otherwise onViewCreated applies it later.
        this.canGoBack = canGoBack;
        if (isAdded() && toolBar != null) {
            ToolbarUtil.enableNavigationToolbar(toolBar, canGoBack, requireActivity());
            ViewCompat.setElevation(toolBar, 0);
        }
    }

    @NonNull
    @Override
    public RequiresLoginDisplayInformation getRequiresLoginDisplayInformation() {
        return new RequiresLoginDisplayInformation(
            R.string.title_favourites,
            R.string.require_login_favourites_main,
            R.string.require_login_favourites_body,
            R.drawable.empty_state_favourite_searches
        );
    }

    @Override
    public BehaviorSubject<Integer> getStatusBarColor() {
        return null;
    }

    /**
     * View Pager Data Adapter
     */
    @Instrumented
    public class FavouritesFragmentPagerAdapter extends FragmentPagerAdapter {
        FavouritesFragmentPagerAdapter(@NonNull final FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(final int position) {
            // Positions outside 0 to 2 fall back to the superclass title.
            switch (position) {
                case 0:
                    return getString(R.string.favourites_tab_searches);
                case 1:
                    return getString(R.string.favourites_tab_categories);
                case 2:
                    return getString(R.string.favourites_tab_sellers);
                default:
                    return super.getPageTitle(position);
            }
        }

        @Override
        public Fragment getItem(final int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so
            // each tab is created once and then reused.
            switch (position) {
                case 0:
                    return FavouriteSearchesListFragment.newInstance();
                case 1:
                    return FavouriteCategoriesListFragment.newInstance();
                case 2:
                    return FavouriteSellersListFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle and the positions the accessors
            // use.
            return 3;
        }
    }
}
