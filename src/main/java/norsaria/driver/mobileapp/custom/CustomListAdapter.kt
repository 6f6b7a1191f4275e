/*
 * Provides a generic RecyclerView list adapter that runs on three lambdas: one inflates a
 * ViewBinding for each new holder, and two run on every bind to fill the views and attach click
 * handling. The DiffUtil callback decides which rows change when a new list is submitted.
 */
package norsaria.driver.mobileapp.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CustomListAdapter<T, VB: ViewBinding> (
    private val inflate: (
        inflate: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ) -> VB,
    private val onBind: (
        binding: VB,
        newItem: T,
    ) -> Unit,
    private val onBindClick: (
        binding: VB,
        newItem: T,
    ) -> Unit,
    diff: DiffUtil.ItemCallback<T>
) : ListAdapter<T, CustomListAdapter.ViewHolder<T, VB>>(diff) {

    class ViewHolder<T, VB: ViewBinding> (val binding: VB,
                                          private val binder: (binding: VB, item: T) -> Unit,
                                          private val onClick: (binding: VB, newItem: T) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs the fill callback and then the click callback on every bind, so a recycled holder
         * gets both for its new item.
         */
        fun bind(item: T) {
            binder(binding, item)
            onClick(binding, item)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder<T, VB>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T, VB> {
        // Passes false for attachToRoot because RecyclerView attaches the item view itself.
        val binding = inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(
            binding,
            binder = onBind,
            onClick = onBindClick
        )
    }


}
