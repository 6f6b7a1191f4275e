/*
 * Generic RecyclerView adapter base whose holders must extend BaseViewHolder<T>.
 */
package norsaria.driver.mobileapp.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>()
