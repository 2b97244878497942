/*
 * Backs a RecyclerView with one row per ServicenoDO plus a trailing row at index
 * servicenos.size(), which is bound as the add item with the loading flag and keyword. Every row
 * uses a ServicenoGridViewHolder, whatever its view type. loading is set by setLoading and cleared
 * through loadingCallback when the trailing holder reports onGet.
 */
package im.valmeno.ui.serviceno.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.ui.serviceno.adapter.assistant.ServicenoGridViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServicenoAdapter extends RecyclerView.Adapter {

    List<ServicenoDO> servicenos = new ArrayList<>();
    boolean loading = false;
    String keyword = "";
    Context context;
    /**
     * Passed to the trailing row; clearing the flag here does not rebind anything.
     */
    ServicenoGridViewHolder.OnGetClickListener loadingCallback = new ServicenoGridViewHolder.OnGetClickListener() {
        @Override
        public void onGet() {
            loading = false;
        }
    };
    /**
     * Set by the caller rather than the constructor, and handed to each new holder.
     */
    public LanderContainer lander;

    public ServicenoAdapter(List<ServicenoDO> servicenos, Context context, String keyword) {
        this.servicenos = servicenos;
        this.context = context;
        this.keyword = keyword;
    }

    /**
     * Rebinds every row so the trailing item shows the new loading state.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    public boolean isBeyondData(int position){
        return position > servicenos.size();
    }

    @Override
    public int getItemCount() {
        // One extra row for the trailing item: 4 servicenos give 5 rows, and row 4 is the trailing
        // one.
        return servicenos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isBeyondData(position)) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            ((ServicenoGridViewHolder) holder).bindAddItem(loading, keyword, loadingCallback);
        } else {
            ServicenoDO sdo = servicenos.get(position);
            ((ServicenoGridViewHolder) holder).bind(sdo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read here; the same holder class serves both kinds of row.
        ServicenoGridViewHolder holder = new ServicenoGridViewHolder(context, lander);

        return holder;
    }

    public boolean isLoading(){
        return loading;
    }


    public boolean isLoadMorePosition(int position) {
        if (position == servicenos.size()) {
            return true;
        }
        return false;
    }
}
