package cn.com.dk.module.login;

/**
 * Login result: O = our server, A = third-party auth.
 */
public interface ILoginCallback<T> {
    void onSuccess(T t);

    void onOError(int httpCode, int statusCode, T t, String msg);

    void onAError(int errCode, String msg);

    void onOStatus(int status);

    void onAStatus(int status);

    void onACancel();
}
