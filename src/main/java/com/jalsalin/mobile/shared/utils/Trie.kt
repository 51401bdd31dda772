/*
 * Builds a prefix tree over units that a caller-supplied function cuts each word into, and groups
 * stored words by their shared parent prefix. Insert walks or creates one node per unit and flags
 * the last node as a word end. findGroups collects every non-root node that has word children and
 * keeps those with at least the given number of them. Each kept node maps its full prefix to its
 * children's full values. Full strings are rebuilt by walking parent links, so a node stores only
 * its own unit.
 */
package com.jalsalin.mobile.shared.utils

internal class Trie private constructor(
    private val root: Node,
    private val separate: (String) -> List<String>,
) {
    private data class Node(
        private val parent: Node?,
        val key: String,
        val children: MutableMap<String, Node> = mutableMapOf(),
        var isWord: Boolean = false,
    ) {

        /**
         * Concatenates keys from the root down. The root's key is empty, so for units "a/", "b/",
         * "c" the last node's value is "a/b/c".
         */
        val value: String
            get() {
                var str = key
                var node = parent
                while (node != null) {
                    str = node.key + str
                    node = node.parent
                }
                return str
            }

        val words: List<Node>
            get() = children.values.filter { it.isWord }

        override fun toString(): String {
            return "Node(key: $key, word: $isWord, $children)"
        }
    }

    constructor(separate: (String) -> List<String>) : this(Node(null, ""), separate)

    fun insert(word: String) {
        var node = root
        separate(word).forEach { unit ->
            if (node.children[unit] == null) {
                node.children[unit] = Node(node, unit)
            }
            // The entry is present here because the preceding put creates it when missing.
            node = node.children[unit]!!
        }
        // Re-inserting a word only sets the flag again; if the split yields no units, the root
        // itself is flagged.
        node.isWord = true
    }

    /**
     * Example: after inserting "a/x", "a/y" and "b" split on "/", findGroups(2) gives {"a/":
     * ["a/x", "a/y"]}. findGroups(0) also adds "b" → ["b"] from the root's own word children.
     */
    fun findGroups(childrenSizeLimit: Int): Map<String, List<String>> {
        val groups = findNodesWithWords(root)
            .filter { node -> node.words.size >= childrenSizeLimit }
            .associate { node ->
                val key = node.value
                val values = node.words
                    .map { it.value }
                    .sorted()
                key to values
            }
        // The root built by the public constructor has an empty key, so only the limit decides
        // here. On a key clash, leaf entries win the map sum.
        val leafs = if (childrenSizeLimit < 1 && root.key.isEmpty()) {
            root.words.associate { it.key to listOf(it.value) }
        } else {
            mapOf()
        }
        return groups + leafs
    }

    override fun toString(): String = toString(root, 0)

    private fun toString(node: Node, depth: Int): String {
        val str = StringBuilder()
        str.append(" ".repeat(depth))
        str.append(node.key.ifEmpty { "<root>" })
        if (node.isWord) {
            str.append(" *")
        }
        str.append("\n")

        node.children.onEach { str.append(toString(it.value, depth + 1)) }

        return str.toString()
    }

    private fun Node.getHasWords(): Boolean = children.values.let {
        it.isNotEmpty() && it.any { child -> child.isWord }
    }

    private fun findNodesWithWords(node: Node): List<Node> {
        val branches = mutableListOf<Node>()

        // The root is excluded by its empty key. Recursion still visits all descendants in
        // pre-order.
        if (node.getHasWords() && node.key.isNotEmpty()) {
            node.let { branches.add(it) }
        }

        for (child in node.children.values) {
            findNodesWithWords(child).let { branches.addAll(it) }
        }

        return branches
    }
}
