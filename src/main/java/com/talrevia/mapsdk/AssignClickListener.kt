/*
 * Forwards each click, together with the clicked view, to AssignActivity.bindAssignRowView,
 * passing the activity, views, view type and selection holder captured when the listener was
 * built.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.ui.assign.AssignActivity

/**
 * selected is a Ref.ObjectRef, so listeners built with the same holder share one mutable View
 * slot.
 */
class AssignClickListener(
    val activity: AssignActivity,
    val editText: AppCompatEditText,
    val recyclerView: RecyclerView,
    val addressViewType: Int,
    val selected: Ref.ObjectRef<View>,
    val textView: AppCompatTextView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        AssignActivity.bindAssignRowView(
            activity,
            editText,
            recyclerView,
            addressViewType,
            selected,
            textView,
            view
        )
    }
}
