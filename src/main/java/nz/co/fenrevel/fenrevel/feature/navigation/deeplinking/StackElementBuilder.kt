/*
 * Carries a navigation stack through an Intent and rebuilds it. writeToIntent stores a list of
 * builders and an optional tab. getAndClearNavigationStack reads both back, removes them and
 * checks the activity rules. It then builds fragments from the builders that have no activity
 * class. The one builder that has an activity class becomes an Intent for that activity.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Parcelable

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * A non-null activityClass marks an element that opens in its own activity rather than as a
 * fragment.
 */
abstract class StackElementBuilder<T : Fragment> (val activityClass: Class<*>? = null) : Parcelable {

    /**
     * Creates the stack element for the fragment
     */
    abstract fun buildStackElement(): StackElement<T>

    fun buildFragment(): T {
        with(buildStackElement()) {
            // newInstance needs a public no-argument constructor and throws if instantiation
            // fails; a null fragmentClass throws IllegalStateException.
            val fragment = fragmentClass?.newInstance() ?: throw IllegalStateException("can't build a fragment without fragment class")
            fragment.arguments = bundle
            return fragment
        }
    }
}

fun Collection<StackElementBuilder<*>>.writeToIntent(intent: Intent, selectedTab: Int?): Intent = intent.apply {
    // The tab is written only when it is non-null, so the reader can detect that it is absent.
    selectedTab?.let { putExtra("extra_navigation_tab", it) }
    putParcelableArrayListExtra("extra_navigation_stack", ArrayList(this@writeToIntent))
}

fun Intent.getAndClearNavigationStack(activity: Activity): NavigationStack? {
    val stack = extras?.getParcelableArrayList<StackElementBuilder<*>>("extra_navigation_stack")
    // getInt gives 0 for a missing key, so the containsKey test keeps a missing tab apart from tab
    // 0.
    val tab = extras?.getInt("extra_navigation_tab")
        .takeIf { extras?.containsKey("extra_navigation_tab") == true }
    // Both extras are removed before validation, so the stack is consumed once even if a check
    // below throws; a second call on the same intent returns null.
    removeExtra("extra_navigation_tab")
    removeExtra("extra_navigation_stack")
    return when (stack) {
        null -> null
        else -> {
            val activityCount = stack.count { it.activityClass != null }
            check(activityCount <= 1) { "Only one activity outside of bottom bar activity is currently supported" }
            // Stack [A, B, C with activity] passes, [A, C with activity, B] fails this check, and
            // two activity builders fail the one above; both throw IllegalStateException.
            if (activityCount == 1) check(stack.last().activityClass != null) { "Fragment using custom activity must be last in stack" }
            NavigationStack(
                fragments = getFragments(stack),
                intent = getNextActivityIntent(stack, activity),
                selectedTab = tab,
            )
        }
    }
}

/**
 * The fragments keep stack order, and each call creates new fragment instances.
 */
private fun getFragments(stack: ArrayList<StackElementBuilder<*>>): List<Fragment> =
    stack
        .filter { it.activityClass == null }
        .map { it.buildFragment() }

private fun getNextActivityIntent(
    stack: ArrayList<StackElementBuilder<*>>,
    activity: Activity,
) = stack
    .firstOrNull { it.activityClass != null }
    ?.let { builder ->
        val bundle = builder.buildStackElement().bundle ?: Bundle()
        Intent(activity, builder.activityClass).putExtras(bundle)
    }
