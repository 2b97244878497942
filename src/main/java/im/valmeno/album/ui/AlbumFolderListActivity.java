/*
 * Lists the album folders held by the AlbumManager singleton and returns the user's choice to
 * AlbumActivity. The checked row starts at the manager's selection count, which
 * AlbumActivity.setCurrentFolder writes. Tapping a different row moves the check and sets result
 * code 162 with the index under folder_position. Tapping the current row finishes without setting
 * a result, so the caller sees RESULT_CANCELED.
 */
package im.valmeno.album.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import e.a.a.listener.ItemClickListener;
import app.album.loader.AlbumManager;

import im.valmeno.album.bean.AlbumFolder;
import im.valmeno.album.ui.adapter.FolderAdapter;
import im.valmeno.album.widget.divider.DrawableDividerDecoration;

import java.util.List;

public class AlbumFolderListActivity extends BaseAlbumActivity {

    private RecyclerView folderList;

    private FolderAdapter folderAdapter;
    private List<AlbumFolder> folders;
    private ImageView backButton;
    private TextView titleView;

    /**
     * Index of the checked folder, seeded from the manager so it matches the folder shown on the
     * album screen.
     */
    private int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_folder_list;
    }

    @Override
    public void initViews() {
        backButton =  findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        folderList =  findViewById(ViewIds.recycler_folder);
    }

    @Override
    public void initializeArgument() {
        super.initializeArgument();
        this.folders = AlbumManager.getInstance().getAlbumFolders();
        this.currentIndex = AlbumManager.getInstance().getSelectionCount();
    }

    @Override
    public void setupViews() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText(getResources().getString(StringIds.choose_image));

        this.folderAdapter = new FolderAdapter(this, folders);
        this.folderAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //用户点击了位置
                if (currentIndex!= position) { //与已选择的不一样才需要进行切换
                   //取消选择其他
                    folders.get(currentIndex).setChecked(false);
                    folderAdapter.notifyItemChanged(currentIndex);
                    currentIndex =position;
                    folders.get(currentIndex).setChecked(true);
                    folderAdapter.notifyItemChanged(currentIndex);

                    // For example, with current 0 and a tap on row 3: row 0 is unchecked, row 3 is
                    // checked, and result 162 carries 3, which AlbumActivity passes to
                    // setCurrentFolder.
                    Intent intent =new Intent();
                    intent.putExtra("folder_position",position);
                    setResult(162,intent);
                }
                finish();
            }
        });
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderList.addItemDecoration(new DrawableDividerDecoration(this, DrawableResources.horizontal_divider));
        folderList.setAdapter(folderAdapter);
        // Scrolls so the checked folder is visible when the screen opens.
        folderList.scrollToPosition(currentIndex);

    }

}
