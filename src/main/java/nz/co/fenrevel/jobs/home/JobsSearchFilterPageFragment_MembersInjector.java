/*
 * Fills five fields of JobsSearchFilterPageFragment: its view-model factory, analytics provider,
 * external navigation provider, and the location and category dialog navigators. Each static
 * method writes exactly one field directly, so those fields must be visible in this package. The
 * methods only set a field once called with an existing fragment instance, so code reading a field
 * earlier sees whatever value it held before.
 */
package nz.co.fenrevel.jobs.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider;
import nz.co.fenrevel.search.api.navigation.CategoryDialogNavigator;
import nz.co.fenrevel.search.api.navigation.LocationDialogNavigator;

@Instrumented
public final class JobsSearchFilterPageFragment_MembersInjector {
    public static void injectViewModelFactory(JobsSearchFilterPageFragment instance, ViewModelFactory<JobsSearchFilterViewModel> viewModelFactory) {
        // The factory is typed to JobsSearchFilterViewModel, so a factory for any other view model
        // type will not compile here.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalytics(JobsSearchFilterPageFragment instance, JobsHomeAnalyticsProvider analytics) {
        instance.analytics = analytics;
    }

    public static void injectExternalNavigationProvider(JobsSearchFilterPageFragment instance, JobsHomeExternalNavigationProvider externalNavigationProvider) {
        instance.externalNavigationProvider = externalNavigationProvider;
    }

    public static void injectLocationDialogNavigator(JobsSearchFilterPageFragment instance,
            LocationDialogNavigator locationDialogNavigator) {
        instance.locationDialogNavigator = locationDialogNavigator;
    }

    public static void injectCategoryDialogNavigator(JobsSearchFilterPageFragment instance,
            CategoryDialogNavigator categoryDialogNavigator) {
        instance.categoryDialogNavigator = categoryDialogNavigator;
    }
}
