package im.valmeno.ui.task.ui.pickerview.model;

/**
 * PickerView 选项数据接口
 */
public interface IPickerViewData {

    /**
     * PickerView 显示的内容
     *
     * @return PickerView 显示的内容
     */
    String getPickerViewText();
}
