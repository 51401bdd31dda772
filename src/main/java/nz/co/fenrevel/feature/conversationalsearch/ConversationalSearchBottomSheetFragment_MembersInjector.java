/*
 * Sets the fragment's viewModelFactory field directly from a supplied factory, so that field must
 * be visible in this package and is only filled once this method runs on an existing fragment.
 */
package nz.co.fenrevel.feature.conversationalsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;

@Instrumented
public final class ConversationalSearchBottomSheetFragment_MembersInjector {
    public static void injectViewModelFactory(ConversationalSearchBottomSheetFragment instance, ViewModelFactory<ConversationalSearchViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
