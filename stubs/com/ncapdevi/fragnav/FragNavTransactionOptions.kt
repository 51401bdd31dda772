// Stands in for com.ncapdevi:frag-nav (not served): options applied to one fragment transaction.
package com.ncapdevi.fragnav

class FragNavTransactionOptions private constructor(val allowStateLoss: Boolean) {

    class Builder internal constructor() {
        private var allowStateLoss = false

        /** Commit even after the activity saved its state, instead of throwing. */
        fun allowStateLoss(allow: Boolean): Builder = apply { allowStateLoss = allow }

        fun build(): FragNavTransactionOptions = FragNavTransactionOptions(allowStateLoss)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
