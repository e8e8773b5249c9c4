/*
 * Ignores its argument and returns Results.of(null) through one shared INSTANCE.
 */
package unnamed;

public final class NullResultProvider implements ResultProvider{

  public static final ResultProvider INSTANCE = new NullResultProvider();

  @Override
  public final Result get(Object attribute) {
    return Results.of(null);
  }

}
