/*
 * Pairs a log file with a closed flag and hands out writers that append lines of the form "time
 * message" to that file. Each write opens the file in append mode and closes it again afterwards.
 * isClosed and close are synchronized, so the flag can be read across threads.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Owns a log file: its writer appends "time message" lines until the controller is closed.
 */
public class LogController {
    public final File file;
    private boolean closed;

    public LogController(File file) {
        this.file = file;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized void close() {
        closed = true;
    }

    public static Writer getWriter(LogController controller) {
        return new Writer(controller.file);
    }

    public static class Writer {
        private final File file;

        Writer(File file) {
            this.file = file;
        }

        public void write(long time, String message) {
            // Append mode keeps the earlier lines, and try-with-resources closes the file after
            // each line.
            try (FileWriter out = new FileWriter(file, true)) {
                out.write(time + " " + message + "\n");
            } catch (IOException e) {
                // An IOException becomes an unchecked AppRuntimeException naming the file and the
                // cause's message.
                throw new AppRuntimeException("Can't write the log " + file + ": " + e.getMessage());
            }
        }
    }
}
