/*
 * Dagger factory for TypeConverter: create hands out one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new TypeConverter on each call.
 */
package com.cyvilin.coreosandroidphone.data;

import dagger.internal.Factory;

public final class TypeConverter_Factory implements Factory<TypeConverter> {
    @Override
    public TypeConverter get() {
        return newInstance();
    }

    public static TypeConverter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeConverter newInstance() {
        return new TypeConverter();
    }

    public static final class InstanceHolder {
        public static final TypeConverter_Factory INSTANCE = new TypeConverter_Factory();
    }
}
