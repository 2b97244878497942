/*
 * Holds one phone contact offered for selection: its phone, name and pinyin, flags for whether it
 * is a platform user or already in the team directory, and its selection state. getStringSortKey
 * groups entries by an upper-case initial. It fills a missing pinyin from the name, caches the
 * initial, and uses "#" for anything outside A–Z. Equality depends only on the name.
 */
package im.valmeno.manager.team.model.db;

import android.text.TextUtils;

import im.valmeno.common.utils.PinyinUtils;

import java.io.Serializable;

/**
 * 手机通讯录选择电话联系人列表实体
 */
public class ChooseAddressListDO implements Serializable {

  public static final int CHOICE_TYPE_NO = 0;
  public static final int CHOICE_TYPE_CHOICE = 1;
  private String phone;
  private String name;
  private String pinyin;
  /**
   * 是否已是平台用户
   */
  private boolean isQtUser = false;
  /**
   * 是否是团队通讯录中的条目
   */
  private boolean isMyteam = false;

  /**
   * Cached sort initial. It stays null until getStringSortKey first runs, and later changes to the
   * name or pinyin do not reset it.
   */
  private String firstCortKey;

  private String qtName;

  String enterPhone;


  /**
   * Starts as CHOICE_TYPE_NO (0), and CHOICE_TYPE_CHOICE (1) marks the entry as chosen. The setter
   * accepts any int.
   */
  int choise = CHOICE_TYPE_NO;

  public ChooseAddressListDO() {

  }

  public ChooseAddressListDO(String phone, String name, String pinyin) {
    this.phone = phone;
    this.name = name;
    this.pinyin = pinyin;
  }

  public boolean isMyteam() {
    return isMyteam;
  }


  public void setIsMyteam(boolean isMyteam) {
    this.isMyteam = isMyteam;
  }


  public boolean isQtUser() {
    return isQtUser;
  }



  public void setIsQtUser(boolean isQtUser) {
    this.isQtUser = isQtUser;
  }



  public String getPhone() {
    return phone;
  }



  public void setPhone(String phone) {
    this.phone = phone;
  }



  public String getName() {
    return name;
  }



  public void setName(String name) {
    this.name = name;
  }


  public String getPinyin() {
    return pinyin;
  }
  public void setPinyin(String pinyin) {
    this.pinyin = pinyin;
  }


  public int getChoise() {
    return choise;
  }

  public void setChoise(int choise) {
    this.choise = choise;
  }


  @Override
  public boolean equals(Object obj)
  {
    // Two entries match only when they have equal non-null names, and the phone is ignored. An
    // entry with a null name equals nothing, not even itself.
    if(obj instanceof ChooseAddressListDO && name!=null){
      if(name.equals(((ChooseAddressListDO) obj).name)){
        return true;
      }
    }
    return false;
  }

  public char getCharSortKey() {
    // Takes the first character of the cached key, which is always one character once
    // getStringSortKey has filled it.
    String firstChar = getStringSortKey();
    return firstChar.charAt(0);
  }


  public String getStringSortKey() {
    if(firstCortKey == null) {
      if(TextUtils.isEmpty(getPinyin())) {
        if(TextUtils.isEmpty(getName())) {
          // With no pinyin and no name, the pinyin is derived from "#" instead.
          setPinyin(PinyinUtils.toPinyin("#"));
        } else {
          setPinyin(PinyinUtils.toPinyin(getName()));
        }
      }
      // Keeps only the first character, so pinyin "zhang" gives "Z". A start such as "138" or a
      // symbol fails the [A-Z] test and becomes "#".
      firstCortKey = getPinyin().substring(0, 1);
      firstCortKey = firstCortKey.toUpperCase();
      if (!firstCortKey.matches("[A-Z]")) {
        firstCortKey = "#";
      }
    }

    return firstCortKey;

  }

  public String getQtName() {
    return qtName;
  }

  public void setQtName(String qtName) {
    this.qtName = qtName;
  }

  public String getEnterPhone() {
    return enterPhone;
  }

  public void setEnterPhone(String enterPhone) {
    this.enterPhone = enterPhone;
  }
}
