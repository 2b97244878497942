/*
 * Adds a RecyclerView and a loading layout to the base startup flow. initViews finds them by fixed
 * ids that the subclass layout must contain. setupViews then installs the adapter and layout
 * manager from the two abstract factories.
 */
package im.valmeno.album.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public abstract class BaseRecyclerViewActivity<A extends RecyclerView.Adapter> extends BaseAlbumActivity {

    public A adapter;

    public RecyclerView recyclerView;

    public LinearLayout loadingLayout;

    @Override
    public void initViews() {
        super.initViews();
        this.loadingLayout = (LinearLayout) findViewById(ViewIds.album_layout_loading);
        this.recyclerView = (RecyclerView) findViewById(ViewIds.album_rvBaseRecycler);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        this.adapter = createAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // A fixed size lets RecyclerView skip re-measuring itself when only item contents change.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(createLayoutManager());

    }

    public abstract A createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();


}
