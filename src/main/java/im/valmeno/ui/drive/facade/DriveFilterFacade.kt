/*
 * Builds the option lists for the drive file filter screen. Each category has a header builder
 * that returns a fresh one-item list with a localized title. Each also has a backing list that its
 * add method fills from a string array resource. The getters hand out those same mutable lists, so
 * callers share and can change the facade's state. Type, belong and permission options carry
 * 1-based values, and 0 means none. The four time filters use 0-based values, and -1 means none.
 * loadFilterParam turns the saved parameter's start and end strings into ranges held in the four
 * value lists.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import android.text.TextUtils
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.ui.drive.ArrayRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.model.FileFilterVO
import im.valmeno.ui.drive.model.FilterHeaderVO
import im.valmeno.ui.drive.model.TimeFilterVO

class DriveFilterFacade(lander: Lander, private val context: Context) {

    /**
     * The filter lists hold FileFilterVO items. Only the add methods append to them, and nothing
     * here clears them, so calling an add method twice duplicates every option.
     */
    private val fileTypeFilters: MutableList<Any> = ArrayList()

    private val fileBelongFilters: MutableList<Any> = ArrayList()

    private val permissionFilters: MutableList<Any> = ArrayList()

    private val createTimeFilters: MutableList<Any> = ArrayList()

    private val modifiedTimeFilters: MutableList<Any> = ArrayList()

    private val shareTimeFilters: MutableList<Any> = ArrayList()

    private val collectionTimeFilters: MutableList<Any> = ArrayList()

    /**
     * The value lists get one TimeFilterVO each per loadFilterParam call. A second call appends
     * another range instead of replacing the first.
     */
    private val shareTimeValues: MutableList<Any> = ArrayList()

    private val modifiedTimeValues: MutableList<Any> = ArrayList()

    private val createTimeValues: MutableList<Any> = ArrayList()

    private val collectionTimeValues: MutableList<Any> = ArrayList()

    /**
     * Returns the live list rather than a copy, so the caller's edits change what this facade
     * holds. The other getters behave the same way.
     */
    fun getCreateTimeValues(): MutableList<Any> {
        return createTimeValues
    }

    fun getCollectionTimeValues(): MutableList<Any> {
        return collectionTimeValues
    }

    fun getShareTimeValues(): MutableList<Any> {
        return shareTimeValues
    }

    fun getModifiedTimeValues(): MutableList<Any> {
        return modifiedTimeValues
    }

    /**
     * Builds a new single-element list on every call, holding only the localized header, and keeps
     * no state.
     */
    fun createTimeHeaders(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.add(FilterHeaderVO(context.resources.getString(DriveStringIds.drive_header_create_time)))
        return list
    }

    fun getCreateTimeFilters(): MutableList<Any> {
        return createTimeFilters
    }

    fun fileBelongHeaders(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.add(FilterHeaderVO(context.resources.getString(DriveStringIds.drive_file_belong)))
        return list
    }

    fun getFileBelongFilters(): MutableList<Any> {
        return fileBelongFilters
    }

    fun fileTypeHeaders(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.add(FilterHeaderVO(context.resources.getString(DriveStringIds.drive_file_type)))
        return list
    }

    fun getFileTypeFilters(): MutableList<Any> {
        return fileTypeFilters
    }

    fun collectionTimeHeaders(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.add(FilterHeaderVO(context.resources.getString(DriveStringIds.drive_header_collection_time)))
        return list
    }

    fun getCollectionTimeFilters(): MutableList<Any> {
        return collectionTimeFilters
    }

    fun permissionHeaders(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.add(FilterHeaderVO(context.resources.getString(DriveStringIds.drive_permission_type)))
        return list
    }

    fun getPermissionFilters(): MutableList<Any> {
        return permissionFilters
    }

    fun shareTimeHeaders(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.add(FilterHeaderVO(context.resources.getString(DriveStringIds.drive_header_share_time)))
        return list
    }

    fun getShareTimeFilters(): MutableList<Any> {
        return shareTimeFilters
    }

    fun updateTimeHeaders(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.add(FilterHeaderVO(context.resources.getString(DriveStringIds.drive_header_update_time)))
        return list
    }

    fun getModifiedTimeFilters(): MutableList<Any> {
        return modifiedTimeFilters
    }

    /**
     * Resets only the selected flag of the FileFilterVO entries. The lists keep their items, and
     * the time ranges in the value lists are left unchanged.
     */
    fun clearSelection() {
        for (filterVO in fileTypeFilters) {
            if (filterVO is FileFilterVO) {
                filterVO.selected = false
            }
        }
        for (filterVO in fileBelongFilters) {
            if (filterVO is FileFilterVO) {
                filterVO.selected = false
            }
        }
        for (filterVO in permissionFilters) {
            if (filterVO is FileFilterVO) {
                filterVO.selected = false
            }
        }
        for (filterVO in shareTimeFilters) {
            if (filterVO is FileFilterVO) {
                filterVO.selected = false
            }
        }
        for (filterVO in modifiedTimeFilters) {
            if (filterVO is FileFilterVO) {
                filterVO.selected = false
            }
        }
        for (filterVO in createTimeFilters) {
            if (filterVO is FileFilterVO) {
                filterVO.selected = false
            }
        }
        for (filterVO in collectionTimeFilters) {
            if (filterVO is FileFilterVO) {
                filterVO.selected = false
            }
        }
    }

    // Time filters: -1 means nothing selected, otherwise the index of the selected item
    fun addCreateTimeFilters(i: Int) {
        // For example, i = 2 marks index 2 as selected, and each item's value equals its index,
        // from 0 to n-1. An i that is outside the array selects nothing.
        val filterItems = context.resources.getStringArray(ArrayRes.drive_file_time_item)
        for (j in filterItems.indices) {
            val selected = if (i == -1) {
                false
            } else {
                j == i
            }
            this.createTimeFilters.add(FileFilterVO(filterItems[j], j, selected))
        }
    }

    // 0 means nothing selected; item values start at 1
    fun addFileBelongFilters(i: Int) {
        // For example, i = 2 selects index 1, which is stored with value 2, so the selected item's
        // value always equals i. An i larger than the array size selects nothing.
        val filterItems = context.resources.getStringArray(ArrayRes.file_belong_filter_item)
        for (j in filterItems.indices) {
            val selected = if (i == 0) {
                false
            } else {
                j == i - 1
            }
            fileBelongFilters.add(FileFilterVO(filterItems[j], j + 1, selected))
        }
    }

    /**
     * Uses the same 1-based scheme as file belong. i = 0 selects nothing, and i = 3 selects index
     * 2, whose stored value is 3.
     */
    fun addFileTypeFilters(i: Int) {
        val filterItems = context.resources.getStringArray(ArrayRes.file_type_filter_item)
        for (j in filterItems.indices) {
            val selected = if (i == 0) {
                false
            } else {
                j == i - 1
            }
            fileTypeFilters.add(FileFilterVO(filterItems[j], j + 1, selected))
        }
    }

    /**
     * Uses the same time item array as create time, with 0-based values and -1 for none.
     */
    fun addCollectionTimeFilters(i: Int) {
        val filterItems = context.resources.getStringArray(ArrayRes.drive_file_time_item)
        for (j in filterItems.indices) {
            val selected = if (i == -1) {
                false
            } else {
                j == i
            }
            collectionTimeFilters.add(FileFilterVO(filterItems[j], j, selected))
        }
    }

    /**
     * Uses the same time item array and 0-based scheme: i = 0 selects the first item, and -1
     * selects none.
     */
    fun addShareTimeFilters(i: Int) {
        val filterItems = context.resources.getStringArray(ArrayRes.drive_file_time_item)
        for (j in filterItems.indices) {
            val selected = if (i == -1) {
                false
            } else {
                j == i
            }
            shareTimeFilters.add(FileFilterVO(filterItems[j], j, selected))
        }
    }

    /**
     * Uses a 1-based scheme: item j is stored with value j + 1, and i = 0 leaves every permission
     * option unselected.
     */
    fun addPermissionFilters(i: Int) {
        val filterItems = context.resources.getStringArray(ArrayRes.drive_folder_permission_setting_item)
        for (j in filterItems.indices) {
            val selected = if (i == 0) {
                false
            } else {
                j == i - 1
            }
            permissionFilters.add(FileFilterVO(filterItems[j], j + 1, selected))
        }
    }

    /**
     * Follows the same 0-based, -1-for-none rule as the other time filters.
     */
    fun addModifiedTimeFilters(i: Int) {
        val filterItems = context.resources.getStringArray(ArrayRes.drive_file_time_item)
        for (j in filterItems.indices) {
            val selected = if (i == -1) {
                false
            } else {
                j == i
            }
            modifiedTimeFilters.add(FileFilterVO(filterItems[j], j, selected))
        }
    }


    // An empty start time gives an unset range (-1, -1)
    private fun toTimeFilter(s: String?, s1: String?): TimeFilterVO {
        val vo: TimeFilterVO = if (TextUtils.isEmpty(s)) {
            TimeFilterVO(-1, -1)
        } else {
            // s1 is read only when s is non-empty. A null end then throws NullPointerException,
            // and an empty or non-numeric string throws NumberFormatException. For example, s =
            // "1000" and s1 = "2000" give TimeFilterVO(1000, 2000).
            val parseLong = s!!.toLong()
            val parseLong1 = s1!!.toLong()
            TimeFilterVO(parseLong, parseLong1)
        }
        return vo
    }

    /**
     * Appends one range to each value list, in the order create, collection, share, modified. The
     * collection range comes from the parameter's mark-time fields.
     */
    fun loadFilterParam(filterParam: DriveFilterParam) {
        createTimeValues.add(toTimeFilter(filterParam.startCreateTime, filterParam.endCreateTime))
        collectionTimeValues.add(
            toTimeFilter(
                filterParam.startMarkTime,
                filterParam.endMarkTime
            )
        )
        shareTimeValues.add(toTimeFilter(filterParam.startShareTime, filterParam.endShareTime))
        modifiedTimeValues.add(
            toTimeFilter(
                filterParam.startModifiedTime,
                filterParam.endModifiedTime
            )
        )
    }


}
