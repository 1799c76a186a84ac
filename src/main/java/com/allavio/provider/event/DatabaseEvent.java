package com.allavio.provider.event;

/**
 * Carries the server-database password the user entered.
 */
public class DatabaseEvent {
    private final String psw;

    public DatabaseEvent(String psw) {
        this.psw = psw;
    }

    public String getPsw() {
        return psw;
    }
}
