package com.cyvilin.coreosandroidphone.di.modules;

/**
 * Declares no members or methods.
 */
public class AppProvideModule {}
