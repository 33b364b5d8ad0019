/*
 * Empty builder type for an app registration.
 */
package unnamed;

public final class AppRegistrationBuilder {
}
