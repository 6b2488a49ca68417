package com.ralrarex.slf4j;

import android.util.Log;

/** The facade's logger: writes each message to android.util.Log with the logger's name as tag. */
final class AndroidLogger implements b {

    private final String name;

    AndroidLogger(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void a(String message) {
        Log.v(name, message);
    }

    @Override
    public void b(String message) {
        Log.d(name, message);
    }

    @Override
    public void c(String message) {
        Log.w(name, message);
    }

    @Override
    public void d(String message) {
        Log.e(name, message);
    }
}
