package Interface;

/**
 * Answer of one portal call, delivered on the main thread: onSuccess with the parsed body, or
 * onFail when the call failed or its answer could not be read.
 */
public interface ResponseCallback<T> {
    void onSuccess(T data);

    void onFail(Throwable error);
}
