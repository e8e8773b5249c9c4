/*
 * A uua store of im items, built with 100 passed to the superclass. File names are random, and e()
 * and f() come from an optional Tua config, falling back to the superclass when no config is set.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public class TapStore extends uua<im> {

	public Tua config;

	public TapStore(Context context, km storage, Bta scheduler, vua listener) {
		super(context, storage, scheduler, listener, 100);
	}

	public void setConfig(Tua config) {
		this.config = config;
	}

	@Override
	public String c() {
		// The random UUID makes each generated name distinct, even when Clock.now() returns the same
		// value.
		return "sa_" + UUID.randomUUID().toString() + "_" + Clock.now() + ".tap";
	}

	@Override
	public int e() {
		Tua config = this.config;
		// The field is read into a local once, so a concurrent setConfig cannot null it between
		// the check and the use.
		return config == null ? super.e() : config.c;
	}

	@Override
	public int f() {
		Tua config = this.config;
		return config == null ? super.f() : config.e;
	}
}
