package unnamed;

public interface ap2 {
   void a(h23 db);
}
