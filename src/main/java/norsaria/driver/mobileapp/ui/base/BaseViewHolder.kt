/*
 * RecyclerView holder base: adapters push the list size through setCount and call attached and
 * bindData, which delegate to protected hooks that subclasses override; concrete subclasses must
 * also implement onClick.
 */
package norsaria.driver.mobileapp.ui.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    val containerView: View, val view_type: Int)
    : RecyclerView.ViewHolder(containerView), View.OnClickListener
{
    val context: Context = itemView.context
    var list_count = 0

    // Zero until setCount is called; subclasses may override it.
    open val itemCount: Int
        get() = list_count

    open val viewType: Int
        get() = view_type

    fun setCount(count: Int) {
        list_count = count
    }

    protected open fun onAttached() {}

    fun attached() {
        onAttached()
    }
    fun bindData(data: T) {
        onBindData(data)
    }


    // bindData is the entry point; subclasses override this with their item type.
    protected open fun onBindData(data: T) {}
}
