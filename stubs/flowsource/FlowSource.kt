// Stands in for kotlinx.coroutines' SafeFlow: the block that emits a flow's values.
package flowsource

import kotlinx.coroutines.flow.FlowCollector

fun interface FlowSource {
    suspend fun collectSafely(collector: FlowCollector<Any?>)
}
