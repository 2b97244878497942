/*
 * Renders a received image-and-text chat message. Each render builds a new list adapter for the
 * message and attaches it to a vertical RecyclerView. It then shows the enterprise icon only when
 * the detail carries a non-empty enterprise id. For forwarding, the detail is serialized to JSON
 * with Gson and passed on with its enterprise id. render and the forward params rely on the views
 * and detail that findView and the message supply.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.module.message.R;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.ui.message.adapter.item.message.imgtext.ImgTextItemAdapter;
import im.valmeno.ui.message.model.MessageVO;

public class InImgTextItem extends BaseItem<ImgTextDetail> {

    ImgTextItemAdapter adapter;

    RecyclerView recyclerView;
    ImageView enterpriseIconIV;//企业图片

    public InImgTextItem(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_chat_receive_img_text, inflater, parent);
    }

    public InImgTextItem(int layout, LayoutInflater inflater, ViewGroup parent) {
        super(layout, inflater, parent);
    }

    /**
     * Runs on every render, so the adapter is replaced each time and onDestroy releases the one
     * for the latest message. The item is passed to the adapter and set as its long-click target,
     * so long presses inside the list reach this item.
     */
    private void renderRecyclerView(MessageVO<ImgTextDetail> vo) {
        adapter = new ImgTextItemAdapter(context, vo,getFacade(), fontScale, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the inner list does not scroll on its own and drags go to the
        // surrounding chat list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnLongClick(this);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
    }

    @Override
    protected void findView() {
        super.findView();
        recyclerView = findViewById(R.id.rvBaseRecycler);
        enterpriseIconIV = findViewById(R.id.item_chat_file_icon_enterprise);
    }

    @Override
    protected void initForwardParams(MessageVO<ImgTextDetail> messageVO, RouteBuilder builder) {
        super.initForwardParams(messageVO, builder);
        // Without a detail there is nothing to serialize, so only the base class's forward params
        // are kept.
        if (messageVO.getDetail()==null){
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(messageVO.messageDO.getDetail());
        builder.putString("imgTextDetail",json);
        builder.putString("domainId", messageVO.messageDO.getDetail().enterpriseId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.onDestroy();
    }

    @Override
    public void render(MessageVO<ImgTextDetail> messageVO) {
        super.render(messageVO);
        renderRecyclerView(messageVO);
        // INVISIBLE rather than GONE keeps the icon's space, so bubbles with and without an
        // enterprise id line up the same. A null or empty id hides it.
        if (!TextUtils.isEmpty(messageVO.getDetail().enterpriseId)){
            enterpriseIconIV.setVisibility(View.VISIBLE);
        }else{
            enterpriseIconIV.setVisibility(View.INVISIBLE);
        }
    }
}
