package com.sl.slbiljetter.commons.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds [RecyclerItem]s: the item's layout is the view type, its view model goes into its binding
 * variable. The adapter is the lifecycle owner of the row bindings, so LiveData in the rows is
 * observed until [setLifecycleDestroyed].
 */
class RecyclerViewAdapter : ListAdapter<RecyclerItem, RecyclerViewAdapter.BindingViewHolder>(DIFF), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        binding.lifecycleOwner = this
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(item.variableId, item.viewModel)
        item.onBind?.invoke(holder.binding)
        holder.binding.executePendingBindings()
    }

    /** Position of the first row with this [RecyclerItem.itemId], -1 when there is none. */
    fun getIndexOfFirstItemById(itemId: String): Int = currentList.indexOfFirst { it.itemId == itemId }

    /** Ends the rows' lifecycle, so their bindings stop observing. */
    fun setLifecycleDestroyed() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RecyclerItem>() {
            override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean =
                if (oldItem.itemId != null || newItem.itemId != null) oldItem.itemId == newItem.itemId
                else oldItem.viewModel == newItem.viewModel

            override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean = oldItem == newItem
        }
    }
}
