package im.valmeno.manager.msg.model.detail;

import app.data.db.table.converter.ColumnConverter;

/**
 * Detail 需要实现对数据库字段的读取逻辑
 */
public interface DetailInterface<T> extends ColumnConverter<T> {
}
