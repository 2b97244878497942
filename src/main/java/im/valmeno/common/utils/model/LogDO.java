/*
 * Maps one row of log_table for the ORM, holding time, type, tag, target and content. The setters
 * return this so a record can be built in one chained expression. toString gives a readable line
 * with the formatted time.
 */
package im.valmeno.common.utils.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.TimeUtils;

@TableName(name = "log_table")
@Keep
public class LogDO {

  /**
   * The ORM generates this key, so it is left unset when building a new record.
   */
  @ColumnName(name = "log_id", isId = true, autoGen = true)
  public long id;
  @ColumnName(name = "time")
  public long time;
  @ColumnName(name = "type")
  public String type;
  @ColumnName(name = "tag")
  public String tag;
  @ColumnName(name = "target")
  public String target;
  @ColumnName(name = "content")
  public String content;


  public LogDO setContent(String content) {
    this.content = content;
    return this;
  }

  public LogDO setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public LogDO setTarget(String target) {
    this.target = target;
    return this;
  }

  public LogDO setTime(long time) {
    this.time = time;
    return this;
  }

  public LogDO setType(String type) {
    this.type = type;
    return this;
  }


  @Override
  public String toString() {
    // The result is formatted time, two spaces, tag, a colon and two spaces, target, then the
    // content on the next line.
    return TimeUtils.formatDateTime(time) + "  " + tag + ":  " + target + "\n" + content;
  }

}
