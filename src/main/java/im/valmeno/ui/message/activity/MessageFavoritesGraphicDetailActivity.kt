/*
 * Shows a favorited image-and-text message as a vertical list of its parts. It also adds that
 * detail to the parameters built by initForwardParams. The class overrides hooks of
 * BaseMessageFavoritesDetailActivity: getLayout and getTitleText supply the layout and title,
 * initViews finds the list and pads the sender header, and setupViews fills the list from
 * messageDO.
 */
package im.valmeno.ui.message.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.common.utils.DensityUtils
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.ImgTextDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.decoration.ListSpacingDecoration

@Route(path = "/message/collect/imgtext/detail/index")
class MessageFavoritesGraphicDetailActivity : BaseMessageFavoritesDetailActivity() {
    private lateinit var mRecyclerView: RecyclerView

    /**
     * The whole ImgTextDetail is serialized to JSON under "imgTextDetail", and its enterpriseId
     * goes under "domainId". The cast is unchecked, so a detail of another type throws
     * ClassCastException here, while setupViews uses a safe cast for the same value.
     */
    override fun initForwardParams(messageDO: MessageDO<*>, urlBuilder: UrlBuilder) {
        super.initForwardParams(messageDO, urlBuilder)
        val detail = messageDO.detail as ImgTextDetail
        urlBuilder.putString("imgTextDetail", Gson().toJson(detail))
        urlBuilder.putValue("domainId", detail.enterpriseId)
    }

    override fun getLayout(): Int {
        return R.layout.activity_message_favorites_img_text_detail
    }

    override fun getTitleText(): CharSequence {
        return resources.getString(R.string.ui_message_favorites_graphic_details_title)
    }

    override fun initViews() {
        super.initViews()
        mRecyclerView = findViewById(R.id.rvBaseRecycler)
        findViewById<ConstraintLayout>(R.id.cl_file_sender_root).also {
            // Pads the sender header by 15dp on the left and right and by 10dp on the top and
            // bottom, converted to pixels for the current screen density.
            val left = DensityUtils.dp2px(this, 15F)
            val up = DensityUtils.dp2px(this, 10F)
            it.setPadding(left, up, left, up)
        }
    }

    override fun setupViews() {
        super.setupViews()
        val lander = lander
        val messageDO = messageDO
        val adapter = ImgTextItemAdapter(null, lander, messageDO)
        mRecyclerView.setHasFixedSize(true)
        // The count check stops a second spacing decoration from being added if setupViews runs
        // again on the same RecyclerView. A second one would double the 16dp gaps between items.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(ListSpacingDecoration.newBuilder().apply {
                setSpacing(DensityUtils.dp2px(this@MessageFavoritesGraphicDetailActivity, 16F))
                setVertical(1)
                setIncludeEdge(true)
            }.build())
        }
        // Adds 15dp of horizontal padding on both sides of the list and none at the top or bottom.
        val sp15 = DensityUtils.dp2px(this, 15F)
        mRecyclerView.setPadding(sp15, 0, sp15, 0)
        mRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        (messageDO.detail as? ImgTextDetail)?.let {
            adapter.setNewData(it.msgInfos)
        }
    }
}
