package com.gardenor.webescan.utils.showcase

/**
 * Shows its bubbles one after the other: each one shows once the one before it is dismissed.
 */
class BubbleShowCaseSequence {

    private val showCases = mutableListOf<BubbleShowcaseBuilder>()

    fun addShowCase(builder: BubbleShowcaseBuilder): BubbleShowCaseSequence {
        showCases.add(builder)
        return this
    }

    fun show() {
        show(0)
    }

    private fun show(index: Int) {
        if (index < showCases.size)
            // The next bubble starts from the previous one's dismiss; past the last index, or on
            // an empty list, nothing shows.
            showCases[index].show { show(index + 1) }
    }
}
