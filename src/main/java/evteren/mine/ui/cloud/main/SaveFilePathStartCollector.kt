package evteren.mine.ui.cloud.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when the save flow starts; it posts no loading state, unlike the upload start collectors.
 */
class SaveFilePathStartCollector {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Nothing to do when the flow starts
    }

}
