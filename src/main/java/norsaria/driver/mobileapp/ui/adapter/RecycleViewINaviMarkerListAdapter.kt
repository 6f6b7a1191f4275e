/*
 * Shows DriverControl entries as rows holding a driver name and two formatted counts, and reports
 * row taps to the owner through onClick. ListAdapter compares each submitted list with the current
 * one using CustomerDiffUtil. Rows are matched by driverId and redrawn only when the old and new
 * items are unequal. onCreateViewHolder inflates a row binding, each ViewHolder attaches its click
 * listener once in init, and onBindViewHolder hands the current item to bind.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemMapMakerBinding
import norsaria.driver.mobileapp.model.DriverControl

class RecycleViewINaviMarkerListAdapter(private val onClick: (DriverControl) -> Unit): ListAdapter<DriverControl, RecycleViewINaviMarkerListAdapter.ViewHolder>(CustomerDiffUtil) {

    inner class ViewHolder(private val binding: RvItemMapMakerBinding): RecyclerView.ViewHolder(binding.root){

        init{
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out, and skipping that case keeps getItem from being called with -1.
                // Reading the position at tap time, not in bind, keeps the callback on the current
                // item after inserts or moves.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let{position->
                    onClick(getItem(position))
                }
            }
        }

        fun bind(item: DriverControl, position: Int) {
            with(binding) {

                tvwMakerName.text = item.driverName
                // The string resource serves as the format pattern, so it needs a placeholder that
                // fits the type of baechaCount, and the default locale formats the number.
                tvwMakerState4Count.text = String.format(tvwMakerState4Count.context.getString(R.string.state_4_count), item.baechaCount)
                tvwMakerState5Count.text = String.format(tvwMakerState5Count.context.getString(R.string.state_5_count), item.pickupCount)

            }
        }

    }

    companion object {
        private val CustomerDiffUtil = object : DiffUtil.ItemCallback<DriverControl>() {
            override fun areItemsTheSame(
                oldItem: DriverControl,
                newItem: DriverControl
            ): Boolean {
                // Matching by driverId means a driver whose counts change keeps the same row and
                // is rebound instead of being removed and inserted again.
                return oldItem.driverId == newItem.driverId
            }

            // The suppression silences the lint check on equality in DiffUtil, so whether a row is
            // redrawn depends on how DriverControl defines equals.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: DriverControl,
                newItem: DriverControl
            ): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = RvItemMapMakerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun getContext(view: View): Context {
        return view.context
    }
}
