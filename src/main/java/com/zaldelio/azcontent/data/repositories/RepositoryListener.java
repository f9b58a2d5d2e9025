/*
 * Callback through which repositories report a result or an error message.
 */
package com.zaldelio.azcontent.data.repositories;

public interface RepositoryListener<T> {
    void onSuccess(T t);
    void onFailed(String error);
}
