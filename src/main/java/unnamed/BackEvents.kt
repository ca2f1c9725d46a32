package unnamed

import android.window.BackEvent

/**
 * BackEvent.getFrameTimeMillis, which exists from API 36 on, read reflectively so that the app
 * compiles against API 35. Call it only where Build.VERSION.SDK_INT >= 36.
 */
internal val BackEvent.frameTimeMillis: Long
    get() = BackEvent::class.java.getMethod("getFrameTimeMillis").invoke(this) as Long
