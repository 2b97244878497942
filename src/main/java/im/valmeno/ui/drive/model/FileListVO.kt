/*
 * Holds one drive file entry as a mutable model that can cross Android component boundaries as a
 * Parcelable and be turned into a ChooseFileVO for the file picker. Only id is a constructor
 * property, so the generated data-class equality, hashing and copy see only id, and the explicit
 * overrides also keep identity on id alone. The Parcel constructor and writeToParcel must agree on
 * field order, and CREATOR rebuilds items through that constructor.
 */
package im.valmeno.ui.drive.model

import android.os.Parcel
import android.os.Parcelable
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.ui.drive.choose.ChooseFileViewModel

data class FileListVO(
    var id: String
) : Parcelable {

    var ownerId: String? = null //creator ID
    var name: String? = null // 文件名称
    var tag: String? = null // 标签
    var tagColor: Int? = null
    var tagBgColor: Int? = null

    var time: Long? = null // 修改时间
    var size: Int? = null // 文件大小
    var operatorName: String? = null // 操作者名字
    var operatorId: String? = null //操作者ID
    var operator: String? = null

    var contentType: String? = null // 后缀名
    var permission: Int? = null // 权限

    var sharePermission: Int? = null // 分享权限
    var type: Int? = null // 文件类型

    var originType: Int? = null // 操作类型 收藏 最近文件 分享给我...
    var mark: Boolean = false
    var shareColleague: Boolean = false
    var shareOpen: Boolean = false
    var ownerName: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * on one side without the other shifts every later read. The id read throws if a null string
     * was written in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
        name = parcel.readString()
        tag = parcel.readString()
        // readValue gives back null for a value written as null, so absent numbers stay null, and
        // the as? cast yields null instead of throwing on a type mismatch.
        tagColor = parcel.readValue(Int::class.java.classLoader) as? Int
        tagBgColor = parcel.readValue(Int::class.java.classLoader) as? Int
        time = parcel.readValue(Long::class.java.classLoader) as? Long
        size = parcel.readValue(Int::class.java.classLoader) as? Int
        operatorName = parcel.readString()
        operatorId = parcel.readString()
        operator = parcel.readString()
        contentType = parcel.readString()
        permission = parcel.readValue(Int::class.java.classLoader) as? Int
        sharePermission = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        originType = parcel.readValue(Int::class.java.classLoader) as? Int
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        mark = parcel.readByte() != 0.toByte()
        shareColleague = parcel.readByte() != 0.toByte()
        shareOpen = parcel.readByte() != 0.toByte()
        ownerName = parcel.readString()
    }

    // Two items are equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileListVO) return false
        return id == other.id
    }

    /**
     * Hashing only id keeps hashCode consistent with equals, so in a HashSet two entries with the
     * same id but different names collapse into one.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "FileListVO(id=$id)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(tag)
        // writeValue tags each boxed number with its type, which lets null values round-trip
        // through readValue.
        parcel.writeValue(tagColor)
        parcel.writeValue(tagBgColor)
        parcel.writeValue(time)
        parcel.writeValue(size)
        parcel.writeString(operatorName)
        parcel.writeString(operatorId)
        parcel.writeString(operator)
        parcel.writeString(contentType)
        parcel.writeValue(permission)
        parcel.writeValue(sharePermission)
        parcel.writeValue(type)
        parcel.writeValue(originType)
        parcel.writeByte(if (mark) 1 else 0)
        parcel.writeByte(if (shareColleague) 1 else 0)
        parcel.writeByte(if (shareOpen) 1 else 0)
        parcel.writeString(ownerName)
    }

    /**
     * Named CREATOR so the Android framework finds it as the static field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<FileListVO> {
        override fun createFromParcel(parcel: Parcel): FileListVO {
            return FileListVO(parcel)
        }

        override fun newArray(size: Int): Array<FileListVO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a new ChooseFileVO on each call and fills it from this entry's fields through the
     * assignments below.
     */
    fun toChooseFileVO(chooseFileFacade: ChooseFileViewModel): ChooseFileVO {
        return ChooseFileVO().apply {
            fileId = id
            fileName = contentType
            filePath = name
            setReserved(originType)
            sourceType = permission
            shareType = sharePermission
            fileType = size
            fileSize = time
            mediaType = type
            // Selected when the file is already among the chosen files
            isSelected = (chooseFileFacade.getChooseFileVOs().firstOrNull {
                it.fileId==id
            }!=null)
        }
    }
}
