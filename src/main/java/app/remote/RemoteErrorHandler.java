package app.remote;

import errors.RemoteErrors;

/**
 * The same handling as RemoteErrors, under the name MapReadyCallback uses.
 */
public final class RemoteErrorHandler extends RemoteErrors {
}
