package unnamed;

public class jda {

    public static gda a(Object value) {
        return new gda(value);
    }
}
