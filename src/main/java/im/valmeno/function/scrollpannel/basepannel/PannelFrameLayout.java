/*
 * One pager page: a grid of items built from panel data. The PannelData constructor inflates the
 * page layout into this view and finds the grid. bindData then sets a grid layout with the given
 * column count and chooses the adapter by the data's subclass.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.res.LayoutIds;
import app.ui.res.ViewIds;

public class PannelFrameLayout extends FrameLayout {
    private PannelData pannelData;
    private RecyclerView gridView;
    private RecyclerView.Adapter adapter;

    /**
     * Neither inflates nor stores data, so bindData works only on layouts built with the
     * PannelData constructor.
     */
    public PannelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PannelFrameLayout(PannelData data) {
        super(data.activity.getApplicationContext());
        pannelData = data;
        inflateLayout();
    }

    private void findViews() {
        gridView = findViewById(ViewIds.rl_item_frame_layout);
    }

    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.item_frame_layout, this, true);
        findViews();
    }

    public void bindData(int columns, int lines, PannelItem pannelItem, OnItemClickListener listener) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(pannelData.activity.getApplicationContext(), columns);
        gridView.setLayoutManager(gridLayoutManager);
        // Image data goes to PagedItemAdapter and view-holder data to DelegatingAdapter; for any
        // other subclass the adapter field keeps its previous value, which is null on a new page.
        if(pannelData instanceof ImagePannelData){
            adapter = new PagedItemAdapter((ImagePannelData)pannelData, columns, lines, pannelItem, listener);
        }else if(pannelData instanceof ViewHolderPannelData){
            adapter = new DelegatingAdapter((ViewHolderPannelData) pannelData, pannelItem, listener);
        }

        gridView.setAdapter(adapter);
    }
}
