/*
 * Converts LogType to and from its enum constant name so Room can store it as text; a name that is
 * not a LogType makes reading throw.
 */
package cn.valmeno.log_transfer_sdk.converters;

import androidx.room.TypeConverter;

import cn.valmeno.log_transfer_api.api.LogType;

public class Converters {


    @TypeConverter
    public static LogType fromLogTypeString(String value) {
        return LogType.valueOf(value);
    }

    @TypeConverter
    public static String toLogTypeString(LogType value) {
        return value.name();
    }
}
