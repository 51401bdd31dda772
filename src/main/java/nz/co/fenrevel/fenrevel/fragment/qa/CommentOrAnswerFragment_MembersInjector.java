/*
 * Assigns each of CommentOrAnswerFragment's four injected fields directly on a given instance, one
 * static method per field. injectWrapper writes the subclass's own wrapper field, which hides the
 * base class field of the same name. BaseQAFragment_MembersInjector.injectWrapper is the method
 * that sets the base one.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class CommentOrAnswerFragment_MembersInjector {
    public static void injectListingRepository(final CommentOrAnswerFragment instance,
            final ListingRepositoryApi listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectWrapper(final CommentOrAnswerFragment instance,
            final FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectWrapperErrorManager(final CommentOrAnswerFragment instance,
            final WrapperErrorManager wrapperErrorManager) {
        instance.wrapperErrorManager = wrapperErrorManager;
    }

    public static void injectAppConfig(final CommentOrAnswerFragment instance,
            final RemoteConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
