/*
 * Holds the app's package name and a list of module class names, both set through init on the
 * shared instance. getBuildConfigValue reads a public static field from that package's BuildConfig
 * class by reflection. inject creates each listed class and calls init on those that implement
 * IApplicationInit. init must run before inject, or the loop meets a null list.
 */
package com.allavio.base.common;

import android.app.Application;

import com.allavio.base.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.List;

public class ApplicationConfig {
    private String appPackName;
    private List<String> moduleInitList;

    /**
     * Holder idiom: the single instance is built lazily and thread-safely when getInstance first
     * loads this nested class.
     */
    private static class SingletonHolder {
        static final ApplicationConfig INSTANCE = new ApplicationConfig();
    }

    public static ApplicationConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ApplicationConfig init(String appPackName, List<String> moduleInitList) {
        this.appPackName = appPackName;
        this.moduleInitList = moduleInitList;
        return this;
    }

    public Object getBuildConfigValue(String fieldName) {
        try {
            // Failures return null after printing the stack trace: a missing class or field, or an
            // inaccessible one. field.get(null) only works because BuildConfig fields are read as
            // static fields.
            Class<?> clazz = Class.forName(StringUtils.builder(appPackName, ".BuildConfig"));
            Field field = clazz.getField(fieldName);
            return field.get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void inject(Application application) {
        Object initObj = null;
        for (String moduleInit : moduleInitList) {
            try {
                // newInstance needs a public no-argument constructor. A class that fails is logged
                // and skipped, so later modules still initialise. Classes that do not implement
                // IApplicationInit are created but then ignored.
                initObj = Class.forName(moduleInit).newInstance();
                if (initObj instanceof IApplicationInit) {
                    ((IApplicationInit) initObj).init(application);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
