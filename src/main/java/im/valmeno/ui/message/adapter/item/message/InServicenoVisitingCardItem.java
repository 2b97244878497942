/*
 * Shows a received service-account card in a chat list and handles its clicks and forward options.
 * findView looks up the card's views and makes a click on the content view open the account's
 * details page. render passes the message to the base item, then fills those views from the
 * message detail. Long presses on both the row and the content view go to this item, and the
 * option list and forward parameters extend the base item's versions. findView must run before
 * render, since renderCard writes to the views it stores.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.model.detail.ServicenoVisitingCardDetail;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;

public class InServicenoVisitingCardItem extends BaseItem<ServicenoVisitingCardDetail> {

  ImageView avatarIV;
  TextView nameTV;
  TextView domainNameTV;
  TextView cardTypeTV;

  /**
   * Uses the receive-side card layout; the other constructor accepts any layout, which findView
   * then searches for the same ids.
   */
  public InServicenoVisitingCardItem(LayoutInflater inflater, ViewGroup parent) {
    super(LayoutRes2.item_chat_receive_serviceno_visiting_card, inflater, parent);
  }

  public InServicenoVisitingCardItem(int resId, LayoutInflater inflater, ViewGroup parent) {
    super(resId, inflater, parent);
  }

  @Override protected void bindAllEvent() {
    super.bindAllEvent();
    itemView.setOnLongClickListener(this);
  }

  @Override protected void findView() {
    super.findView();
    avatarIV= (ImageView) findViewById(ViewIds.item_chat_serviceno_visiting_card_avatar);
    nameTV=(TextView) findViewById(ViewIds.item_chat_serviceno_visiting_card_name);
    domainNameTV=(TextView) findViewById(ViewIds.item_chat_serviceno_visiting_card_domain_name);
    cardTypeTV=(TextView) findViewById(ViewIds.item_chat_serviceno_visiting_card_hide);

    View contentView=getContentView();
    contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The click reads messageVO when it fires, so it opens whichever message the item
        // currently shows, keyed by the card's appId and domainId.
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/serviceno/details");
        builder.putString("id", messageVO.getDetail().appId);
        builder.putString("domainId", messageVO.getDetail().domainId);
        builder.navigate();
      }
    });
    contentView.setOnLongClickListener(this);
  }

  /**
   * Both listeners are attached to this view; a subclass can override it to use another view.
   */
  protected View getContentView() {
    return findViewById(ViewIds.view_chat_content);
  }

  @NonNull @Override protected ArrayList<String> getDialogItem(ArrayList handlers) {
    ArrayList<String> dialogItem = super.getDialogItem(handlers);
    // Removes the entry held in forwardMore from the options the base item builds.
    dialogItem.remove(forwardMore);
    return dialogItem;
  }

  @Override protected void initForwardParams(MessageVO<ServicenoVisitingCardDetail> msg, RouteBuilder builder) {
    super.initForwardParams(msg, builder);
    // Copies each card field into the forward route; domainId is also sent under the plain key the
    // details route reads.
    builder.putString("servicenoVisitingCardName",msg.getDetail().name);
    builder.putString("servicenoVisitingCardId",msg.getDetail().appId);
    builder.putString("servicenoVisitingCardAvatar",msg.getDetail().avatar);
    builder.putString("servicenoVisitingCardDomainId",msg.getDetail().domainId);
    builder.putString("servicenoVisitingCardDomainName",msg.getDetail().domainName);
    builder.putString("servicenoVisitingCardType",msg.getDetail().type);
    builder.putString("domainId",msg.getDetail().domainId);
  }

  @Override
  protected void onDialogClick(MessageVO msg, DialogInterface dialog, String s) {
    super.onDialogClick(msg, dialog, s);
  }

  @Override public void render(MessageVO<ServicenoVisitingCardDetail> msg) {
    super.render(msg);
    renderCard(msg.getDetail());
  }


  void renderCard(ServicenoVisitingCardDetail messageDetail){
    nameTV.setText(messageDetail.name);
    // The domain line shows only when both id and name are present; a name without an id still
    // hides it.
    if (TextUtils.isEmpty(messageDetail.domainId) || TextUtils.isEmpty(messageDetail.domainName)) {
      domainNameTV.setVisibility(View.GONE);
    } else {
      domainNameTV.setVisibility(View.VISIBLE);
      domainNameTV.setText(messageDetail.domainName);
    }
    // Any other type, null included, gets the media label; calling equals on the literal avoids a
    // null dereference.
    if("app".equals(messageDetail.type)){
      cardTypeTV.setText(StringIds.chat_item_app_visiting_card);
    }else {
      cardTypeTV.setText(StringIds.chat_item_media_visiting_card);
    }
    AvatarUtil.loadRoundAvatar(getActivity(), avatarIV, messageDetail.avatar);
  }
}
