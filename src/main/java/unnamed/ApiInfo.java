package unnamed;

/** Stand-in for a Play services API's description. */
public class ApiInfo {
    public static final ApiInfo API = new ApiInfo();
}
