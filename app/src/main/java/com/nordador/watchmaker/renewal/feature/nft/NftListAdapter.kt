/*
 * Binds a growing list of NftMeta items to grid cells, each showing an image, an optional title,
 * and passing taps to the caller's onClick. The activity appends pages through putItems and
 * empties the list through clearAdapter before a fresh load. Adapter positions therefore always
 * follow the order of nftMetaList.
 */
package com.nordador.watchmaker.renewal.feature.nft

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.renewal.data.nft.NftMeta
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.databinding.ListItemStandaloneBinding

class NftListAdapter(
    private val isVisibleText: Boolean,
    private val onClick: (NftMeta) -> Unit
) : RecyclerView.Adapter<NftListAdapter.ViewHolder>() {
    var nftMetaList: MutableList<NftMeta> = mutableListOf()

    fun putItems(nftMetaList: List<NftMeta>) {
        // Insertion starts at the old size: with 30 items held and 30 new ones, rows 30 to 59 are
        // reported as inserted.
        val positionStart = this.nftMetaList.size
        this.nftMetaList.addAll(nftMetaList)
        notifyItemRangeInserted(positionStart, nftMetaList.size)
    }

    fun clearAdapter() {
        nftMetaList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemStandaloneBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with (holder.binding) {
            val nftMeta = nftMetaList[position]
            // The author section is hidden for every cell in this list.
            layoutAuthor.visibility = View.GONE
            // Glide loads into imgPreview when an image is present, and clears it otherwise.
            nftMeta.image?.let { GlideApp.with(root.context).load(it).into(imgPreview) }
                ?: GlideApp.with(root.context).clear(imgPreview)
            txtTitle.text = nftMeta.name
            // The same flag from the constructor applies to every row.
            txtTitle.visibility = if (isVisibleText) View.VISIBLE else View.GONE
            root.setOnClickListener {
                onClick(nftMeta)
            }
        }
    }

    override fun getItemCount(): Int {
        return nftMetaList.size
    }

    inner class ViewHolder(val binding: ListItemStandaloneBinding) :
        RecyclerView.ViewHolder(binding.root)
}
