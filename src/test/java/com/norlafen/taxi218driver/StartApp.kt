/*
 * Runs on a 360x640 dp xhdpi screen, 720x1280 px, with native graphics so drawing yields real
 * pixels. The chain of activities is followed one startActivity at a time, and only the last
 * activity is printed and drawn.
 */
package com.norlafen.taxi218driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README; run only when asked, `-Dtest=StartApp`): MyApp, then the manifest's launcher
 * activity and whatever it opens, against the backend stand-in; prints the visible texts, saves a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = Backend().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity removes the intent it returns, so each started activity is
                // built once and the loop ends on null.
                intent = shadowOf(app).nextStartedActivity
            }
            // activity!! fails when the package declares no launcher activity, since the loop then
            // never runs.
            val root = activity!!.window.decorView
            println("== ${activity.javaClass.simpleName}")
            printTexts(root)
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The output path comes from the start.png system property and defaults under target/.
            val file = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
            file.parentFile!!.mkdirs()
            // PNG is lossless, so the quality argument 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: $file")
        } finally {
            backend.stop()
        }
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        // A TextInputEditText prints only typed text, since its TextInputLayout already printed
        // the hint; other TextViews fall back to their hint when blank.
        val text = when (view) {
            is TextInputLayout -> view.hint
            is TextView -> view.text?.takeIf { it.isNotBlank() } ?: view.hint.takeIf { view !is TextInputEditText }
            else -> null
        }
        if (!text.isNullOrBlank()) println(text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
