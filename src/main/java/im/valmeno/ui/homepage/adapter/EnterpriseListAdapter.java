/*
 * Lists enterprises by name in a RecyclerView and hides the divider under the last row. Each bind
 * puts a click listener on the row layout that reports the bound position to an optional
 * OnEnterpriseClickListener. The list is kept as passed and read again on every count and bind.
 */
package im.valmeno.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;

import java.util.List;

public class EnterpriseListAdapter extends RecyclerView.Adapter<EnterpriseListAdapter.EnterpriseViewHolder> {

    private List<EnterpriseDO> enterprises;
    private Context context;

    private OnEnterpriseClickListener listener;

    /**
     * Receives the adapter position of the tapped row, as captured when that row was bound.
     */
    public interface OnEnterpriseClickListener {
        void onClick(int position);
    }

    public EnterpriseListAdapter(List<EnterpriseDO> enterprises, Context context) {
        this.enterprises = enterprises;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list must not be null.
        return enterprises.size();
    }

    public void setOnEnterpriseClickListener(OnEnterpriseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public EnterpriseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        EnterpriseViewHolder holder = new EnterpriseViewHolder(inflater.inflate(LayoutRes2.item_enterprise_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(EnterpriseViewHolder holder, int position) {
        holder.bind(position);
        // Recycled holders may carry a hidden divider, so both branches set the visibility; only
        // the final row hides it.
        if (position == enterprises.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    class EnterpriseViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        private TextView nameView;
        private ImageView arrowView;
        View lineView;

        public EnterpriseViewHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(HomepageViewIds.rl_enterprise);
            nameView = (TextView) itemView.findViewById(HomepageViewIds.tv_enterprise_name);
            arrowView = (ImageView) itemView.findViewById(HomepageViewIds.iv_arrow);
            lineView = itemView.findViewById(HomepageViewIds.line);
        }

        public void bind(int position) {
            EnterpriseDO enterpriseDO = enterprises.get(position);
            nameView.setText(enterpriseDO.name);
            // Each bind replaces the old listener, so a recycled row reports its current position;
            // with no listener set, taps do nothing.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
        }
    }
}
