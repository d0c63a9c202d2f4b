package com.gardenor.webescan.utils.showcase

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One tutorial bubble: a dimmed overlay over the activity's window, with the title and a close icon
 * in a bubble placed below the target view (above it when the target is in the lower half). The
 * listener decides what each touch does; only dismiss removes the overlay.
 */
class BubbleShowcase internal constructor(
    private val builder: BubbleShowcaseBuilder,
    private val onDismiss: (() -> Unit)?
) {

    interface BubbleShowcaseListener {
        fun onTargetClick(bubbleShowCase: BubbleShowcase)
        fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase)
        fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase)
        fun onBubbleClick(bubbleShowCase: BubbleShowcase)
    }

    private val context = builder.activity
    private val density = context.resources.displayMetrics.density
    private val bubble = LinearLayout(context)
    private val overlay = Overlay()
    private var dismissed = false

    init {
        // 12 dp of padding on every side, e.g. 24 px at density 2.0.
        val padding = dp(12)
        bubble.orientation = LinearLayout.HORIZONTAL
        bubble.setBackgroundColor(Color.WHITE)
        bubble.setPadding(padding, padding, padding, padding)
        // The bubble takes its own clicks, so touches on it never reach the overlay's
        // onTouchEvent.
        bubble.setOnClickListener { builder.listener?.onBubbleClick(this) }

        val title = TextView(context)
        title.text = builder.title
        title.setTextColor(Color.DKGRAY)
        // Width 0 with weight 1 gives the title all the room the close icon leaves.
        bubble.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        val close = TextView(context)
        close.text = "✕"
        close.setTextColor(Color.DKGRAY)
        close.setPadding(padding, 0, 0, 0)
        close.setOnClickListener { builder.listener?.onCloseActionImageClick(this) }
        bubble.addView(close)

        val margin = dp(16)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(margin, 0, margin, 0)
        // Black with alpha 0xB3, that is 179 of 255, about 70 % opaque.
        overlay.setBackgroundColor(0xB3000000.toInt())
        overlay.addView(bubble, params)
    }

    /**
     * Added to the decor view so the overlay covers the whole window, above the activity's
     * content.
     */
    internal fun show() {
        (context.window.decorView as ViewGroup).addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Removes the overlay and lets a sequence show its next bubble. A second call does nothing.
     */
    fun dismiss() {
        if (dismissed) return
        dismissed = true
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        onDismiss?.invoke()
    }

    /**
     * toInt truncates: 5 dp at density 1.5 is 7.5, giving 7 px.
     */
    private fun dp(value: Int) = (value * density).toInt()

    /** Where the target view is, in the overlay's coordinates. */
    private fun targetRect(): Rect? {
        // Without a target view the bubble stays where super placed it, and every touch counts as
        // a background touch.
        val target = builder.targetView ?: return null
        val targetLocation = IntArray(2)
        val overlayLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)
        overlay.getLocationInWindow(overlayLocation)
        // Both locations are in window coordinates, so the difference is the target's offset
        // inside the overlay.
        val left = targetLocation[0] - overlayLocation[0]
        val top = targetLocation[1] - overlayLocation[1]
        return Rect(left, top, left + target.width, top + target.height)
    }

    /** The dimmed background: it places the bubble beside the target and takes every other touch. */
    private inner class Overlay : FrameLayout(context) {

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            // super places the bubble first; its left and right from that pass are kept, only the
            // vertical position changes.
            super.onLayout(changed, left, top, right, bottom)
            val target = targetRect() ?: return
            val space = dp(8)
            // Example: height 1000, target from 100 to 200, so the centre 150 is in the upper half
            // and the top is 200 plus 8 dp.
            val bubbleTop = if (target.centerY() < height / 2) target.bottom + space
            else target.top - space - bubble.measuredHeight
            // Keeps the bubble inside the overlay; coerceAtLeast(0) keeps the range valid when the
            // bubble is taller than the overlay.
            val y = bubbleTop.coerceIn(0, (height - bubble.measuredHeight).coerceAtLeast(0))
            bubble.layout(bubble.left, y, bubble.right, y + bubble.measuredHeight)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Only the finger's lift counts as a click; the earlier events of the touch are still
            // consumed.
            if (event.action == MotionEvent.ACTION_UP) {
                val target = targetRect()
                if (target != null && target.contains(event.x.toInt(), event.y.toInt()))
                    builder.listener?.onTargetClick(this@BubbleShowcase)
                else
                    builder.listener?.onBackgroundDimClick(this@BubbleShowcase)
            }
            // Consumes every touch, so nothing under the overlay, the target included, gets it;
            // the listener must act for it.
            return true
        }
    }
}
