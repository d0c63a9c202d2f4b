package com.gardenor.webescan.utils.showcase

import android.app.Activity
import android.view.View

/**
 * Collects what one tutorial bubble shows: its title, the view it points at and the listener of its
 * touches. Each show builds a new BubbleShowcase, so a builder can be shown again.
 */
class BubbleShowcaseBuilder(internal val activity: Activity) {

    /**
     * An empty title and a null target are allowed; a null target leaves the bubble where super
     * placed it.
     */
    internal var title: String = ""
    internal var targetView: View? = null
    internal var listener: BubbleShowcase.BubbleShowcaseListener? = null

    fun title(title: String): BubbleShowcaseBuilder {
        this.title = title
        return this
    }

    fun targetView(targetView: View?): BubbleShowcaseBuilder {
        this.targetView = targetView
        return this
    }

    fun listener(listener: BubbleShowcase.BubbleShowcaseListener): BubbleShowcaseBuilder {
        this.listener = listener
        return this
    }

    /**
     * Shown without a dismiss callback, so nothing follows it.
     */
    fun show(): BubbleShowcase = show(null)

    /**
     * onDismiss runs once, when the bubble is dismissed; the sequence uses it to show the next one.
     */
    internal fun show(onDismiss: (() -> Unit)?): BubbleShowcase {
        // Each call builds and adds a new overlay, so calling twice stacks two bubbles.
        val bubbleShowcase = BubbleShowcase(this, onDismiss)
        bubbleShowcase.show()
        return bubbleShowcase
    }
}
