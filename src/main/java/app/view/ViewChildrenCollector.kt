/*
 * Yields the wrapped view, then only its direct children, not deeper descendants, into a sequence.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ViewChildrenCollector(private val view: View) {

    suspend fun SequenceScope<View>.collect() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.children)
        }
    }
}
