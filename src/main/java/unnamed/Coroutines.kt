package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in a coroutine on the main thread. */
fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Main, block = block)

/** launchCoroutine under the name the country picker and the debug location settings use. */
object CoroutineLauncher {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchCoroutine(block)
}

/** The dispatcher of the work kept off the main thread (loading lists from the resources). */
object DispatcherProvider {
    fun background(): CoroutineDispatcher = Dispatchers.IO
}
