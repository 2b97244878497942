/*
 * Shows a dynamic's comments in a vertical RecyclerView, one CommentViewHolder over an
 * ExpandableTextView per comment. init attaches this adapter and its layout manager to a
 * RecyclerView; notifyData then copies the dynamic's comments and refreshes, and the current
 * DynamicDO goes to each holder at creation and again on every bind.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicDO
import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView

class CommentViewAdapter(private val context: Context, private val viewCallbackList: ViewCallbackList, private val isListView: Boolean) : RecyclerView.Adapter<CommentViewHolder>() {
    private var dynamicDO: DynamicDO? = null
    private val commentList: MutableList<Comment> = mutableListOf()
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = commentList[position]
        holder.bind(dynamicDO,item)
    }

    fun setDynamicDO(dynamicDO:DynamicDO?){
        this.dynamicDO = dynamicDO
    }

    // At most 7 comments are shown
    override fun getItemCount(): Int {
        // With 10 comments the count is 7, and with 3 it is 3; comments past the seventh stay in
        // commentList but are never bound.
        return if (commentList.size >= 7) {
            7
        } else {
            commentList.size
        }
    }

    fun init(recyclerView: RecyclerView) {
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = this
        // The list then takes no part in nested scrolling with an enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val textView = ExpandableTextView(parent.context)
        // The dynamicDO given here is null if notifyData has not run yet, but bind always passes
        // the current one.
        return CommentViewHolder(textView,dynamicDO, viewCallbackList, isListView)
    }

    fun notifyData(dynamicDO: DynamicDO) {
        // Clearing first makes each call replace the comments rather than append; a null
        // commentList leaves the count at 0.
        commentList.clear()
        dynamicDO.commentList?.let { commentList.addAll(it) }
        this.dynamicDO = dynamicDO
        notifyDataSetChanged()
    }

    companion object
}
