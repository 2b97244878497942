/*
 * Feeds a RecyclerView with one row per PreviewPageVO from a list the caller supplies, inflating
 * the page layout and handing each page to a PreviewPageViewHolder. The adapter holds the list by
 * reference, so its item count and bound pages follow whatever that list contains. The Glide
 * request manager must be set before rows are created, because each new holder copies the current
 * value once, at creation.
 */
package im.valmeno.ui.file.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.emoji.ios7.LayoutRes2;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.ui.file.model.PreviewPageVO;

import java.util.List;

public class PreviewPageAdapter extends RecyclerView.Adapter<PreviewPageViewHolder> {

	List<PreviewPageVO> pages;
	LayoutInflater inflater;
	RequestManager glideManager;
	AdapterView.OnItemClickListener itemClickListener;
	private LanderContainer lander;
	private String userTag;


	public PreviewPageAdapter(Context context, List<PreviewPageVO> pages, LanderContainer lander, String userTag) {
		this.pages = pages;
		this.lander = lander;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.userTag = userTag;
	}

	@Override
	public PreviewPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(LayoutRes2.item_preview_page, parent, false);
		PreviewPageViewHolder holder = new PreviewPageViewHolder(view, lander, userTag);
		holder.setGlideManager(glideManager);
		holder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (itemClickListener != null) {
					itemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
		return holder;
	}

	@Override
	public void onBindViewHolder(PreviewPageViewHolder holder, int position) {
		// Binding only forwards the page; row sizing, image loading and mark drawing all happen
		// inside the holder.
		holder.bind(pages.get(position));
	}


	@Override
	public int getItemCount() {
		return pages.size();
	}

	public void setGlideManager(RequestManager glideManager) {
		this.glideManager = glideManager;
	}
}
