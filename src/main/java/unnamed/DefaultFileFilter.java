package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts every plain file, and no folder.
 */
public class DefaultFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
