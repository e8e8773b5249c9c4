/*
 * An immutable profile value plus one process-wide current profile, which is read and written
 * under the class lock.
 */
package unnamed;

import android.net.Uri;

/** The signed-in user's profile (stand-in for the sign-in service's profile). */
public class UserProfile {
    private static UserProfile current;
    public final String id, firstName, middleName, lastName, name;
    public final Uri linkUri;

    public UserProfile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
    }

    public static synchronized void setCurrent(UserProfile profile) {
        current = profile;
    }

    /**
     * Returns null until setCurrent has been called.
     */
    public static synchronized UserProfile getCurrent() {
        return current;
    }

    public static String getTag() {
        // The simple class name, usable as a log tag.
        return UserProfile.class.getSimpleName();
    }
}
