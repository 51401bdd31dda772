/*
 * Sets RefineDialogs' injected fields from outside that class. Each static method writes one
 * dependency straight into its field, so those fields must stay reachable from this package. The
 * three setters are independent and may run in any order.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.delegates;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RefineDialogs_MembersInjector {
    public static void injectCategoryManager(RefineDialogs instance, CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    public static void injectWrapper(RefineDialogs instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectAppResources(RefineDialogs instance, Resources appResources) {
        instance.appResources = appResources;
    }
}
