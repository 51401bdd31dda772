/*
 * Holds fixed int identifiers for strings, referred to by name. Being compile-time constants,
 * their values are inlined into any code that reads them.
 */
package nz.co.fenrevel.koru.questionsandanswers;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int leave_a_comment = 2132019376;

    public static final int listing_ended_without_questions = 2132019427;

    public static final int login_to_ask_a_question = 2132019496;

    public static final int no_questions = 2132020094;

    public static final int no_questions_yet = 2132020095;

    public static final int questions_and_answers = 2132020771;
}
