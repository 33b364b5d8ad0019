package unnamed;

public abstract class dp2 {
   public final int a;

   public abstract void createAllTables(h23 db);

   public abstract void dropAllTables(h23 db);

   public abstract void onCreate(h23 db);

   public abstract void onOpen(h23 db);

   public abstract void onPreMigrate(h23 db);

   public abstract void onPostMigrate(h23 db);

   public abstract ep2 onValidateSchema(h23 db);

   public dp2(int a) {
      this.a = a;
   }
}
