/*
 * Computes a span-based grid for avatar headers. initAttribute picks the row's total spans and
 * each header's spans from the group size, derives the pixel width per header, and widens the
 * first two positions so a partial row is balanced. getGridSize and getSingleHeaderWidth only
 * return sensible values after initAttribute has run.
 */
package im.valmeno.ui.teleconferencing.view.model;

public class GridHeaderVO {
  public int spans;
  protected int normalSpans;
  public int singleHeaderWidth;
  protected int position0Spans;
  protected int position1Spans;

  public boolean position0SpansNeedCenter = false;

  public boolean position1SpansNeedLeft = false;

  int totalWidth;
  public int margin;
  protected int maxWidth;

  public GridHeaderVO(int totalWidth, int margin) {
    this.totalWidth = totalWidth;
    this.margin = margin;
  }

  // position start at 0
  public int getGridSize(int position) {
    switch (position) {
      case 0:
        return position0Spans;
      case 1:
        return position1Spans;
      default:
        return normalSpans;
    }
  }

  public int getSingleHeaderWidth() {
    // A maxWidth of 0 means no cap.
    if (0 != maxWidth && maxWidth < singleHeaderWidth) {
      return maxWidth;
    }
    return singleHeaderWidth;
  }

  public void initAttribute(int groupSize) {
    position1SpansNeedLeft = false;
    position0SpansNeedCenter = false;
    if (groupSize > 4) {
      spans = 6;
      normalSpans = 2;
    } else if (groupSize == 1) {
      spans = 1;
      normalSpans = 1;
    } else {
      spans = 4;
      normalSpans = 2;
    }
    // 计算单个头像bar的宽度
    int headerCountInSingleRow = spans / normalSpans;
    singleHeaderWidth = (totalWidth - 2 * margin * headerCountInSingleRow) / headerCountInSingleRow;
    // Example: groupSize 5 gives 3 per row and remainder 2, so positions 0 and 1 take 3 of 6 spans
    // each; groupSize 3 gives remainder 1, so position 0 spans the whole row, centered.
    int remainder = groupSize % headerCountInSingleRow;
    if (remainder == 0) {
      position0Spans = position1Spans = normalSpans;
      return;
    }
    if (remainder == 1) {
      position0Spans = spans;
      position1Spans = normalSpans;
      position0SpansNeedCenter = true;
      return;
    }
    position0Spans = position1Spans = spans / 2;
    if (spans == 6){
      position1SpansNeedLeft = true;
    }
  }

  public void setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
  }
}
