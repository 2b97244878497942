package cn.valmeno.ui.topic.adapter.dynamic

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The grid of a post's images: one image keeps its own proportions, several are square cells of
 * the grid; cells are spacing pixels apart.
 */
class ImageGridLayoutManager(context: Context, spanCount: Int, private val spacing: Int) :
    GridLayoutManager(context, spanCount) {

    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position % spanCount != 0) outRect.left = spacing
            if (position >= spanCount) outRect.top = spacing
        }
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration = decoration

    /** The cell of an image of the given size, in the width the grid has. */
    fun resolveLayoutParams(params: RecyclerView.LayoutParams?, width: Long, height: Long): RecyclerView.LayoutParams {
        val result = params ?: RecyclerView.LayoutParams(0, 0)
        val cell = if (this.width > 0) (this.width - spacing * (spanCount - 1)) / spanCount else 0
        result.width = if (cell > 0) cell else RecyclerView.LayoutParams.MATCH_PARENT
        result.height = if (cell <= 0) RecyclerView.LayoutParams.WRAP_CONTENT
            else if (spanCount == 1) (cell * height / width).toInt() else cell
        return result
    }
}
