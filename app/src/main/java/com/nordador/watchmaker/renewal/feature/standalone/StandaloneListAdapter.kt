/*
 * Holds a growing list of standalone watch models and binds each one to a grid cell. putItems
 * appends a page and notifies only the new range, and clearAdapter empties everything for a fresh
 * load. Each bound cell shows the thumbnail, title, author and coupon badge, and hides the texts
 * when isVisibleText is false. Tapping a cell passes its model to onClick.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.renewal.data.standalone.StandaloneWatchModel
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.databinding.ListItemStandaloneBinding

class StandaloneListAdapter(
    private val isVisibleText: Boolean,
    private val clickHandler: (StandaloneWatchModel) -> Unit
) :
    RecyclerView.Adapter<StandaloneListAdapter.ViewHolder>() {

    var standaloneWatchModelList = mutableListOf<StandaloneWatchModel>()

    fun putItems(list: List<StandaloneWatchModel>) {
        // The start is read before addAll, so 30 held items plus 30 new ones notify positions 30
        // to 59.
        val positionStart = this.standaloneWatchModelList.size
        this.standaloneWatchModelList.addAll(list)
        // The size comes from the parameter, which shadows the field, so only the new items are
        // counted.
        notifyItemRangeInserted(
            positionStart,
            list.size
        )
    }

    fun clearAdapter() {
        standaloneWatchModelList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ListItemStandaloneBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            with(standaloneWatchModelList[position]) {
                thumbnail?.let { GlideApp.with(root.context).load(it).into(imgPreview) }

                txtTitle.text = title
                txtAuthor.text = user?.nickname

                // A null hasActiveCoupon hides the badge, just as false does.
                tvBadgeCompanionCoupon.visibility = if (hasActiveCoupon == true) View.VISIBLE else View.GONE

                // Visibility is set on every bind because recycled holders keep whatever state
                // they were last given.
                if (isVisibleText) {
                    txtTitle.visibility = View.VISIBLE
                    layoutAuthor.visibility = View.VISIBLE
                } else {
                    txtTitle.visibility = View.GONE
                    layoutAuthor.visibility = View.GONE
                }

                // 전체 아이템 뷰에 대해 클릭 이벤트 등록
                root.setOnClickListener {
                    // 기존에 선언해두신 onClick 블록을 호출하여 standalone 데이터 전달!
                    clickHandler(this)
                }
            }
        }
    }

    override fun getItemCount() = standaloneWatchModelList.size

    inner class ViewHolder(val binding: ListItemStandaloneBinding) :
        RecyclerView.ViewHolder(binding.root)
}
