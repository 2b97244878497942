/*
 * Lists the picture folders known to ChoosePictureData. Tapping a row marks only that folder as
 * chosen and finishes with RESULT_OK and its index in the "position" extra. The back button
 * finishes with RESULT_CANCELED. onCreate sets the layout, finds the views and then builds the
 * adapter, in that order, because initData needs the recycler view.
 */
package im.valmeno.views.ui.chooseimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择文件夹列表
 */
@Route(path = "/commonview/chooselist")
public class ImageFileListActivity extends BaseActivity {
    private ImageView ivBack, ivRightTopCorner;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private MenuRecyclerAdapter menuRecyclerAdapter;

    /**
     * A separate list that holds the same folder objects as the loader. It is filled once in
     * initData, so later additions to the loader's list do not appear, but the isChoose flags set
     * in onOk are seen by both lists.
     */
    private List<PictureDirVO> menus = new ArrayList<>();


    private void findView() {
        ivBack = findViewById(ViewIds.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCanale();
            }
        });
        tvTitle = findViewById(ViewIds.tv_title);
        tvTitle.setText(getResources().getString(StringResources.choose_image));
        ivRightTopCorner = findViewById(ViewIds.iv_right_top_corner);
        ivRightTopCorner.setVisibility(View.GONE);
        recyclerView = findViewById(ViewIds.rycv_image_list);
    }

    private void initData() {
        List<PictureDirVO> pictureDirVOS = ChoosePictureData.getInstance().getPicDirs();
        // getPicDirs can return null, in which case the list stays empty.
        if (null != pictureDirVOS){
            menus.addAll(pictureDirVOS);
        }
        menuRecyclerAdapter = new MenuRecyclerAdapter(this, menus);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(menuRecyclerAdapter);
        menuRecyclerAdapter.setOnItemClickListener(new ChooseImageActivity.MenuItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onOk(position);
            }
        });
    }

    private void onOk(int position) {
        // Clears every folder's flag first, so exactly one folder is marked afterwards.
        for (int i = 0; i < ChoosePictureData.getInstance().getPicDirs().size(); i++) {
            ChoosePictureData.getInstance().getPicDirs().get(i).isChoose = false;
        }
        // An index past the end marks nothing, but it is still returned to the caller.
        if (ChoosePictureData.getInstance().getPicDirs().size() > position) {
            ChoosePictureData.getInstance().getPicDirs().get(position).isChoose = true;
        }
        Intent mIntent = new Intent();
        // The caller gets the row index, which matches the loader's folder index because menus was
        // copied in the same order.
        mIntent.putExtra("position", position);
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }

    protected void onCanale() {
       setResult(Activity.RESULT_CANCELED, new Intent());
       finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_image_file_list);
        findView();
        initData();
    }

}
