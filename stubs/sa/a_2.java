package sa;

/*
 * Stand-in for the installation auth-token result of the app-installations library (not in the
 * build) that only the merged library class app.camera2.LibraryInfoParser reads: its token.
 */
public final class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    /** The auth token. */
    public String b() {
        return token;
    }
}
