/*
 * A serializable per-group settings record: the group id, who may speak, how notifications arrive,
 * and the current user's own speak flag. The SPEAK_TYPE_* and NOTIFY_TYPE_* codes name the allowed
 * values, and new instances start with all members able to speak, notifications open and
 * selfSpeakType true.
 */
package im.valmeno.sdk.group.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GroupSettingDTO implements Serializable {

  public static final int SPEAK_TYPE_ONLY_ADMIN = 0;//仅群主
  public static final int SPEAK_TYPE_ADMIN_ASSIGN_MEMBER = 1;//群主、指定的成员
  public static final int SPEAK_TYPE_ALL_MEMBER = 2;//全体成员(默认值)
  public static final int SPEAK_TYPE_EXCEPT_EXCEPT = 3;//除去除一人外的成员，其他禁言
  public static final int SPEAK_TYPE_FORBID_SPEAK = 4;//所有成员禁言

  public static final int NOTIFY_TYPE_CLOSE = 0;// 允许接收消息免打扰
  public static final int NOTIFY_TYPE_OPEN = 1;//打开群助手接收消息(默认)
  public static final int NOTIFY_TYPE_BIDA = 2;//必达

  public String id;
  /**
   * These defaults also hold after the id-only constructor, which sets just id.
   */
  public int speakType = SPEAK_TYPE_ALL_MEMBER;
  public int notifyType = NOTIFY_TYPE_OPEN;
  public boolean selfSpeakType = true;

  public GroupSettingDTO() {
  }

  public GroupSettingDTO(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public int getNotifyType() {
    return notifyType;
  }

  public int getSpeakType() {
    return speakType;
  }

  public boolean isSelfSpeakType() {
    return selfSpeakType;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNotifyType(int notifyType) {
    this.notifyType = notifyType;
  }

  public void setSelfSpeakType(boolean selfSpeakType) {
    this.selfSpeakType = selfSpeakType;
  }

  public void setSpeakType(int speakType) {
    this.speakType = speakType;
  }
}
