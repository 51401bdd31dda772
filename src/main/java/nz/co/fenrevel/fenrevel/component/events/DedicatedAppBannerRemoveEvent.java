/*
 * Immutable value that carries one section index, set in the constructor and read through
 * getSectionIndex.
 */
package nz.co.fenrevel.fenrevel.component.events;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DedicatedAppBannerRemoveEvent {

    final int sectionIndex;

    public DedicatedAppBannerRemoveEvent(final int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }
}
