/*
 * Shows a growing list of watch comments in a RecyclerView and keeps at most one comment
 * highlighted. Pages are appended with putItems, and each bound row shows the author's avatar,
 * name, time and linkified text. Tapping a row toggles the selection: the old and new rows are
 * rebound so their backgrounds change, and the listener hears onSelect or onRelease. A long press
 * copies the comment text to the clipboard.
 */
package com.nordador.watchmaker.wff.presentation.wff.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.wff.model.wff.WffComment
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemWatchCommentBinding
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.DateUtil
import com.nordador.watchmaker.utils.texts.LinkifyUtil

class WffCommentListAdapter(
    private val onClickListener: OnClickListener?
) : RecyclerView.Adapter<WffCommentListAdapter.ViewHolder>() {

    interface OnClickListener {
        fun onSelect(watchCommentModel: WffComment)
        fun onRelease()
    }

    private val watchCommentModels: ArrayList<WffComment> = ArrayList()
    /**
     * -1 means no row is selected; any other value is the adapter position drawn with the
     * highlight color.
     */
    private var selectedPosition: Int = -1

    fun putItems(items: ArrayList<WffComment>) {
        val positionStart = watchCommentModels.size
        watchCommentModels.addAll(items)
        // Only the appended range is notified, starting at the old size, so 20 existing plus 10
        // new comments insert at positions 20 to 29 without rebinding the earlier rows.
        notifyItemRangeInserted(positionStart, items.size)
    }

    /**
     * Clears only the selection marker; the list is unchanged and nothing is notified, so a
     * highlighted row keeps its color until it is rebound.
     */
    fun removeItem() {
        selectedPosition = -1
    }

    fun clearAdapter() {
        this.watchCommentModels.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListItemWatchCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemWatchCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val comment = watchCommentModels[holder.absoluteAdapterPosition]
        binding.imgProfile.setProfileImage(comment.user?.thumbnail)
        binding.imgProfile.setOnClickListener {
            // Tapping your own avatar does nothing; both ids are nullable, so a comment with no
            // user also does nothing when no account is stored.
            if (PreferenceUtil.instance(binding.imgProfile.context).account?.userId != comment.user?.userId) {
                binding.imgProfile.context.startActivity(
                    Intent(
                        binding.imgProfile.context,
                        UserPageActivity::class.java
                    ).apply {
                        this.putExtra("userId", comment.user?.userId)
                        this.putExtra("userName", comment.user?.nickname)
                    }
                )
            }
        }

        binding.txtUserName.text = comment.user?.nickname
        binding.txtTimeStamp.text =
            comment.createdAt?.let { DateUtil.getDateString(binding.root.context, it) } ?: ""
        binding.txtComment.text = comment.content
        comment.content?.let {
            LinkifyUtil.getInstance().setUrlAndHashTagWatchLinkInTextView(
                binding.root.context,
                binding.txtComment,
                it
            )
        }
        // The highlight is decided at bind time from selectedPosition, which is why every
        // selection change calls notifyItemChanged to force a rebind.
        binding.layoutAll.setBackgroundColor(
            if (selectedPosition == holder.adapterPosition)
                ContextCompat.getColor(binding.root.context, R.color.greeny_blue_18)
            else Color.WHITE
        )

        binding.root.setOnClickListener {
            // Tapping the already selected row deselects it and reports onRelease.
            if (selectedPosition == holder.adapterPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = -1
                onClickListener?.onRelease()
            } else {
                // The previous row is rebound so it loses the highlight; notifyItemChanged only
                // schedules the rebind, so selectedPosition already holds the new value when rows
                // are bound again.
                if (selectedPosition != -1) {
                    notifyItemChanged(selectedPosition)
                }
                notifyItemChanged(holder.adapterPosition)
                selectedPosition = holder.adapterPosition
                onClickListener?.onSelect(comment)
            }
        }

        binding.root.setOnLongClickListener {
            val clipboard =
                binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("comment", comment.content)
            clipboard.setPrimaryClip(clip)
            // The confirmation toast is shown only below Android 13, which confirms copies itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Toast.makeText(
                    binding.root.context,
                    binding.root.context.getString(R.string.toast_clipboard_copy),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Returning true consumes the long press, so the click listener does not also toggle
            // the selection.
            return@setOnLongClickListener true
        }
    }

    override fun getItemCount(): Int {
        return watchCommentModels.size
    }
}
