/*
 * Holds one shared instance of a class that declares no other members.
 */
package unnamed;

public final class StateVerifier {
   public static final StateVerifier INSTANCE = new StateVerifier();
}
