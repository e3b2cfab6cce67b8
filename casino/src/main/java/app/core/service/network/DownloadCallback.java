package app.core.service.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * What a feed hears about its download: the parsed body, a failure (the parsed body when the
 * server reported an error, null when the transport or parsing failed), or a cancellation. The
 * body is parsed into the type argument of the anonymous subclass.
 */
public abstract class DownloadCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(T result);

    public abstract void onCancelled();

    /** The type argument T of the subclass, e.g. Mars for new DownloadCallback<Mars>() {...}. */
    public Type getGenericName() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
