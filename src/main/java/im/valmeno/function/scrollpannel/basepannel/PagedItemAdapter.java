package im.valmeno.function.scrollpannel.basepannel;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji2.R;
import im.valmeno.common.utils.DensityUtils;

/**
 * Adapter for the items of one page in a RecyclerView.
 * It sizes each item view and binds its name and image.
 */
public class PagedItemAdapter extends RecyclerView.Adapter<PagedItemAdapter.ItemViewHolder> {
    ImagePannelData helper;
    private PannelItem pages;

    private int columns;
    private int rows;
    private OnItemClickListener listener;

    /**
     * Constructor to initialize the adapter with page data, columns, and rows.
     * @param helper   Panel data that sizes and fills the item views.
     * @param columns Number of columns in the grid layout.
     * @param rows    Number of rows in the grid layout.
     * @param pages    Page data holding the items.
     * @param listener Callback for item clicks and touches.
     */
    public PagedItemAdapter(ImagePannelData helper, int columns, int rows, PannelItem pages, OnItemClickListener listener) {
        this.listener = listener;
        this.pages = pages;
        this.helper = helper;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * A page whose items list is null shows no cells instead of throwing.
     */
    @Override
    public int getItemCount() {
        return pages.items == null ? 0 : pages.items.size();
    }

    /**
     * Binds data to the ViewHolder for each item view.
     * @param holder   The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Get the current item.
        Object item = pages.items.get(position);
        // Bind the name, the image and the container layout.
        bindText(holder.title, item, pages.index);
        bindImage(holder.image, item, pages.index);
        bindLayout(holder.container, item, pages.index);
        // Runs after bindImage, so the image loads into a view whose layout params and padding are
        // already set.
        helper.loadImage(holder.image, item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the application context means the activity's theme attributes are not
        // applied to the inflated cell.
        LayoutInflater inflater = LayoutInflater.from(helper.activity.getApplicationContext());
        View view;
        // attachToRoot is false because RecyclerView attaches the view itself. Passing the parent
        // keeps the XML layout params.
        view = inflater.inflate(R.layout.item_item_frame_layout, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * ViewHolder class for holding item views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image; // For images.
        public LinearLayout container;
        public TextView title;  // For text.

        /**
         * Constructor for the ViewHolder.
         * @param v The item view.
         */
        public ItemViewHolder(View v) {
            super(v);
            // Initialize views from layout.
            image = v.findViewById(R.id.iv_content);
            container = v.findViewById(R.id.ll_content);
            title = v.findViewById(R.id.tv_name);
            // The listeners are set once per holder and read getLayoutPosition() at click time, so
            // a recycled holder reports the item it currently shows.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickItem(pages.items.get(getLayoutPosition()));
                }
            });
            image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.longClickItem(pages.items.get(getLayoutPosition()));
                    // Returning false leaves the long click unconsumed, so a normal click may
                    // still be delivered on release.
                    return false;
                }
            });

            image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    listener.onTouchClick(v,getLayoutPosition()-1, event);
                    // Returning false does not consume the event, so the click and long-click
                    // listeners still receive it.
                    return false;
                }
            });

        }
    }

    /**
     * The label is shown only when helper.isSelected is true. Otherwise it is GONE, so it takes no
     * room in the cell.
     */
    protected void bindText(TextView title, Object page, int index) {
        // Show the name only when the helper allows it for this item.
        if (helper.isSelected(page, index)) {
            title.setVisibility(View.VISIBLE);
            title.setText(helper.getLabel(page));
        } else {
            title.setVisibility(View.GONE);
        }
    }

    private void bindImage(ImageView image, Object item, int index) {
        image.setLayoutParams(new LinearLayout.LayoutParams(helper.getSpanSize(item, columns, index), helper.getIndexWithin(item, columns, index)));
        image.setPadding(helper.getHeight(item), helper.getMargin(item), helper.getPadding(item), helper.getWidth(item));
    }

    private void bindLayout(LinearLayout container, Object item, int index) {
        // Each cell gets an equal integer share of the screen width and of panelHeight minus
        // getIconType(item). For example, 1080 px and 4 columns give 270 px; panelHeight 600,
        // value 40 and 2 rows give 280 px. Zero columns or rows throws ArithmeticException.
        int width = DensityUtils.getScreenWidth(helper.activity) / columns;
        int height = (helper.panelHeight - helper.getIconType(item)) / rows;
        container.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }
}
