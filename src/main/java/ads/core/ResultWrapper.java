/*
 * Pairs a value with an error. The success and failure factories set exactly one of them and leave
 * the other null.
 */
package ads.core;

import errors.ErrorInfo;

public class ResultWrapper {
    public final Object value;
    public final ErrorInfo error;

    public ResultWrapper(Object value, ErrorInfo error) {
        this.value = value;
        this.error = error;
    }

    public static ResultWrapper success(Object value) {
        return new ResultWrapper(value, null);
    }

    public static ResultWrapper failure(ErrorInfo error) {
        return new ResultWrapper(null, error);
    }
}
