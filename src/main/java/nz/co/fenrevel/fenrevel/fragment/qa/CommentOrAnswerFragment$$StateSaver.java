package nz.co.fenrevel.fenrevel.fragment.qa;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class CommentOrAnswerFragment$$StateSaver<T extends CommentOrAnswerFragment> extends BaseQAFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        // Writes the subclass's own hasToppedUp under the same key the base class has just used,
        // so this value overwrites the base value in the Bundle.
        HELPER.putBoolean(state, "hasToppedUp", target.hasToppedUp);
    }

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        // Both fields are read from the one key, so after restore the base and subclass flags hold
        // the same value.
        target.hasToppedUp = HELPER.getBoolean(state, "hasToppedUp");
    }

}
