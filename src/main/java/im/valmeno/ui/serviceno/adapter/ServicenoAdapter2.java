/*
 * Lists service numbers, each with a name and an avatar. It can highlight a search keyword in the
 * names. The highlight flag is fixed at construction, while the keyword can change later through
 * setKeyword, which redraws the list. Tapping the avatar opens the service number's details, and
 * tapping anywhere else on the row opens its service chat, using the item bound to that row.
 */
package im.valmeno.ui.serviceno.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.highlight.TextHighlighter;
import app.core.serviceno.module.ColorIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

public class ServicenoAdapter2 extends BaseAdapter {

    private List<ServicenoDO> servicenos;
    private Context context;

    /**
     * The highlight flag cannot be changed after construction; without it setKeyword still stores
     * the keyword, but the names are drawn plainly.
     */
    public ServicenoAdapter2(List<ServicenoDO> servicenos, Context context, boolean highlight) {
        this.servicenos = servicenos;
        this.context = context;
        this.highlight = highlight;
    }

    boolean highlight;
    /**
     * Starts empty, so a highlighting adapter draws names before any search with nothing marked.
     */
    String keyword = "";

    /**
     * Stores the new keyword and redraws every visible row, so the highlighted spans follow the
     * current search text.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return servicenos == null ? 0 : servicenos.size();
    }

    @Override
    public Object getItem(int position) {
        return servicenos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView nameText;
        ImageView avatarView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_media_list, null);
            holder.nameText = (TextView) convertView.findViewById(ViewIds.tv_name);
            holder.avatarView = (ImageView) convertView.findViewById(ViewIds.iv_header);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ServicenoDO serviceno = servicenos.get(position);
        // In highlight mode the name, its pinyin search form and the keyword are wrapped together.
        // The matches are then colored with app_color, so a keyword that matches only the pinyin
        // can still mark the name.
        if (highlight) {
            SpannableStringBuilder stringBuilder = HighlightSpanBuilder.highlightKeywords(TextHighlighter.wrap(serviceno.getName(), serviceno.getPinyinSearch(), keyword),
                    context, ColorIds.app_color);
            holder.nameText.setText(stringBuilder);
        } else {
            holder.nameText.setText(serviceno.getName());
        }
        // The avatar is loaded with the application context, not the adapter's context.
        AvatarUtil.loadServiceNoAvatar(context.getApplicationContext(), holder.avatarView, serviceno.getAvatar());
        // The click handlers are set again on every bind because they capture this row's
        // serviceno; a recycled row would otherwise open the item it showed before.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceNoRouter.openDetails(serviceno.getAppId(), serviceno.getDomainId());
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat route gets the app id, domain id and the service number's own type as
                // chatType.
                RouteBuilder builder = RouteBuilder.of("/message/chat/service");
                builder.putValue("id", serviceno.getAppId());
                builder.putValue("domainId", serviceno.getDomainId());
                builder.putValue("chatType", serviceno.getType());
                builder.navigate();
            }
        });
        return convertView;
    }
}
