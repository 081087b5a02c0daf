package com.cyvilin.coreosandroidphone.data.model.concierge;

/**
 * Project record of the concierge server; no member is read by the app.
 */
public class Project {
}
