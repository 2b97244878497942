/*
 * Lists file types from selector.loadFileTypes and returns the tapped one to the caller. The
 * selected type goes into the extra "key_return_value_select_file" with RESULT_OK, and the
 * activity finishes at once. Every row behaves the same way, and no row opens a further picker.
 */
package im.valmeno.ui.file.activity.cloud;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.modules.file.core.StringResources;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.ui.file.adapter.SelectFileTypeAdapter;
import im.valmeno.ui.file.model.SelectFileTypeVO;

import java.util.List;

@Route(path = "/file/select/type")
public class SelectFileTypeActivity extends BaseSelectActivity {

    @NonNull
    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<SelectFileTypeVO, BaseViewHolder> adapter = new SelectFileTypeAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectFileTypeVO type = (SelectFileTypeVO) adapter.getItem(position);
                returnSelectedType(type);
            }
        });
        return adapter;
    }

    @Override
    public void initData() {
        selector.loadFileTypes(new SimpleCallback<List<SelectFileTypeVO>>() {
            @Override
            public void onSuccess(List<SelectFileTypeVO> data) {
                // Replaces the adapter's rows with the loaded types when the load succeeds.
                adapter.setNewData(data);
            }
        });
    }

    @Override
    public int getTitleRes() {
        return StringResources.cloud_file_select_file_type_title;
    }

    private void returnSelectedType(SelectFileTypeVO type) {
        Intent intent = new Intent();
        intent.putExtra("key_return_value_select_file", type);
        setResult(RESULT_OK, intent);
        finish();
    }
}
