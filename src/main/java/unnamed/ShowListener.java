/*
 * Callback interface for three show outcomes: a blocked show, a parcelled error, or a thrown show
 * exception.
 */
package unnamed;

public interface ShowListener {
   void onBlocked();

   void onError(AdErrorParcel error);

   void onException(AdShowException exception);
}
