/*
 * A HashMap preloaded with the keys 102, 190 and 412, each mapped to null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class ErrorCodeSets extends HashMap<Integer, Set<Integer>> {

	public ErrorCodeSets() {
		put(102, null);
		put(190, null);
		put(412, null);
	}
}
