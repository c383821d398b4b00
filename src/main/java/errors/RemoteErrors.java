package errors;

import android.os.RemoteException;

/**
 * A failed call into the maps service ends the calling step: the error is rethrown unchecked.
 */
public class RemoteErrors {
    public static void handle(RemoteException e) {
        throw new RuntimeException(e);
    }
}
