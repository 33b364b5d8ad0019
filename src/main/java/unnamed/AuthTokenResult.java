/*
 * Empty result type for an auth token.
 */
package unnamed;

public final class AuthTokenResult {
}
