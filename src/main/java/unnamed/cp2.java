package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class cp2 {
   protected volatile h23 mDatabase;
   protected List<? extends ap2> mCallbacks;
   private k23 a;
   private ne1 b;

   public final void d(d40 config) {
      this.a = this.createOpenHelper(config);
      this.b = this.createInvalidationTracker();
   }

   public abstract k23 createOpenHelper(d40 config);

   public abstract ne1 createInvalidationTracker();

   public abstract void clearAllTables();

   public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

   public abstract Set<Class<? extends yu0>> getRequiredAutoMigrationSpecs();

   public abstract List<fv1> getAutoMigrations(Map<Class<? extends yu0>, yu0> autoMigrationSpecs);

   public k23 getOpenHelper() {
      return this.a;
   }

   public void beginTransaction() {
      ((ep0) this.a).b().a.beginTransaction();
   }

   public void setTransactionSuccessful() {
      ((ep0) this.a).b().a.setTransactionSuccessful();
   }

   public void endTransaction() {
      ((ep0) this.a).b().a.endTransaction();
   }

   public void assertNotMainThread() {
      if (Looper.getMainLooper().isCurrentThread()) {
         throw new IllegalStateException("Cannot access the database on the main thread.");
      }
   }

   protected void internalInitInvalidationTracker(h23 db) {
      this.b.a(db);
   }
}
