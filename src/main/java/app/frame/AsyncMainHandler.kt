package app.frame

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncMainHandler {
    const val defaultFlags = 0

    // Built once for the main looper; stays null when the async handler cannot be created.
    private val mainHandler = try {
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (e: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates a handler for [looper] through a reflective call to `Handler.createAsync(Looper)`.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // invoke(null, looper) calls the static method, and any reflection failure propagates, so
        // mainHandler stays null.
        val handler = Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper)
        return handler as Handler
    }
}
