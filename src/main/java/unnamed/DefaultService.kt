package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** Runs a suspending block (a Function1 of its continuation) as a coroutine on the main thread. */
class DefaultService : Service {
    override fun <T> launch(block: (Continuation<T>) -> Any?): Job =
        launchCoroutine { suspendCoroutineUninterceptedOrReturn<T> { block(it) } }
}
