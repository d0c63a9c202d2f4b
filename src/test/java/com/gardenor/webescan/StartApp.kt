package com.gardenor.webescan

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): Robolectric creates ui.Webescan from the manifest and launches
 * SplashActivity against the ticket API stand-in; the screen it settles on is printed and saved
 * as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val screen = startApp()
        // Only visible fragments are named. A screen that is not a FragmentActivity gives an empty
        // list.
        val fragments = (screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filter { it.isVisible }.joinToString { it.javaClass.simpleName }
        println("Webescan shows ${screen.javaClass.simpleName}" + if (fragments.isEmpty()) "" else " ($fragments)")

        val view = screen.window.decorView
        // Needs a laid-out window: a width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Resolved against the working directory. If target is missing, outputStream throws.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
