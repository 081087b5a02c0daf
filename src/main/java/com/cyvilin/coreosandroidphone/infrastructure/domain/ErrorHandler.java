package com.cyvilin.coreosandroidphone.infrastructure.domain;

/**
 * The app's helper that the repositories call when a request gets no response at all:
 * the listener gets a failed response that carries the throwable.
 */
public class ErrorHandler {

    public static <T> void onError(Throwable throwable, ServiceListener<T> serviceListener) {
        serviceListener.onServiceResponse(new ServiceListener.Response<>(throwable));
    }
}
