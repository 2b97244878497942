/*
 * Builds the option lists for a file picker's type filter and date filter, each on a background
 * task via AppHelper.executeCompute, with the result handed to the caller's callback through a
 * MainThreadCallback wrapper. Labels come from string-array resources read through the session's
 * context. Each is paired by index with a fixed key array: type keys for types, and day offsets
 * for dates. A day offset is turned into a start-of-day timestamp string.
 */
package app.file.cloud;

import app.emoji.ios7.ArrayRes;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.file.model.SelectFileDateVO;
import im.valmeno.ui.file.model.SelectFileTypeVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 通用的文件选择选项
 */
public class FileSelectionProvider {

    /**
     * Supplies the context whose resources hold both label arrays; must be set before either load
     * method runs its task.
     */
    LanderContainer session;

    public FileSelectionProvider(LanderContainer session) {
        this.session = session;
    }

    /**
     * Returns the start-of-day timestamp for the given offset as a decimal string. Any offset of
     * zero or less yields null, which marks an entry with no lower time bound.
     */
    private String daysAgoMillis(int days) {
        String time = null;
        if (days > 0) {
            time = String.valueOf(startOfDaysAgo(days));
        }
        return time;
    }

    /**
     * Takes the time AppHelper reports as now, truncates it to local midnight, then steps back the
     * given number of days. For example, 15:30 on the 10th with days 3 gives 00:00 on the 7th, in
     * epoch milliseconds.
     */
    private long startOfDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(AppHelper.getCurrentTime()));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime().getTime();
    }

    public void loadFileTypes(final SimpleCallback<List<SelectFileTypeVO>> callback) {
        final MainThreadCallback<List<SelectFileTypeVO>> mainThreadCallback = new MainThreadCallback<>(callback);
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // Keys are matched to resource labels by index, so the label array must have at
                // most three entries or the loop throws ArrayIndexOutOfBoundsException.
                String[] fileTypeKeys = new String[]{"all", "doc", "img"};
                String[] fileTypes = session.getContext().getResources().getStringArray(ArrayRes.cloud_file_select_file_types);
                List<SelectFileTypeVO> fileTypeVOList = new ArrayList<>();

                for (int i = 0; i < fileTypes.length; i++) {
                    fileTypeVOList.add(new SelectFileTypeVO(fileTypeKeys[i], fileTypes[i]));
                }

                mainThreadCallback.onSuccess(fileTypeVOList);
            }
        });
    }


    public void loadFileDates(final SimpleCallback<List<SelectFileDateVO>> callback, final boolean currentDay) {
        final MainThreadCallback<List<SelectFileDateVO>> mainThreadCallback = new MainThreadCallback<>(callback);
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                List<SelectFileDateVO> fileDateVOList = new ArrayList<>();
                // Day offsets are matched to labels by index: 1, 3 and 7 days back, then -1 for
                // the last entry, which daysAgoMillis turns into a null start time.
                int[] days = new int[]{1, 3, 7, -1};
                String[] fileDates = session.getContext().getResources().getStringArray(ArrayRes.cloud_file_select_file_dates);

                int fromItem = 0;
                // Without currentDay the first entry (one day back) is skipped, so the list starts
                // at the three-day option.
                if (!currentDay) {
                    fromItem = 1;
                }
                for (int i = fromItem; i < fileDates.length; i++) {
                    String startTime = daysAgoMillis(days[i]);
                    SelectFileDateVO fileDateVO = new SelectFileDateVO(startTime, fileDates[i]);
                    // The final label is flagged as a time-interval entry. It is the one paired
                    // with -1 when the array has four labels.
                    if (i == fileDates.length - 1) {
                        fileDateVO.isTimeInterval = true;
                    }
                    fileDateVOList.add(fileDateVO);
                }

                mainThreadCallback.onSuccess(fileDateVOList);
            }
        });
    }

}
