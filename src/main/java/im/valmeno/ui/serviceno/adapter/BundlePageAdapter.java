/*
 * Feeds a ListView with BundlePageVO rows showing a name, an optional description and a rounded
 * avatar. Inflated rows are reused through a ViewHolder kept in each view's tag. Taps are reported
 * by row position to an OnItemClickListener.
 */
package im.valmeno.ui.serviceno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.apps.model.BundlePageVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

/**
 * 套件弹窗适配器
 */
public class BundlePageAdapter extends BaseAdapter {

    private Context context;
    private List<BundlePageVO> pages;
    private OnItemClickListener clickListener;

    /**
     * The pages list is kept by reference, so later changes to it appear once the adapter is
     * notified.
     */
    public BundlePageAdapter(LanderContainer lander, List<BundlePageVO> pages,
            Context context) {
        super();
        this.pages = pages;
        this.context = context;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        if (pages == null)
            return 0;
        return pages.size();
    }

    @Override
    public Object getItem(int position) {
        return pages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        final ViewHolder holder;
        // A new row is inflated once and its child views are cached in the tag; a recycled row
        // reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(LayoutIds.item_suite, parent, false);
            holder.descText = (TextView) view.findViewById(ViewIds.tv_content);
            holder.nameText = (TextView) view.findViewById(ViewIds.tv_name);
            holder.avatarView = (ImageView) view.findViewById(ViewIds.iv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        BundlePageVO vo = pages.get(position);
        holder.nameText.setText(vo.bundleName);
        // Both branches set visibility because a recycled row may still carry the previous item's
        // state; null and empty descriptions are both hidden.
        if (null == vo.desc || "".equals(vo.desc)) {
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(vo.desc);
        }
        AvatarUtil.loadRoundCornerAvatar(context,holder.avatarView,vo.avatar);
        // The listener is set anew on each bind so the captured position matches the row now
        // shown; setOnItemClickListener is expected to have been called before any tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    class ViewHolder {
        TextView nameText;
        TextView descText;
        ImageView avatarView;
    }
}
