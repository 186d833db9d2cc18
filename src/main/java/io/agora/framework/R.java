package io.agora.framework;

/**
 * 空R文件
 */
public final class R {
    private R(){}
}
