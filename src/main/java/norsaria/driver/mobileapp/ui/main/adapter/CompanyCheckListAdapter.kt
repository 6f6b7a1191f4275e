/*
 * Shows companies as checkbox rows and keeps its own list, which addItem, clearItem and setList
 * change. Each row's label and checked state come from a Company.CompanyItem. Toggling the box
 * writes isCheck back into that same item object, so getList returns the items with the user's
 * choices. Row clicks go to the optional OnEntryClickListener with the view type and the adapter
 * position.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseAdapter
import norsaria.driver.mobileapp.ui.base.BaseViewHolder

class CompanyCheckListAdapter(
    dataset : List<Company.CompanyItem>,
    private val isShareCompany: Boolean
) : BaseAdapter<Company.CompanyItem, BaseViewHolder<Company.CompanyItem>>() {
    /**
     * Filled at construction with the entries of dataset, so later additions to the caller's list
     * are not seen, but the item objects themselves are shared.
     */
    private val dataList: MutableList<Company.CompanyItem>
    var entryClickListener: OnEntryClickListener? = null

    init {
        dataList = ArrayList()
        dataList.addAll(dataset)
    }

    fun setOnEntryClickListener(entryClickListener: OnEntryClickListener?) {
        this.entryClickListener = entryClickListener
    }

    fun addItem(newItem: Company.CompanyItem) {
        dataList.add(newItem)
        // After the add, the new item is last; with 3 items it lands at index 3.
        notifyItemInserted(dataList.size - 1)
    }

    fun clearItem() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun getItemAt(index: Int): Company.CompanyItem {
        return dataList[index]
    }

    fun getList(): List<Company.CompanyItem> {
        // Returns the backing list itself, so the caller sees later changes made by this adapter.
        return dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setList(dataset: List<Company.CompanyItem>) {
        dataList.clear()
        dataList.addAll(dataset)
        notifyDataSetChanged()
    }

    fun interface OnEntryClickListener {
        fun onEntryClick(v: View, viewType: Int, pos: Int)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Company.CompanyItem>, position: Int) {
        // Uses the passed index, and skips rows that have no position.
        val pos = position
        if (pos == RecyclerView.NO_POSITION)
            return
        holder.bindData(dataList[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Company.CompanyItem> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_check_key_value, parent, false)
        return RecyclerItemViewHolder(v, viewType)
    }

    inner class RecyclerItemViewHolder(v: View, viewType: Int)
        : BaseViewHolder<Company.CompanyItem>(v, viewType), View.OnClickListener {

        private val chkValue: CheckBox = v.findViewById<CheckBox>(R.id.chk_value)!!

        init {
            v.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val pos = bindingAdapterPosition
            // Clicks on a row that has no adapter position are ignored.
            if (pos == RecyclerView.NO_POSITION) return
            if (entryClickListener != null)
                entryClickListener!!.onEntryClick(view, viewType, pos)
        }

        override fun onBindData(company: Company.CompanyItem) {
            // With no AppCore instance the row is not bound and keeps whatever label and check
            // state it had.
            if (AppCore.getInstance() == null)
                return
            val name: String
            // A shared company with a non-empty level-1 name shows "level1/name"; otherwise the
            // row shows "name(number)", e.g. name A and number 12 give "A(12)".
            if(isShareCompany && !TsUtil.isEmptyString(company.companyLevel1Name))
                name = "${company.companyLevel1Name}/${company.companyName}"
            else
                name = "${company.companyName}(${company.companyNum})"

            chkValue.text = name
            // Detach the listener while restoring the checked state so the rebind does not write back
            chkValue.setOnCheckedChangeListener(null)
            chkValue.isChecked = company.isCheck
            // The new listener captures this row's current item, so toggles update the item now
            // shown.
            chkValue.setOnCheckedChangeListener { _, isChecked ->
                company.isCheck = isChecked
            }
        }
    }
}
