package sources;

/**
 * Stand-in for the logging facade's substitute logger, whose events app/trace records: just its
 * name.
 */
public class TraceSource {
    public String name;

    public TraceSource(String name) {
        this.name = name;
    }
}
