/*
 * Checked throwable that carries an integer error code next to its detail message; getErrorCode
 * reads the code back.
 */
package app.dbcache;

public class ApiException extends Throwable {
    private int errorCode;

    public ApiException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
