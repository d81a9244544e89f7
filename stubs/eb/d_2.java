package eb;

/*
 * Stand-in for the crash reporting library's build-id mapping of one native library (an internal of
 * firebase-crashlytics, which the build leaves out) that only the merged library class
 * app.camera2.LibraryInfoParser builds: the value and its builder.
 */
public final class d_2 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public d_2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    /** Builds a mapping: a is the arch, b the library name, c the build id; all three are required. */
    public static final class a_2 {
        public String a;
        public String b;
        public String c;

        public d_2 a() {
            String missing = (a == null ? " arch" : "") + (b == null ? " libraryName" : "") + (c == null ? " buildId" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new d_2(a, b, c);
        }
    }
}
