/*
 * Loads one image resource into a center-cropped ImageView with Glide, caching the source data on
 * disk.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.valmeno.manager.topic.model.Resource
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageViewHolder(private val glideManager: RequestManager,private val imageView: ImageView):RecyclerView.ViewHolder(imageView){
    fun loadImage(img:Resource){
        var url:String = img.url
        // Only https URLs get the resize query appended; all other URLs load unchanged.
        if(img.url.startsWith("https")){
            url += "?x-oss-process=image/resize,w_300,h_300,png"
        }
        glideManager.load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(imageView)
    }
}
