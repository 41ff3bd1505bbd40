package com.app.model;

public class LoggerFactory {

    public static Logger3 getLogger(String tag) {
        return new Logger3(tag);
    }

    public static Logger3 getLogger(Class<?> cls) {
        return new Logger3(cls.getSimpleName());
    }
}
