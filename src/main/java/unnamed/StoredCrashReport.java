package unnamed;

import android.content.Context;

/** The stored crash report, read from the "CrashReport" setting that CrashReporter writes. */
public final class StoredCrashReport {
    private final String text;

    private StoredCrashReport(String text) {
        this.text = text;
    }

    public static StoredCrashReport load(Context context) {
        return new StoredCrashReport(PreferenceStore.getInstance(context).getString("CrashReport", null));
    }

    /** The report's text, or null when none is stored. */
    public String text() {
        return text;
    }
}
