/*
 * Callback that receives one Response: either data with success set to true, or a throwable with
 * success false. UseCase.execute turns that response into a LiveData status.
 */
package com.cyvilin.coreosandroidphone.infrastructure.domain;

public interface ServiceListener<Output> {
    void onServiceResponse(Response<Output> response);

    class Response<T>  {
        public boolean success;

        public Throwable throwable;

        public T data;

        public Response(T data) {
            this.data = data;
            this.success = true;
        }

        public Response(Throwable throwable) {
            this.success = false;
            this.throwable = throwable;
        }
    }
}
