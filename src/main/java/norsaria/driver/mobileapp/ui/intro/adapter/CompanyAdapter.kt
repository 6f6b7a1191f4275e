package norsaria.driver.mobileapp.ui.intro.adapter

import androidx.recyclerview.widget.DiffUtil
import norsaria.driver.mobileapp.custom.CustomListAdapter
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.Company

/**
 * The company picker of the login chain (one row per company the phone belongs to); a tap hands
 * the company to onClick.
 */
class CompanyAdapter(onClick: (Company.CompanyItem) -> Unit) : CustomListAdapter<Company.CompanyItem, ListItemKeyValueBinding>(
    ListItemKeyValueBinding::inflate,
    { binding, item ->
        binding.tvwValue.text = item.companyName
    },
    { binding, item ->
        binding.root.setOnClickListener {
            onClick(item)
        }
    },
    object : DiffUtil.ItemCallback<Company.CompanyItem>() {
        override fun areItemsTheSame(oldItem: Company.CompanyItem, newItem: Company.CompanyItem): Boolean {
            return oldItem.companyId == newItem.companyId
        }

        override fun areContentsTheSame(oldItem: Company.CompanyItem, newItem: Company.CompanyItem): Boolean {
            return oldItem == newItem
        }
    }
)
