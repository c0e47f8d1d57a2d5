/*
 * Shows a list of user request comments, each with the author's profile, time, text and an
 * optional admin reply, and tracks at most one selected row. Callers add rows with putItems, which
 * appends, and putItem, which prepends. They reset the list with clearAdapter and drop the
 * selected row with removeItem. A tap checks the signed-in account: only the user's own rows
 * toggle selection, reported through onSelect with the request id or through onRelease. A tap on
 * anyone else's row clears the selection. selectedPosition is shared by binding, click handling
 * and removal.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.userreqeusts.UserRequestModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.UserWatchListActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.TextViewLinkHandler
import com.nordador.watchmaker.utils.systems.DateUtil
import com.nordador.watchmaker.views.UserProfileView

class UserRequestCommentAdapter(private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<UserRequestCommentAdapter.ViewHolder>() {

    /**
     * Receives selection changes from row taps: onSelect gets the tapped row's requestId when that
     * row becomes selected, and onRelease fires when the selection is cleared.
     */
    interface OnClickListener {
        fun onSelect(requestId: String?)
        fun onRelease()
    }


    private val userRequestModels = ArrayList<UserRequestModel>()
    private var selectedPosition = -1 // -1 일경우 아무것도 선택되지 않은상태입니다.

    /**
     * Appends to the end and reports only the new range; for example, 5 existing rows plus 3 new
     * ones gives an insert of 3 items starting at index 5.
     */
    fun putItems(requests: ArrayList<UserRequestModel>) {
        val starIdx = userRequestModels.size
        val rangeCount = requests.size
        userRequestModels.addAll(requests)
        notifyItemRangeInserted(starIdx, rangeCount)
    }

    fun putItem(request: UserRequestModel) {
        // Inserts at index 0, so this request shows above all existing rows.
        userRequestModels.add(0, request)
        notifyItemRangeInserted(0, 1)
    }

    fun clearAdapter() {
        // The selection is reset along with the list, so an old index cannot point into the new
        // rows.
        selectedPosition = -1
        userRequestModels.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes the currently selected row and then resets the selection; selectedPosition must not
     * be -1 here, since removeAt(-1) throws.
     */
    fun removeItem() {
        userRequestModels.removeAt(selectedPosition)
        notifyItemRemoved(selectedPosition)
        selectedPosition = -1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_user_request_comment,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parentView = holder.itemView
        parentView.apply {
            // Indexes by the holder's current adapterPosition rather than by the position
            // parameter.
            val userRequestModel = userRequestModels[holder.adapterPosition]
            // PROFILE IMAGE
            findViewById<UserProfileView>(R.id.img_profile).apply {
                setProfileImage(userRequestModel.user.thumbnail)
                setOnClickListener {
                    context.startActivity(
                        Intent(context, UserWatchListActivity::class.java).apply {
                            // Looks the row up again when clicked, so the extras follow whatever
                            // item the holder shows at that moment.
                            putExtra("userId", userRequestModels[holder.adapterPosition].user.userId)
                            putExtra("userName", userRequestModels[holder.adapterPosition].user.nickname)
                        }
                    )
                }
            }
            // USER NAME
            findViewById<TextView>(R.id.txt_user_name).apply {
                text = userRequestModel.user.nickname
            }
            // TIME
            findViewById<TextView>(R.id.txt_time).text = ""
            // The time view is cleared first because holders are recycled; without this, a row
            // with no createdAt would keep the previous row's time.
            userRequestModel.createdAt?.let {
                findViewById<TextView>(R.id.txt_time).apply {
                    text = DateUtil.getDateString(context, it)
                }
            }
            // COMMENT
            findViewById<TextView>(R.id.txt_comment).apply {
                text = userRequestModel.comment
                movementMethod = TextViewLinkHandler(context)
            }

            findViewById<ConstraintLayout>(R.id.layout_title).apply {
                // Highlights only the selected row; every other row gets black, which also removes
                // the highlight from a recycled holder.
                setBackgroundColor(ContextCompat.getColor(parentView.context, if (holder.adapterPosition == selectedPosition) R.color.greeny_blue_18 else R.color.black))
            }

            // The admin block is shown only for a non-empty adminComment and is hidden otherwise,
            // so a recycled holder never keeps another row's reply.
            if(!TextUtils.isEmpty(userRequestModel.adminComment)){
                findViewById<ConstraintLayout>(R.id.layout_bottom).apply {
                    visibility = View.VISIBLE
                }

                findViewById<TextView>(R.id.txt_time_admin).text = ""
                userRequestModel.adminCommentCreatedAt?.let {
                    findViewById<TextView>(R.id.txt_time_admin).apply {
                        text = DateUtil.getDateString(context, it)
                    }
                }

                findViewById<TextView>(R.id.txt_comment_admin).apply {
                    text = userRequestModel.adminComment
                    movementMethod = TextViewLinkHandler(context)
                }
            }else{
                findViewById<ConstraintLayout>(R.id.layout_bottom).apply {
                    visibility = View.GONE
                }
            }

            setOnClickListener{
                // With no signed-in account the tap does nothing.
                val currentAccount = PreferenceUtil.instance(parentView.context).account

                currentAccount?.let { account ->
                    if(account.userId == userRequestModel.user.userId){
                        // The rebind happens on a later layout pass, after selectedPosition below
                        // has been updated, so the row redraws in its new state.
                        notifyItemChanged(holder.adapterPosition) //변경된 상태 적용

                        //기존에 선택된 아템이 다시 눌렸을때
                        if(selectedPosition == holder.adapterPosition){
                            selectedPosition = -1
                            onClickListener.onRelease()
                        }else{
                            // For example, with row 2 selected and row 4 tapped, row 2 is redrawn
                            // without the highlight and row 4 becomes selected.
                            if(selectedPosition != -1){
                                notifyItemChanged(selectedPosition) //선택되있던 아템 상태 해제
                            }
                            selectedPosition = holder.adapterPosition
                            onClickListener.onSelect(userRequestModel.requestId) //선택한 아템 선택
                        }
                    }else{
                        // A tap on another user's comment drops any current selection.
                        notifyItemChanged(selectedPosition)
                        selectedPosition = -1
                        onClickListener.onRelease()
                    }
                }
            }
        }
    }

    override fun getItemCount() = userRequestModels.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
