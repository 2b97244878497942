/*
 * Room type converters that store lists of Resource, Comment and Account as JSON text columns
 * through GsonUtils. Each type has one method that writes its list to a string and one that reads
 * it back. Reading parses into an array and wraps it with asList, and returns null when fromJson
 * gives null.
 */
package cn.valmeno.manager.topic.model.converter

import androidx.room.TypeConverter

import cn.valmeno.manager.topic.model.Account
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.Resource

import im.valmeno.common.utils.GsonUtils

class DynamicConverters {
    @TypeConverter
    fun resourceListToJson(resourceList: MutableList<Resource?>?): String? {
        return GsonUtils.toJson(resourceList)
    }

    /**
     * Parsing into Array<Resource> keeps the element class at runtime, which a generic List class
     * would lose to type erasure.
     */
    @TypeConverter
    fun resourceListFromJson(json: String?): List<Resource>? {
        return GsonUtils.fromJson(json, Array<Resource>::class.java)?.asList()
    }

    @TypeConverter
    fun commentListToJson(comments: MutableList<Comment>?): String? {
        return GsonUtils.toJson(comments)
    }

    @TypeConverter
    fun commentListFromJson(json: String?): List<Comment>? {
        return GsonUtils.fromJson(json, Array<Comment>::class.java)?.asList()
    }

    @TypeConverter
    fun accountListToJson(accountList: MutableList<Account>?): String? {
        return GsonUtils.toJson(accountList)
    }

    @TypeConverter
    fun accountListFromJson(json: String?): List<Account>? {
        return GsonUtils.fromJson(json, Array<Account>::class.java)?.asList()
    }
}
