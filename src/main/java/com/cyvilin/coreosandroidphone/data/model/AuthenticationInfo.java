/*
 * Mutable holder of the signed-in user's id, token, display name, email and IP address. Every
 * field starts null and is filled only by a setter or a direct field write. No value is checked or
 * normalized.
 */
package com.cyvilin.coreosandroidphone.data.model;

/**
 * Login result and user profile.
 */
public class AuthenticationInfo {
    public String userId;
    public String authenticationToken;
    public String displayName;
    public String email;
    public String ipAddress;

    /**
     * An explicit no-argument constructor lets reflective mappers and callers create an empty
     * instance.
     */
    public AuthenticationInfo() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
