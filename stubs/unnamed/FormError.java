// Stand-in for Google UMP (User Messaging Platform), com.google.android.ump.FormError under its renamed name.
package unnamed;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
