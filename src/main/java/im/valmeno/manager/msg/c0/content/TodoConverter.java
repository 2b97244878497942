package im.valmeno.manager.msg.c0.content;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.TodoDetail;
import im.valmeno.pluto.protocol.im.QtTodoMsg;

public class TodoConverter extends AbstractMessageConverter<TodoDetail, QtTodoMsg> {
    @Override
    public TodoDetail toDetail(QtTodoMsg c) {
        TodoDetail detail = new TodoDetail();

        detail.setContent(c.getMsg().getContent());
        detail.setTitle(c.getMsg().getTitle());
        detail.setUrl(c.getMsg().getUrl());
        detail.setButtonText(c.getMsg().getButtonText());

        return detail;
    }
}
