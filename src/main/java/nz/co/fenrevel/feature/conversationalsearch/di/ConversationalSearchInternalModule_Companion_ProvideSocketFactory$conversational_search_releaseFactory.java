/*
 * Supplies the feature's SocketFactory to Dagger by delegating to the module companion's provider
 * method. The factory object holds no state, so create() hands out one shared instance.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.conversationalsearch.network.socket.SocketFactory;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideSocketFactory$conversational_search_releaseFactory implements Factory<SocketFactory> {
    @Override
    public SocketFactory get() {
        return provideSocketFactory$conversational_search_release();
    }

    @Instrumented
    private static final class InstanceHolder {
        /**
         * Built only when create() first touches InstanceHolder, so Java's class initialization
         * creates this instance lazily and once, without explicit locking.
         */
        static final ConversationalSearchInternalModule_Companion_ProvideSocketFactory$conversational_search_releaseFactory INSTANCE = new ConversationalSearchInternalModule_Companion_ProvideSocketFactory$conversational_search_releaseFactory();
    }

    public static ConversationalSearchInternalModule_Companion_ProvideSocketFactory$conversational_search_releaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SocketFactory provideSocketFactory$conversational_search_release() {
        // checkNotNullFromProvides throws if the companion method returns null, so a missing
        // SocketFactory fails here rather than inside a consumer.
        return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideSocketFactory$conversational_search_release());
    }
}
