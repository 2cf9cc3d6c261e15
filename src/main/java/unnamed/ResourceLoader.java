package unnamed;

/** Loads named resources for requests. */
public final class ResourceLoader {

    /** What is asked for: a path. */
    public static final class Request {
        public final String path;

        public Request(String path) {
            this.path = path;
        }
    }
}
