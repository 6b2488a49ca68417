package com.ralrarex.slf4j;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Hands out the library's loggers, one per name; they write to Android's log under that name as tag. */
public final class LoggerFactory {

    private static final ConcurrentMap<String, AndroidLogger> loggers = new ConcurrentHashMap<>();

    private LoggerFactory() {
    }

    public static Logger getLogger(String name) {
        return get(name);
    }

    static AndroidLogger get(String name) {
        AndroidLogger logger = loggers.get(name);
        if (logger == null) {
            loggers.putIfAbsent(name, new AndroidLogger(name));
            logger = loggers.get(name);
        }
        return logger;
    }
}
