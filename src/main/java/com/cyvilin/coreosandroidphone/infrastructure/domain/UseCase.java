/*
 * Runs an operation against a repository and reports its progress through LiveData. execute
 * returns a MediatorLiveData that already holds Running. A subclass's executeInner then calls the
 * listener, and the listener's response becomes either a Success result carrying the output or a
 * Fail result.
 */
package com.cyvilin.coreosandroidphone.infrastructure.domain;

import androidx.lifecycle.MediatorLiveData;

public abstract class UseCase<T extends Repository, Input, Output> {

    public T repository;

    public UseCase(T repository) {
        this.repository = repository;
    }

    public MediatorLiveData<UseCaseResult<Output>> execute(Input input) {
        MediatorLiveData<UseCaseResult<Output>> result = new MediatorLiveData<>();
        // setValue must run on the main thread, so execute has to be called there.
        result.setValue(new UseCaseResult<>(Status.Running));

        executeInner(input, response -> {
            if (response.success) {
                UseCaseResult<Output> resultData = new UseCaseResult<>();
                resultData.output = response.data;
                resultData.status = Status.Success;

                // postValue lets executeInner call the listener from any thread, and observers
                // receive the value on the main thread.
                result.postValue(resultData);
            } else {
                // The response's throwable is not copied, so observers see only the Fail status.
                UseCaseResult<Output> resultData = new UseCaseResult<>();
                resultData.status = Status.Fail;

                result.postValue(resultData);
            }
        });

        return result;
    }

    public abstract void executeInner(Input input, ServiceListener<Output> listener);

    public enum Status {
        Idle,
        Running,
        Success,
        Fail
    }

    public static class UseCaseResult<Output> {

        public Status status;

        public Output output;

        public UseCaseResult(Status status) {
            this.status = status;
        }

        public UseCaseResult() {
            this.status = Status.Idle;
        }
    }
}
