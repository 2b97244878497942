/*
 * Binds a list of expression search terms into clickable text rows in a RecyclerView and reports
 * which row was tapped. The popup supplies the list and a click listener when it builds the
 * adapter, and each holder forwards its own position to that listener.
 */
package im.valmeno.ui.message.view.gifsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import res.app.ui.values.ResIds;
import res.app.ui.values.ResLayouts;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.ExpressionSearchTermModel;

import java.util.List;

public class ExpressionSearchAdapter extends
    RecyclerView.Adapter<ExpressionSearchAdapter.SearchTermHolder> {

  List<ExpressionSearchTermModel> terms;
  Context context;
  GifSearchPopup.KeywordClickListener listener;

  public ExpressionSearchAdapter(Context context,
      List<ExpressionSearchTermModel> terms,
      GifSearchPopup.KeywordClickListener listener) {
    this.terms = terms;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(ExpressionSearchAdapter.SearchTermHolder holder, int position) {
    // Only the term's key is shown; a row needs a non-null list, even though getItemCount
    // tolerates null.
    String term = terms.get(position).getKey();
    LogUtils.debug(term);
    holder.textView.setText(term);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the RecyclerView draws no rows instead of failing.
    return terms == null ? 0 : terms.size();
  }

  @Override
  public SearchTermHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing false with the parent lets the inflated row take the parent's layout params while
    // the RecyclerView adds it itself.
    View view = LayoutInflater.from(context).inflate(ResLayouts.item_gif_search_text, parent, false);
    return new SearchTermHolder(view);
  }

  class SearchTermHolder extends RecyclerView.ViewHolder {

    TextView textView;

    public SearchTermHolder(View itemView) {
      super(itemView);
      textView = (TextView) itemView.findViewById(ResIds.tv_item);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The layout position is looked up on each click rather than saved at creation, because
          // holders are recycled across rows.
          listener.itemClick(getLayoutPosition());
        }
      });
    }
  }

}
