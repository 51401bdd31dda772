// Stands in for com.ncapdevi:frag-nav (not served): keeps one stack of fragments per tab in a
// container, showing the top of the current tab's stack, and saves the stacks' tags for restoring.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.Stack

class FragNavController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    enum class TransactionType { PUSH, POP, REPLACE }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    interface RootFragmentListener {
        fun getNumberOfRootFragments(): Int
        fun getRootFragment(index: Int): Fragment
    }

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null
    var fragNavLogger: FragNavLogger? = null

    /** How the fragment that leaves the screen is put away: [DETACH] or [HIDE]. */
    var fragmentHideStrategy: Int = DETACH

    private val stacks = ArrayList<Stack<Fragment>>()
    private var tagCount = 0

    /** Index of the tab shown, or -1 before [initialize]. */
    var currentStackIndex: Int = -1
        private set

    val currentStack: Stack<Fragment>?
        get() = stacks.getOrNull(currentStackIndex)

    val currentFrag: Fragment?
        get() = currentStack?.takeIf { it.isNotEmpty() }?.peek()

    val isRootFragment: Boolean
        get() = (currentStack?.size ?: 0) <= 1

    /**
     * Builds the stacks, from [savedInstanceState] when it holds them, and shows tab [index]; built
     * anew, the fragments the manager held are removed first.
     */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val count = rootFragmentListener?.getNumberOfRootFragments() ?: 0
        stacks.clear()
        repeat(count) { stacks.add(Stack()) }
        if (savedInstanceState != null && restore(savedInstanceState)) return
        currentStackIndex = index
        val root = rootOf(index) ?: return
        commit(null) {
            fragmentManager.fragments.forEach { remove(it) }
            add(containerId, root, nextTag())
        }
        transactionListener?.onTabTransaction(root, index)
    }

    fun switchTab(index: Int, options: FragNavTransactionOptions? = null) {
        // An index outside the stacks is ignored silently here, while the frag-nav library throws
        // IndexOutOfBoundsException for a tab that was never set up.
        if (index == currentStackIndex || index !in stacks.indices) return
        val leaving = currentFrag
        currentStackIndex = index
        val shown = currentFrag
        commit(options) {
            leaving?.let { putAway(it) }
            if (shown != null) bringBack(shown) else rootOf(index)?.let { add(containerId, it, nextTag()) }
        }
        transactionListener?.onTabTransaction(currentFrag, index)
    }

    fun pushFragment(fragment: Fragment, options: FragNavTransactionOptions? = null) {
        val stack = currentStack ?: return
        val leaving = currentFrag
        stack.push(fragment)
        commit(options) {
            leaving?.let { putAway(it) }
            add(containerId, fragment, nextTag())
        }
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    /** Pops up to [depth] fragments, never the tab's root, and shows the new top. */
    fun popFragments(depth: Int, options: FragNavTransactionOptions? = null) {
        val stack = currentStack ?: return
        val popped = ArrayList<Fragment>()
        while (popped.size < depth && stack.size > 1) popped.add(stack.pop())
        // When only the root is left, this returns without popping anything, while frag-nav throws
        // UnsupportedOperationException when asked to pop a tab's root fragment.
        if (popped.isEmpty()) return
        val shown = currentFrag
        commit(options) {
            popped.forEach { remove(it) }
            shown?.let { bringBack(it) }
        }
        transactionListener?.onFragmentTransaction(shown, TransactionType.POP)
    }

    fun replaceFragment(fragment: Fragment, options: FragNavTransactionOptions? = null) {
        val stack = currentStack ?: return
        val replaced = if (stack.isNotEmpty()) stack.pop() else null
        stack.push(fragment)
        commit(options) {
            replaced?.let { remove(it) }
            add(containerId, fragment, nextTag())
        }
        transactionListener?.onFragmentTransaction(fragment, TransactionType.REPLACE)
    }

    /** Pops the current tab back to its root. */
    fun clearStack(options: FragNavTransactionOptions? = null) {
        popFragments((currentStack?.size ?: 1) - 1, options)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        outState ?: return
        outState.putInt(KEY_INDEX, currentStackIndex)
        outState.putInt(KEY_TAG_COUNT, tagCount)
        stacks.forEachIndexed { i, stack ->
            outState.putStringArrayList(KEY_STACK + i, ArrayList(stack.mapNotNull { it.tag }))
        }
    }

    private fun restore(state: Bundle): Boolean {
        if (!state.containsKey(KEY_INDEX)) return false
        tagCount = state.getInt(KEY_TAG_COUNT)
        stacks.forEachIndexed { i, stack ->
            state.getStringArrayList(KEY_STACK + i)?.forEach { tag ->
                fragmentManager.findFragmentByTag(tag)?.let { stack.push(it) }
            }
        }
        currentStackIndex = state.getInt(KEY_INDEX)
        return true
    }

    private fun rootOf(index: Int): Fragment? {
        val stack = stacks.getOrNull(index) ?: return null
        if (stack.isEmpty()) {
            val root = try {
                rootFragmentListener?.getRootFragment(index)
            } catch (e: Exception) {
                fragNavLogger?.error("No root fragment for tab $index", e)
                null
            } ?: return null
            stack.push(root)
        }
        return stack.peek()
    }

    private fun FragmentTransaction.putAway(fragment: Fragment) {
        if (fragmentHideStrategy == HIDE) hide(fragment) else detach(fragment)
    }

    private fun FragmentTransaction.bringBack(fragment: Fragment) {
        when {
            fragment.isDetached -> attach(fragment)
            !fragment.isAdded -> add(containerId, fragment, fragment.tag ?: nextTag())
            else -> show(fragment)
        }
    }

    private fun nextTag(): String = "${javaClass.name}.${++tagCount}"

    private fun commit(options: FragNavTransactionOptions?, block: FragmentTransaction.() -> Unit) {
        val transaction = fragmentManager.beginTransaction().apply(block)
        try {
            if (options?.allowStateLoss == true) transaction.commitAllowingStateLoss() else transaction.commit()
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            fragNavLogger?.error("Fragment transaction failed", e) ?: throw e
        }
    }

    companion object {
        const val DETACH = 0
        const val HIDE = 1
        private const val KEY_INDEX = "com.ncapdevi.fragnav.index"
        private const val KEY_TAG_COUNT = "com.ncapdevi.fragnav.tagCount"
        private const val KEY_STACK = "com.ncapdevi.fragnav.stack."
    }
}
