package com.branodex.android.ad.sdk.util;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Copies one field of a bean to or from the JSON key of the same name, through reflection on the
 * bean's declared field. A key missing from the JSON leaves the field as it is.
 */
public class BeanJsonUtil {

    public static void readString(Object bean, JSONObject obj, String name) throws Exception {
        if (obj.has(name)) field(bean, name).set(bean, obj.isNull(name) ? null : obj.getString(name));
    }

    public static void readInt(Object bean, JSONObject obj, String name) throws Exception {
        if (obj.has(name)) field(bean, name).setInt(bean, obj.getInt(name));
    }

    public static <E extends Enum<E>> void readEnum(Object bean, JSONObject obj, String name, Class<E> type) throws Exception {
        if (obj.has(name)) field(bean, name).set(bean, obj.isNull(name) ? null : Enum.valueOf(type, obj.getString(name)));
    }

    public static void writeString(Object bean, JSONObject obj, String name) throws Exception {
        obj.put(name, field(bean, name).get(bean));
    }

    public static void writeInt(Object bean, JSONObject obj, String name) throws Exception {
        obj.put(name, field(bean, name).getInt(bean));
    }

    /** Written by name; a null value leaves the key out. */
    public static <E extends Enum<E>> void writeEnum(Object bean, JSONObject obj, String name, Class<E> type) throws Exception {
        Object value = field(bean, name).get(bean);
        obj.put(name, value == null ? null : type.cast(value).name());
    }

    private static Field field(Object bean, String name) throws NoSuchFieldException {
        Field field = bean.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
