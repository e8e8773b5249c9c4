/*
 * Deletes files from a directory until no more than a given count remain, removing files in the
 * order a comparator sorts them and returning the count that is left.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

public final class FileTrimmer {

    public static final FilenameFilter fileFilter = new DefaultFileFilter();


    public static int trimFiles
    (
            File directory,
            int actualCount,
            Comparator<File> fileComparator
    )
    {
        return trimFiles(directory,
                fileFilter, actualCount, fileComparator);
    }

    public static int trimFiles
    (
            File directory,
            FilenameFilter fileFilter,
            int actualCount,
            Comparator<File> fileComparator
    )
    {
        File[] logs = directory.listFiles(fileFilter);
        // listFiles gives null when the directory can't be listed; then nothing is deleted and 0
        // is returned.
        if (logs == null) {
            return 0;
        }
        int numFiles = logs.length;
        Arrays.sort(logs, fileComparator);
        for (File file : logs) {
            // Files that sort first are deleted first; e.g. 5 matching files with a limit of 3
            // delete the first two and return 3.
            if (numFiles <= actualCount) {
                break;
            }
            file.delete();
            --numFiles;
        }
        return numFiles;
    }
}
