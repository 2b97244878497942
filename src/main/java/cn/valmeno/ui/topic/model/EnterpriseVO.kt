package cn.valmeno.ui.topic.model

/**
 * An enterprise the account may create a topic in.
 */
class EnterpriseVO(val id: String?, val name: String?, val joinTime: Long)
