/*
 * Lays out call-management avatars: one member gets a single centered span, and any larger group
 * uses six spans of two, so three headers share a row.
 */
package im.valmeno.ui.teleconferencing.view.model;

public class CallManageGridHeaderVO extends GridHeaderVO {

  public CallManageGridHeaderVO(int totalWidth, int margin) {
    super(totalWidth, margin);
  }

  @Override
  public void initAttribute(int groupSize) {
    if (groupSize == 1) {
      spans = 1;
      normalSpans = 1;
      position0SpansNeedCenter = true;
    } else {
      spans = 6;
      normalSpans = 2;
    }
    // 计算单个头像bar的宽度
    int headerCountInSingleRow = spans / normalSpans;
    // Example: totalWidth 900 and margin 10 give 3 headers per row, so (900 - 60) / 3 = 280 px
    // each.
    singleHeaderWidth = (totalWidth - 2 * margin * headerCountInSingleRow) / headerCountInSingleRow;
    position0Spans = position1Spans = normalSpans;
  }
}
