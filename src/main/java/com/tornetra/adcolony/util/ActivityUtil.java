/*
 * Drops the reference held in a static field of an AdColony SDK class by reflection; any failure
 * is printed and then ignored.
 */
package com.tornetra.adcolony.util;

import java.lang.reflect.Field;

public class ActivityUtil {
    /**
     * 通過反射將 com.adcolony.sdk.a 中的靜態字段 a 置空
     */
    public static void releaseRef() {
        try {
            Class<?> clazz = Class.forName("com.adcolony.sdk.a");
            Field field = clazz.getDeclaredField("a");
            // getDeclaredField also finds non-public fields, but writing one needs access checks
            // switched off first.
            field.setAccessible(true);
            field.set(null, null);
        } catch (Exception e) {
            // A missing class or field, or a rejected write, is only printed, so callers never see
            // an error.
            e.printStackTrace();
        }
    }
}
