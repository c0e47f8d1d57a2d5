/*
 * Renders home list rows whose type is "quick-button" as a row holding a nested horizontal list.
 * Binding casts the row to HomeQuickButtonModel and attaches a fresh HomeQuickButtonAdapter filled
 * with its buttons. The row is hidden when the model has no button list.
 */
package com.nordador.watchmaker.renewal.feature.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.home.HomeQuickButtonModel
import com.nordador.watchmaker.databinding.ListItemQuickMenuBinding
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate

class HomeQuickButtonDelegate : AdapterDelegate<ArrayList<HomeModel>>() {
    override fun isForViewType(items: ArrayList<HomeModel>, position: Int): Boolean {
        // Any item with this type string must be a HomeQuickButtonModel, or the cast in
        // onBindViewHolder throws ClassCastException.
        return items[position].type == "quick-button"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemQuickMenuBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: ArrayList<HomeModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Payloads are ignored, so every bind is a full rebind.
        val vh = holder as ViewHolder
        val data = items[position] as HomeQuickButtonModel
        vh.bind(data)
    }


    inner class ViewHolder(val binding: ListItemQuickMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: HomeQuickButtonModel) {
            if (data.list == null) {
                // When the list is null, the nested adapter from an earlier binding is left in
                // place, just hidden.
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }

            // 내부 RecyclerView에 퀵버튼 목록용 어댑터를 새로 생성해 연결한다.
            data.list?.let { quickButtonList ->
                binding.recyclerView.adapter = HomeQuickButtonAdapter(data.label).apply {
                    // A brand-new adapter has no previous list, so every button is inserted rather
                    // than diffed.
                    submitList(quickButtonList)
                }
            }
        }
    }
}
