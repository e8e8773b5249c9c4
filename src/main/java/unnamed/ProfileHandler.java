/*
 * Turns a JSON profile response into a UserProfile and makes it the current profile; failures are
 * only logged under the UserProfile tag.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

public final class ProfileHandler implements JsonRequest.Callback
{
    @Override
    public void onSuccess(JSONObject obj)
    {
        String id = obj.optString("id", null);
        // Without an id nothing is built and the current profile stays as it was.
        if (id == null)
        {
            return;
        }
        String linkUriStr = obj.optString("link", null);
        // optString without a fallback gives an empty string, not null, for a missing name field.
        String firstName = obj.optString("first_name");
        String middleName = obj.optString("middle_name");
        String lastName = obj.optString("last_name");
        String name = obj.optString("name");
        // A missing link leaves the profile's link null instead of being parsed.
        Uri linkUri = linkUriStr != null ? Uri.parse(linkUriStr) : null;
        UserProfile currentProfile =
            new UserProfile(id, firstName,middleName,lastName,name, linkUri);
        UserProfile.setCurrent(currentProfile);
    }

    @Override
    public void onFailure(RequestException error)
    {
        Log.e(UserProfile.getTag(), "Got unexpected exception: "
                                             + error);
    }
}
