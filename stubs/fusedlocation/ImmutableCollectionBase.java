// Stand-in for an internal type of play-services-location (its shaded copy of an immutable list,
// served only under an obfuscated name): what the copies in src/main/java/fusedlocation call.
package fusedlocation;

public interface ImmutableCollectionBase {
    ImmutableListBase asList();
}
