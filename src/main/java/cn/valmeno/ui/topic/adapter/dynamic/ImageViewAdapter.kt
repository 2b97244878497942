/*
 * Shows a dynamic's image resources in a RecyclerView laid out by an ImageGridLayoutManager, with
 * one column for zero or one image and three otherwise. init attaches the layout manager, its item
 * decoration and this adapter to a RecyclerView, and destroy removes that decoration again.
 * notifyData replaces the whole list. Each bound cell gets layout params sized from the image's
 * own dimensions, and a tap reports the cell, its position and all image URLs to onShowBigImage.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.valmeno.manager.topic.model.Resource
import com.bumptech.glide.Glide
import im.valmeno.common.utils.DensityUtils

class ImageViewAdapter(val context:Context,private val onShowBigImage:(image: View, position: Int, pics: List<String>, resources: List<Resource>) -> Unit):RecyclerView.Adapter<ImageViewHolder>(){
    private val imageList = ArrayList<Resource>()
    private val glideManager = Glide.with(context)
    private val layoutManager = ImageGridLayoutManager(context, 1, DensityUtils.dip2px(context, 5f))
    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = imageList[position]
        holder.itemView.apply {
            val params = holder.itemView.layoutParams
            // Params that are not RecyclerView.LayoutParams are wrapped first, and a zero width or
            // height falls back to the screen's, so 0 by 800 becomes screen width by 800.
            layoutParams = layoutManager.resolveLayoutParams(
                    if (params == null || params is RecyclerView.LayoutParams) params as RecyclerView.LayoutParams? else RecyclerView.LayoutParams(params),
                    image.width.let { if (it != 0L) it else DensityUtils.getScreenWidth(this@ImageViewAdapter.context).toLong() },
                    image.height.let { if (it != 0L) it else DensityUtils.getScreenHeight(this@ImageViewAdapter.context).toLong() })
        }

        holder.loadImage(image)
    }
    fun init(recyclerView: RecyclerView){
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(layoutManager.getItemDecoration())
        recyclerView.adapter = this
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.measuredWidth
    }
    fun destroy(recyclerView: RecyclerView){
        recyclerView.removeItemDecoration(layoutManager.getItemDecoration())
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(glideManager, ImageView(parent.context)).also {
            it.itemView.setOnClickListener { view ->
                onShowBigImage(it.itemView, it.adapterPosition, imageList.map { value -> value.url }, imageList)
            }
        }
    }

    fun notifyData(images:List<Resource>?){
        imageList.clear()
        images?.let {
            imageList.addAll(it)
        }
        notifyDataSetChanged()
        when(imageList.size){
            0,1-> layoutManager.spanCount = 1
            else-> layoutManager.spanCount = 3
        }
    }
}
