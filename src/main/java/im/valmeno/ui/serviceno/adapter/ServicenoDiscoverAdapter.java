/*
 * Backs a ListView with ServicenoDiscoverVO rows, each drawn by a ServicenoDiscoverHolder built
 * from this adapter's lander, source, entryId and selectable flag. Each holder created is added to
 * holders. The adapter registers with LifeManager when constructed, so destroying the activity
 * unregisters every holder. The keyword and the item listener are applied on each bind, and
 * setKeyword rebinds the rows.
 */
package im.valmeno.ui.serviceno.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.lifecycle.callbacks.ActivityDestroyedCallback;
import im.valmeno.common.utils.life.LifeManager;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.ui.serviceno.adapter.assistant.ServicenoDiscoverHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class ServicenoDiscoverAdapter extends BaseAdapter implements ActivityDestroyedCallback {

    private List<ServicenoDiscoverVO> items;
    private Context context;
    private ServicenoDiscoverListener itemListener;
    private String source;
    private long entryId;
    private String keyword = "";
    LanderContainer lander;
    /**
     * Only newly created holders are added; recycled ones come back through convertView and are
     * already in the set.
     */
    Set<ServicenoDiscoverHolder> holders = new HashSet<>();
    boolean selectable;

    public ServicenoDiscoverAdapter(LanderContainer lander, List<ServicenoDiscoverVO> items, Context context, String source, long entryId, boolean selectable) {
        this.lander = lander;
        this.items = items;
        this.context = context;
        this.source = source;
        this.entryId = entryId;
        this.selectable = selectable;
        // Registers this adapter for onActivityDestroyed on the given context.
        LifeManager.watchLife(context, this);
    }

    public void setItemListener(ServicenoDiscoverListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        final ServicenoDiscoverVO vo = items.get(position);
        ServicenoDiscoverHolder holder;
        if (convertView == null) {
            holder = new ServicenoDiscoverHolder(lander, context, source, entryId, selectable);
            holders.add(holder);
            view = holder.itemView;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ServicenoDiscoverHolder) view.getTag();
        }
        // Bind and listener are applied every time because a recycled holder may still show
        // another item.
        holder.bind(vo, keyword);
        holder.setListener(itemListener);
        return view;
    }

    @Override
    public void onActivityDestroyed(@Nullable Activity activity) {
        releaseHolders();
    }

    public interface ServicenoDiscoverListener {
        void onItemClick(ServicenoDiscoverVO vo);
        void onFollowClick(ServicenoDiscoverVO vo);
        void onMoreClick(ServicenoDiscoverVO vo);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Makes the list call getView again so rows pick up the new keyword.
        super.notifyDataSetChanged();
    }

    /**
     * Can also be called directly; it unregisters every holder this adapter has created.
     */
    public void releaseHolders() {
        for(ServicenoDiscoverHolder holder: holders) {
            holder.unregister();
        }
    }
}
