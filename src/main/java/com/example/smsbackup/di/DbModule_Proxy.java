/*
 * Builds a new DbModule on each call, and its private constructor stops anyone from creating an
 * instance of this class.
 */
package com.example.smsbackup.di;

public final class DbModule_Proxy {
    private DbModule_Proxy() {
    }

    public static DbModule newInstance() {
        return new DbModule();
    }
}
