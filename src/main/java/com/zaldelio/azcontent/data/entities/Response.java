package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API reply; the payload sits under the "response" key.
 */
public class Response<T> {

    /**
     * A reply without the "response" key leaves this null.
     */
    @SerializedName("response")
    T response;

    public T getResponse() {
        return response;
    }
}
