package unnamed;

import android.os.Bundle;

public class ListenerRegistry {

    /** A registered listener for bundles. */
    public interface Listener {
        void onReceive(Bundle bundle);
    }
}
