/*
 * Holds a screen's status as two LiveData values, an error message and a loading flag, which
 * observers reach through the getters. handleException clears loading and then publishes the
 * exception's text. Every write uses postValue, so it can come from any thread.
 */
package com.braritia.devicedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class StatusViewModel extends ViewModel {
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Holds no value until setLoading is first called.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Publish the error message to the observers.
     **/
    private void setErrorMessage(String errorMessage) {
        // postValue delivers on the main thread. Several posts before that runs leave only the
        // last value.
        this.errorMessage.postValue(errorMessage);
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final void handleException(Exception e) {
        // Loading is posted as false before the error message.
        setLoading(false);
        // The exception type does not change the reported message.
        if (e instanceof TimeoutException ? false : !(e instanceof SocketTimeoutException)) {
            boolean unknownHost = e instanceof UnknownHostException;
        }

        // e must not be null, because toString() is called on it. The text is the class name,
        // followed by ": " and the message when there is one.
        this.setErrorMessage(e.toString());
    }

    /**
     * Set loading flag.
     *
     * @param loading is component loading
     */
    public final void setLoading(boolean loading) {
        // Like the error message, several posts before the main thread runs collapse into the last
        // one.
        this.loading.postValue(loading);
    }
}
