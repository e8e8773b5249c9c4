package unnamed;

import android.content.Context;

/** The stored crash report, read from the "CrashReport" setting that en writes. */
public final class Oq {
    private final String text;

    private Oq(String text) {
        this.text = text;
    }

    public static Oq d(Context context) {
        return new Oq(PreferenceStore.getInstance(context).getString("CrashReport", null));
    }

    /** The report's text, or null when none is stored. */
    public String a() {
        return text;
    }
}
