// Stands in for kotlinx.coroutines' internal SafeCollector: forwards values emitted from the
// collecting coroutine and refuses those emitted from another one.
package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector(private val collector: FlowCollector<Any?>, private val collectContext: CoroutineContext) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Compares only the Job; SafeCollector also checks the other context elements.
        check(currentCoroutineContext()[Job] === collectContext[Job]) { "Flow invariant is violated: emission from another coroutine" }
        collector.emit(value)
    }

    // Nothing is intercepted here, so there is nothing to release.
    fun releaseIntercepted() {
    }
}
