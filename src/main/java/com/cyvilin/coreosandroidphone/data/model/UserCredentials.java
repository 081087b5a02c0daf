/*
 * Carries the username and password exactly as passed to the constructor. There are no setters,
 * but both public non-final fields can still be reassigned.
 */
package com.cyvilin.coreosandroidphone.data.model;

/**
 * User name and password as typed at login.
 */
public class UserCredentials {
    public String username;
    public String password;

    public UserCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
