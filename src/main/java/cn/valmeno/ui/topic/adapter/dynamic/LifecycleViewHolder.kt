/*
 * Makes a ViewHolder its own LifecycleOwner that starts INITIALIZED; callers move it to STARTED
 * with start and to DESTROYED with destroy.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

open class LifecycleViewHolder(containerView: View): RecyclerView.ViewHolder(containerView), LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry

    init {
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.markState(Lifecycle.State.INITIALIZED)
    }

    /**
     * LiveData observers bound to this holder receive updates only while it is at least STARTED.
     */
    fun start(){
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    fun destroy(){
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
