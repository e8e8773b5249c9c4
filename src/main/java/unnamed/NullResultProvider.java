/*
 * Ignores its argument and returns jda.a(null) through one shared INSTANCE.
 */
package unnamed;

public final class NullResultProvider implements fda{

  public static final fda INSTANCE = new NullResultProvider();

  @Override
  public final gda a(Object attribute) {
    return jda.a((Object) null);
  }

}
