package com.zenrilix.bjsygz.ui.enums;

/**
 * Result codes that screens hand back through setResult.
 */
public enum ResultEnum {
    SIGNIN_OK(101),
    SIGNUP_OK(102),
    MODEIFY_INFO_OK(103);

    private final int code;

    ResultEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
