/*
 * Four function kinds, each with a display label that setDesc can replace at runtime for every
 * user of that constant.
 */
package com.ly.tool.constants;

public enum FunctionEnum {
    CHAT_FUNCTION("聊天"),
    CREATION_FUNCTION("应用"),
    DRAWING_FUNCTION("绘画"),
    PPT_FUNCTION("PPT");

    private String desc;

    FunctionEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public FunctionEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
