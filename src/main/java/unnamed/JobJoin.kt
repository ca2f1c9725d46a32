package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the job completes, normally or by cancellation; returns at once when it already
 * has. A Kotlin extension because Java cannot declare a suspending member of JobHandle.
 */
internal suspend fun JobHandle.join() {
    suspendCoroutine<Unit> { continuation ->
        invokeOnCompletion { continuation.resume(Unit) }
    }
}
