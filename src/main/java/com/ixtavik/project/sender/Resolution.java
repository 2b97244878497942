package com.ixtavik.project.sender;

/**
 * The capture size; its description is the label BJCastSender reads back into width and height.
 */
public enum Resolution {
    RESOLUTION_1080P("1920*1080");

    private final String desc;

    Resolution(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
