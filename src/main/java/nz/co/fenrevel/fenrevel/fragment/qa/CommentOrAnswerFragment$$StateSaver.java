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
        // CommentOrAnswerFragment has no hasToppedUp of its own, so this writes the base field
        // again under the same key.
        HELPER.putBoolean(state, "hasToppedUp", target.hasToppedUp);
    }

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        // Reads the base field again from the same key.
        target.hasToppedUp = HELPER.getBoolean(state, "hasToppedUp");
    }

}
