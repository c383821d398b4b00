package app.fileerrors;

import java.nio.file.FileSystemLoopException;

/**
 * Создание {@link FileSystemLoopException}.
 */
public abstract class LoopExceptions {

    /**
     * Builds the exception and returns it unthrown; the caller decides whether to throw it.
     */
    public static FileSystemLoopException createLoopException(String target) {
        return new FileSystemLoopException(target);
    }
}
