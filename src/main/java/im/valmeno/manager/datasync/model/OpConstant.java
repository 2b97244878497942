/*
 * Collects, as named interface constants, the operation codes of the kind DataSynSO.op carries,
 * such as m_u. In the documented entries the suffix matches the comment: _a goes with additions,
 * _d with deletions or removals, and _u with updates. Among the rest, tm_f marks the full contact
 * update, m_w and e_w mark removals, and ts_on and ts_off mark a switch turned on and off. Every
 * value is distinct, so an incoming code matches at most one constant; keep it that way when
 * adding codes.
 */
package im.valmeno.manager.datasync.model;

/**
 * 专门定义操作常量的类
 */
public interface OpConstant {

    /**
     * 个人账户更新
     */
    String OP_ACCOUNT_UPDATE = "sa_u";

    String OP_ADDFACE_UPDATE = "e_u";

    String OP_BIDA_UPDATE = "bd_u";

    /**
     * 集群变更
     */
    String OP_CHANGE_CLUSTER = "c_u";

    /**
     * 联系人添加
     */
    String OP_CONTACT_ADD = "tm_a";

    /**
     * 联系人全量更新
     */
    String OP_CONTACT_ALL_UPDATE = "tm_f";

    /**
     * 收藏联系人
     */
    String OP_CONTACT_COLLECT_ADD = "uc_a";

    /**
     * 删除收藏联系人
     */
    String OP_CONTACT_COLLECT_DELETE = "uc_d";

    String OP_CONTACT_CONFIG_DELETE = "sac_u";

    /**
     * 联系人删除
     */
    String OP_CONTACT_DELETE = "tm_d";

    /**
     * 联系人更新
     */
    String OP_CONTACT_UPADTE = "su_u";

    String OP_DOMAIN_MESSAGE_BOX_UPDATE = "dm_u";

    /**
     * 去除表情
     */
    String OP_EMOJI_WITHDRAW = "e_w";

    /**
     * 保护授权
     */
    String OP_EXECUTIVE_PROTECT_AUTHORIZATION = "pe_u";

    String OP_EXECUTIVE_UPDATE = "se_u";

    /**
     * 朋友关系更新
     */
    String OP_FRIEND_UPDATE = "sf_u";

    /**
     * 群添加助手
     */
    String OP_GROUP_BOT_ADD = "ga_a";

    /**
     * 群移除助手
     */
    String OP_GROUP_BOT_REMOVE = "ga_d";

    /**
     * 群成员添加
     */
    String OP_GROUP_MEMBER_ADD = "gm_a";

    /**
     * 群成员减少
     */
    String OP_GROUP_MEMBER_DELETE = "gm_d";

    /**
     * 群信息发生更新
     */
    String OP_GROUP_UPDATE = "g_u";

    /**
     * Deprecated, yet the value is still defined and still equals an incoming cm_a code; the same
     * holds for OP_REMOVE_CLUSTER and cm_d.
     */
    @Deprecated
    String OP_JOIN_CLUSTER = "cm_a";

    /**
     * 删除消息
     */
    String OP_MSG_DELETE = "m_w";

    /**
     * 消息更新
     */
    String OP_MSG_UPDATE = "m_u";

    String OP_MSG_MEDIA_UPDATE = "mc_u";

    String OP_ORG_UPDATE = "to_u";

    String OP_READ_DIALOG_MSG = "pm_u";

    @Deprecated
    String OP_REMOVE_CLUSTER = "cm_d";
    /**
     * 安全手机号开启
     */
    String OP_SAFE_ON = "ts_on";
    /**
     * 安全手机号关闭
     */
    String OP_SAFE_OFF = "ts_off";

    String OP_SELF_CHANNEL_USER_SETTING_UPDATE = "sg_u";

    /**
     * 助手关联关系添加
     */
    String OP_SERVICE_ADD = "sl_a";

    /**
     * 助手关联关系删除
     */
    String OP_SERVICE_DELETE = "sl_d";

    /**
     * 助手更新
     */
    String OP_SERVICE_UPDATE = "sl_u";

    String OP_SERVICE_SET_UPDATE = "ssl_u";

    /**
     * 待处理事项变化
     */
    String OP_TODO_UPDATE = "sts_u";

    /**
     * Topic 发文
     */
    String OP_TOPIC_ITEM_ADD = "fti_a";
}
