/*
 * Binds contact search results into list rows, reusing each inflated row through a ViewHolder kept
 * in the row's tag. For the contact at a position, getView sets the avatar, name, label and
 * matched-field text. It also makes taps on the avatar and on the row open routes that carry that
 * contact's accountId, and it adjusts the right column's gravity and the divider. The label and
 * matched text are filled by bindName, which hands on to bindMatchedContent.
 */
package im.valmeno.ui.contacts.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

/**
 * 联系人  全员搜索 结果列表
 */

public class ContactsSearchResultAdapter extends BaseAdapter {

  /**
   * Used for inflating rows, looking up string resources and loading images.
   */
  Context context;
  /**
   * This is the same list instance the caller passed in and it is never copied, so the owner's
   * clear and addAll calls change what is shown once notifyDataSetChanged is called.
   */
  List<SearchContactsVO2> results;

  public ContactsSearchResultAdapter(Context context, List<SearchContactsVO2> results) {
    this.context = context;
    this.results = results;
  }

  @Override public int getCount() {
    return results.size();
  }

  @Override public Object getItem(int position) {
    return results.get(position);
  }

  /**
   * The position doubles as the id, so ids are not stable across list changes.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Every branch below sets its view state explicitly, because a recycled convertView still
   * carries the previous contact's text, visibility, gravity and listeners.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_contacts_search_result, null);
      holder.nameView = convertView.findViewById(ViewIds.tv_name);
      holder.enterpriseInfoView = convertView.findViewById(ViewIds.tv_enterprise_info);
      holder.matchedContentView = convertView.findViewById(ViewIds.tv_matched_content);
      holder.avatarView = convertView.findViewById(ViewIds.iv_avatar);
      holder.dividerView = convertView.findViewById(ViewIds.divider);
      holder.rightLayout = convertView.findViewById(ViewIds.ll_right);
      // The holder is stored in the tag so that recycled rows skip the findViewById lookups.
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // Captured as final so that both click listeners below open routes for this position's
    // contact.
    final SearchContactsVO2 contact = results.get(position);

    // An avatar tap opens the account detail route with this contact's accountId and type "4". The
    // avatar handles its own click, so this tap does not also fire the row listener below.
    holder.avatarView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        RouteBuilder builder = RouteBuilder.of("/account/detail");
        builder.putString("accountId", contact.accountId);
        builder.putString("type", "4");
        builder.navigate();
      }
    });

    // A tap anywhere else on the row opens the one-to-one chat route, keyed by the same accountId.
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        RouteBuilder builder = RouteBuilder.of("/message/chat/single");
        builder.putString("id", contact.accountId);
        builder.navigate();
      }
    });

    // Loads the avatar into the reused ImageView with a circular crop; Glide replaces any load
    // still pending on a recycled view.
    Glide.with(context)
      .load(contact.avatar)
      .transform(new CircleCrop(context))
      .into(holder.avatarView);

    // An empty or null name clears the text, so a recycled row does not keep a previous contact's
    // name.
    if (!TextUtils.isEmpty(contact.name)) {
      holder.nameView.setText(HighlightSpanBuilder.highlightKeywords(contact.name, context, ColorRes2.app_color));
    } else {
      holder.nameView.setText("");
    }

    // Fills the label line and, through bindMatchedContent, the matched-content line; the name
    // itself is set just above.
    bindName(holder, contact);

    LinearLayout rightLayout = holder.rightLayout;
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightLayout.getLayoutParams();
    // The right column aligns to the top only when name, label and matched text are all non-empty.
    // For example, a contact with a name and label but no matched text gets CENTER_VERTICAL. Both
    // branches assign because the params object stays with the recycled row.
    if (!TextUtils.isEmpty(contact.name)
      && !TextUtils.isEmpty(contact.label)
      && !TextUtils.isEmpty(contact.matchedText))
    {
      params.gravity = Gravity.TOP;
    } else {
      params.gravity = Gravity.CENTER_VERTICAL;
    }
    // Setting the params again makes the layout apply the changed gravity.
    rightLayout.setLayoutParams(params);

    //最后一条item不显示分割线
    if (position != results.size() - 1) {
      // With 3 results, positions 0 and 1 show the divider and position 2 hides it.
      holder.dividerView.setVisibility(View.VISIBLE);
    } else {
      holder.dividerView.setVisibility(View.GONE);
    }

    return convertView;
  }

  /**
   * Shows the label only when it is non-empty and hides the view otherwise, then fills the
   * matched-content line.
   */
  private void bindName(ViewHolder holder, SearchContactsVO2 vo) {
    TextView enterpriseInfoView = holder.enterpriseInfoView;
    if (TextUtils.isEmpty(vo.label)) {
      enterpriseInfoView.setVisibility(View.GONE);
    } else {
      enterpriseInfoView.setVisibility(View.VISIBLE);
      enterpriseInfoView.setText(vo.label);
    }
    bindMatchedContent(holder, vo);
  }

  /**
   * Builds "<field name>:<matched text>" for the field the search matched on, passed through
   * HighlightSpanBuilder. The view is hidden when there is no matched text or when matchedType is
   * none of the six handled values.
   */
  private void bindMatchedContent(ViewHolder holder, SearchContactsVO2 vo) {
    TextView matchedContentView = holder.matchedContentView;
    if (TextUtils.isEmpty(vo.matchedText)) {
      matchedContentView.setVisibility(View.GONE);
    } else {
      // Newlines become spaces so the matched text stays on one line.
      String replace = vo.matchedText.replace("\n"," ");
      int maxLen = 12;
      // When the helper returns a positive offset, the text before it is dropped and "..." is
      // prefixed; for example, offset 4 on "abcdefgh" gives "...efgh". An offset of zero or less
      // leaves the text whole.
      int offset = HighlightUtils.getHighlightOffset(replace, maxLen, 6);
      if (offset > 0) {
        replace = "..." + replace.substring(offset);
      }

      SpannableStringBuilder contentBuilder = null;
      // matchedType is a string compared with each enum constant's toString(). The field name
      // comes from string resources, so a phone match yields the mobile_phone string, ":" and the
      // text.
      if (SearchContactsVO2.MatchedType.name.toString().equals(vo.matchedType)) {
        contentBuilder = HighlightSpanBuilder.highlightKeywords(context.getResources().getString(StringIds.name) + ":" + replace, context, ColorRes2.app_color);
      } else if (SearchContactsVO2.MatchedType.accountName.toString().equals(vo.matchedType)) {
        contentBuilder = HighlightSpanBuilder.highlightKeywords(context.getResources().getString(StringIds.contacts_qt_account_name) + ":" + replace, context, ColorRes2.app_color);
      } else if (SearchContactsVO2.MatchedType.phone.toString().equals(vo.matchedType)) {
        contentBuilder = HighlightSpanBuilder.highlightKeywords(context.getResources().getString(StringIds.mobile_phone) + ":" + replace, context, ColorRes2.app_color);
      } else if (SearchContactsVO2.MatchedType.email.toString().equals(vo.matchedType)) {
        contentBuilder = HighlightSpanBuilder.highlightKeywords(context.getResources().getString(StringIds.email) + ":" + replace, context, ColorRes2.app_color);
      } else if (SearchContactsVO2.MatchedType.jobNumber.toString().equals(vo.matchedType)) {
        contentBuilder = HighlightSpanBuilder.highlightKeywords(context.getResources().getString(StringIds.job_number) + ":" + replace, context, ColorRes2.app_color);
      } else if (SearchContactsVO2.MatchedType.remarks.toString().equals(vo.matchedType)) {
        contentBuilder = HighlightSpanBuilder.highlightKeywords(context.getResources().getString(StringIds.personal_description) + ":" + replace, context, ColorRes2.app_color);
      }
      // contentBuilder stays null only when matchedType matched none of the branches above.
      if (contentBuilder != null) {
        matchedContentView.setVisibility(View.VISIBLE);
        matchedContentView.setText(contentBuilder);
      } else {
        matchedContentView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Holds a row's child views, found once per inflation.
   */
  class ViewHolder {
    TextView nameView;
    TextView enterpriseInfoView;
    TextView matchedContentView;
    ImageView avatarView;
    View dividerView;
    LinearLayout rightLayout;
  }
}
